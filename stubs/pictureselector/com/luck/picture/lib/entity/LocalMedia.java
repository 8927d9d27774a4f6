/*
 * Stand-in for the picture selector's LocalMedia (see PictureSelector): one chosen picture, as
 * its copy in the app's cache and, after compression, the compressed file. The stand-in makes no
 * crop, keeps no original beside the copy and picks pictures only, which have no duration.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String mimeType;
    private final int chooseModel;
    private final String compressPath;

    public LocalMedia(String path, String mimeType, int chooseModel, String compressPath) {
        this.path = path;
        this.mimeType = mimeType;
        this.chooseModel = chooseModel;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /**
     * These fixed values differ from the library's LocalMedia, which returns the duration, crop,
     * original and Android Q paths it stores; this stub stores none of them.
     */
    public long getDuration() {
        return 0;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isOriginal() {
        return false;
    }

    public String getOriginalPath() {
        return null;
    }

    public String getAndroidQToPath() {
        return null;
    }
}
