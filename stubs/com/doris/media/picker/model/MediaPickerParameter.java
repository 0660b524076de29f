package com.doris.media.picker.model;

/**
 * Stand-in for the media picker's parameter (not served here): what to pick and the code that the
 * result carries back.
 */
public class MediaPickerParameter {
    public int requestCode;

    public MediaPickerParameter image() {
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
