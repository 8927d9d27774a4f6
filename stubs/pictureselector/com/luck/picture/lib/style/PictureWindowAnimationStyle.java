/*
 * Stand-in for the picture selector's PictureWindowAnimationStyle (see PictureSelector): the
 * animation the pick screen opens with. The system's screen closes with its own.
 */
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {

    public int activityEnterAnimation;

    /**
     * exitAnimation is ignored here, while the library's method also sets the exit and preview
     * animations.
     */
    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityEnterAnimation = enterAnimation;
    }
}
