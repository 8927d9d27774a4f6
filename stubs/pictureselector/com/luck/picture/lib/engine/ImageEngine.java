/*
 * Stand-in for the picture selector's ImageEngine (see PictureSelector), the type of the image
 * loader the app hands it. The stand-in shows no album of its own, so it loads no image through it.
 */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
