/*
 * One shared instance is handed to the image picker as its ImageEngine, and createGlideEngine
 * returns that same object every time.
 */
package com.drabelia.runbusiness.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
