/*
 * Stand-in for the picture selector's PictureConfig (see PictureSelector): the request code the
 * app gives forResult and the selection mode that lets more than one picture be chosen.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 1001;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
