/*
 * Adjust screen with the base behaviour, started through its Companion.
 */
package quavizo.com.woifoir.activity;

public class PsAdjustActivity extends PsBaseActivity {
    public static final Starter Companion = new Starter(PsAdjustActivity.class);
}
