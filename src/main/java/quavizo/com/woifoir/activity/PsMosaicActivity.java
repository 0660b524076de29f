/*
 * Mosaic screen with the base behaviour, started through its Companion.
 */
package quavizo.com.woifoir.activity;

public class PsMosaicActivity extends PsBaseActivity {
    public static final Starter Companion = new Starter(PsMosaicActivity.class);
}
