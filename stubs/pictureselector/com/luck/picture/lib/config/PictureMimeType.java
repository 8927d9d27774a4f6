/*
 * Stand-in for the picture selector's PictureMimeType (see PictureSelector): the kinds of media a
 * selection is opened for, and the test for a video's MIME type.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 2;
    }

    public static boolean eqVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
