/*
 * Stand-in for the picture selector's PictureCropParameterStyle (see PictureSelector), the colours
 * of the library's crop screen. The stand-in makes no crop, so nothing reads them.
 */
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {

    /**
     * Every argument is ignored here, while the library's class keeps each one in a field.
     */
    public PictureCropParameterStyle(int titleBarColor, int statusBarColor, int navBarColor, int titleColor,
                                     boolean darkStatusBarText) {
    }
}
