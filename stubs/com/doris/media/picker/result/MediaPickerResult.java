package com.doris.media.picker.result;

/**
 * Stand-in for the media picker's result (not served here). The path is null when nothing was
 * picked.
 */
public class MediaPickerResult {
    private final String path;
    private final int requestCode;

    public MediaPickerResult(String path, int requestCode) {
        this.path = path;
        this.requestCode = requestCode;
    }

    public boolean isPicker() {
        return path != null;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getFirstPath() {
        return path;
    }
}
