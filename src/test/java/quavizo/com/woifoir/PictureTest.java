/*
 * Drives the app's picture flows under Robolectric through the Robo helpers. Most tests tap a home
 * or edit tile, answer the system picker with a generated one-colour PNG, start whatever screen
 * the app opens next, and check that its image view shows that colour. Other tests start the
 * camera, pixel and preview screens directly, check pixelate's block rule on a tiny bitmap, and
 * follow the preview's share and back buttons. Started intents are read from the shadow activity
 * in the order they were started, so each getNextStartedActivity call takes the next one.
 */
package quavizo.com.woifoir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import quavizo.com.woifoir.activity.*;
import quavizo.com.woifoir.util.BitmapHolder;

import pstpmei.top.cnidl.R;

/** The home and edit tabs, the camera, the pixel screen and the preview. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    /** Taps the view and answers the picker with a picture of that colour, or cancels it; returns what opens. */
    private static Intent pick(View view, int answer, int colour) throws Exception {
        // The view's context is the hosting activity, whose shadow records started intents in
        // order. The first read is the picker; the second, after the answer, is the screen the app
        // opens, or null when nothing opens.
        ShadowActivity main = shadowOf((Activity) view.getContext());
        Robo.click(view);
        Intent picker = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The answer points at a fresh PNG in the cache; the picker contract copies it and hands
        // the app a file path only for RESULT_OK.
        main.receiveResult(picker, answer, new Intent().setData(Uri.fromFile(Robo.picture("picked.png", colour))));
        return main.getNextStartedActivity();
    }

    /**
     * Lets a screen start without the picker: the picture's file path travels as the "path" extra.
     */
    private static Intent screen(Class<?> screen, File picture) {
        return new Intent().setClassName("pstpmei.top.cnidl", screen.getName()).putExtra("path", picture.getPath());
    }

    @Test
    public void albumPictureOpensThePixelScreenAndACancelledPickerNothing() throws Exception {
        View album = Robo.tab(0).requireView().findViewById(R.id.qib1);
        assertNull(pick(album, Activity.RESULT_CANCELED, Color.RED));
        // Robo.colour samples the centre pixel, so a uniformly red picture must read red there
        // whatever scaling the screen applies.
        assertEquals(Color.RED, Robo.colour(Robo.open(pick(album, Activity.RESULT_OK, Color.RED)).findViewById(R.id.main_iv)));
    }

    @Test
    public void cameraPhotoReachesThePixelScreen() throws Exception {
        CameraActivity camera = Robo.open(new Intent().setClassName("pstpmei.top.cnidl", CameraActivity.class.getName()));
        // CameraActivity starts the capture intent as soon as it is set up. The test then writes
        // the photo into the EXTRA_OUTPUT uri itself, as a camera would, and answers RESULT_OK
        // with no data intent.
        Intent capture = shadowOf(camera).getNextStartedActivity();
        try (OutputStream out = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(Robo.picture("shot.png", Color.BLUE).toPath(), out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Color.BLUE, Robo.colour(Robo.open(shadowOf(camera).getNextStartedActivity()).findViewById(R.id.main_iv)));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void pixelArtBlocksAreOneColourEachAndBlockSizeOneKeepsThePicture() {
        // Red is i*10 for pixel i, so every pixel of the 5x3 bitmap differs and any pixel taken
        // from the wrong place fails.
        Bitmap picture = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 15; i++) {
            picture.setPixel(i % 5, i / 5, Color.rgb(i * 10, 0, 0));
        }
        // With block size 1 each block is a single pixel, so the result must equal the input.
        assertTrue(PixelActivity.pixelate(picture, 1).sameAs(picture));
        Bitmap art = PixelActivity.pixelate(picture, 2);
        for (int i = 0; i < 15; i++) {
            int x = i % 5, y = i / 5;
            // Each 2x2 block takes its pixel at (2bx+1, 2by+1), clamped to the last column 4 and
            // row 2 where blocks are cut short. For example, x=2,y=1 takes (3,1), red 80; x=4,y=2
            // gives 5 and 3, clamped to (4,2), red 140.
            assertEquals(picture.getPixel(Math.min(x / 2 * 2 + 1, 4), Math.min(y / 2 * 2 + 1, 2)), art.getPixel(x, y));
        }
    }

    @Test
    public void eachEditToolOpensItsEditorWithThePickedPicture() throws Exception {
        View edit = Robo.tab(1).requireView();
        ViewGroup tiles = edit.findViewById(R.id.funList);
        assertNull(pick(tiles.getChildAt(1), Activity.RESULT_CANCELED, Color.GREEN));
        // The matting screen isn't started here; the picked picture must already sit in
        // BitmapHolder.bitmap.
        assertTrue(pick(tiles.getChildAt(0), Activity.RESULT_OK, Color.GREEN).getComponent().getClassName().endsWith(".MattingActivity"));
        assertEquals(Color.GREEN, BitmapHolder.bitmap.getPixel(1, 1));

        // tools and screens are parallel arrays. Tiles 1 to 5, then buttons qib1 to qib3, map
        // index by index to the expected activity names, so both must be changed together.
        View[] tools = {tiles.getChildAt(1), tiles.getChildAt(2), tiles.getChildAt(3), tiles.getChildAt(4), tiles.getChildAt(5),
                edit.findViewById(R.id.qib1), edit.findViewById(R.id.qib2), edit.findViewById(R.id.qib3)};
        String[] screens = {"PsMosaic", "PsLight", "PsAdjust", "PsGraffiti", "PsSticker", "PsFilter", "Pixel", "Ps"};
        for (int i = 0; i < tools.length; i++) {
            Intent open = pick(tools[i], Activity.RESULT_OK, Color.GREEN);
            assertTrue(open.getComponent().getClassName().endsWith("." + screens[i] + "Activity"));
            assertEquals(Color.GREEN, Robo.colour(Robo.open(open).findViewById(R.id.main_iv)));
        }
    }

    @Test
    public void pixelScreenOpensThePreviewThatSharesAndGoesBack() throws Exception {
        Activity pixel = Robo.open(screen(PixelActivity.class, Robo.picture("preview.png", Color.YELLOW)));
        // Tapping the pixel screen's picture opens the preview.
        Robo.click(pixel.findViewById(R.id.main_iv));
        Activity preview = Robo.open(shadowOf(pixel).getNextStartedActivity());
        assertEquals(Color.YELLOW, Robo.colour(preview.findViewById(R.id.main_iv)));

        Robo.click(preview.findViewById(R.id.top_bar_right_text));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. Its EXTRA_STREAM uri is read back
        // through the content resolver and decoded; (3,3) lies inside the 40x30 picture.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Color.YELLOW, BitmapFactory.decodeStream(preview.getContentResolver().openInputStream(shared)).getPixel(3, 3));

        Robo.click(preview.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureShowsTheTip() throws Exception {
        // The file is created as a PNG and then overwritten with plain text, so decoding it fails.
        File broken = Files.writeString(Robo.picture("broken.png", 0).toPath(), "no picture").toFile();
        Activity preview = Robo.open(screen(PreviewImgActivity.class, broken));
        // Robo.find walks the whole window tree for a view showing exactly this tip text.
        assertNotNull(Robo.find(preview.getWindow().getDecorView(), "图片错误"));
    }
}
