/*
 * Picture screen with the base behaviour, started through its Companion.
 */
package quavizo.com.woifoir.activity;

public class PsActivity extends PsBaseActivity {
    public static final Starter Companion = new Starter(PsActivity.class);
}
