/*
 * Launches the camera contract on first creation, writing into a fixed cache file exposed through
 * ShareHelper's content URI.
 */
package quavizo.com.woifoir.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import quavizo.com.woifoir.util.ShareHelper;

import java.io.File;

/**
 * Takes a photo with the system camera and opens it in the pixel screen; a cancelled camera
 * closes it.
 */
public class CameraActivity extends AppCompatActivity {
    private File photo;

    private final ActivityResultLauncher<Uri> camera =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
                if (taken) {
                    PixelActivity.start(this, photo.getPath());
                }
                // Runs in both cases; when the pixel screen was started it takes over.
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every launch targets this same cache file name.
        photo = new File(getCacheDir(), "camera.jpg");
        // Only on a first creation, so a recreated activity waits for the pending result instead
        // of opening a second camera.
        if (savedInstanceState == null) {
            camera.launch(ShareHelper.uriOf(this, photo));
        }
    }
}
