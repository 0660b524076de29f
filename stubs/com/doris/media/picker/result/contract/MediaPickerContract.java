package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Stand-in for the media picker (not served here): opens the system's picture picker and copies
 * the picked picture into the app's cache, so that the result holds a readable file path.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        String path = null;
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = context.getContentResolver().openInputStream(intent.getData())) {
                Files.copy(in, file.toPath());
                path = file.getPath();
            } catch (IOException | RuntimeException ignored) {
                // an unreadable answer counts as nothing picked
            }
        }
        return new MediaPickerResult(path, requestCode);
    }
}
