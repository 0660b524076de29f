/*
 * Turns the picture at the intent's path into blocky pixel art whose block size follows the seek
 * bar, and lets the user toggle between the result and the original, pick another image, or save
 * the one shown. loadPicture decodes through PsBaseActivity.loadImage and calls render, which
 * rebuilds pixelArt from picture; each seek bar change renders again. picture and pixelArt are
 * shared by render, onClick and savePreview, and stay null until a decode succeeds.
 */
package quavizo.com.woifoir.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import pstpmei.top.cnidl.R;

public class PixelActivity extends PsBaseActivity implements SeekBar.OnSeekBarChangeListener {
    QMUITopBarLayout topBar;
    ImageView mainIv;
    FrameLayout bannerView2;
    FrameLayout bannerView;
    SeekBar seekBar;
    TextView seekBarText;
    QMUIRadiusImageView choice;

    private Bitmap picture;
    private Bitmap pixelArt;
    private boolean showPixelArt = true;

    /**
     * A picked image replaces the "path" extra so that loadPicture, which reads getImageSource(),
     * decodes the new file; a cancelled pick changes nothing.
     */
    private final ActivityResultLauncher<MediaPickerParameter> pickerLauncher =
            registerForActivityResult(new MediaPickerContract(), result -> {
                if (result.isPicker()) {
                    getIntent().putExtra("path", result.getFirstPath());
                    loadPicture();
                }
            });

    public static void start(Context context, String path) {
        start(context, PixelActivity.class, path, 0);
    }

    /**
     * Each block of block by block pixels takes the colour of its centre pixel.
     */
    public static Bitmap pixelate(Bitmap source, int block) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                // Samples the block's centre, clamped to the last row and column for partial edge
                // blocks; e.g. block 4 on a 10-pixel-wide row starts blocks at 0, 4 and 8,
                // sampling columns 2, 6 and min(10, 9) = 9.
                int colour = pixels[Math.min(top + block / 2, height - 1) * width + Math.min(left + block / 2, width - 1)];
                for (int y = top; y < Math.min(top + block, height); y++) {
                    // Fills this row's span of the block, cut at width, so the last block in that
                    // example is only 2 pixels wide.
                    Arrays.fill(pixels, y * width + left, y * width + Math.min(left + block, width), colour);
                }
            }
        }
        // The result is a new bitmap; the source keeps its pixels.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pixel;
    }

    @Override
    protected void initView() {
        // Without a path the screen finishes and no listener, banner or picture is set up.
        if (shouldSkipInit()) {
            return;
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        seekBar.setOnSeekBarChangeListener(this);
        loadBanners(bannerView, bannerView2);
        loadPicture();
    }

    private void loadPicture() {
        // loadImage calls back on the calling thread, so picture, the thumbnail and the first
        // render are all done before initView returns.
        loadImage(bitmap -> {
            picture = bitmap;
            choice.setImageBitmap(bitmap);
            render();
            return Unit.INSTANCE;
        }, () -> {
            showMessage(topBar, "图片错误");
            return Unit.INSTANCE;
        });
    }

    private void render() {
        // The seek bar may sit at 0, but pixelate needs a block of at least 1 or its loops would
        // never advance, so 0 is used and shown as 1px.
        int block = Math.max(1, seekBar.getProgress());
        seekBarText.setText(block + "px");
        if (picture != null) {
            // Recomputed over the whole picture on each change, even while the original is shown,
            // so a toggle always finds it current.
            pixelArt = pixelate(picture, block);
            mainIv.setImageBitmap(showPixelArt ? pixelArt : picture);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_iv:
                // Saving waits for a loaded picture; with the toggle off the original is saved
                // instead.
                if (picture != null) {
                    savePreview(showPixelArt ? pixelArt : picture);
                }
                break;
            case R.id.choice:
                pickerLauncher.launch(new MediaPickerParameter().image());
                break;
            case R.id.change:
                // Only swaps which bitmap is shown; nothing is recomputed, and before a picture
                // loads both are null.
                showPixelArt = !showPixelArt;
                mainIv.setImageBitmap(showPixelArt ? pixelArt : picture);
                break;
        }
    }

    private void savePreview(Bitmap shown) {
        // The millisecond timestamp gives each save its own name unless two fall in the same
        // millisecond.
        File file = new File(getCacheDir(), "pixel_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showMessage(topBar, "保存失败");
            return;
        }
        // The preview opens only after the file is written; a failed write shows a message and
        // returns first.
        start(this, PreviewImgActivity.class, file.getPath(), 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for programmatic progress changes as well as drags, re-rendering at each step.
        render();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
