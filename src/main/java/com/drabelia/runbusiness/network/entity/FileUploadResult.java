/*
 * Holds only the id that the server assigns to an uploaded file.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 上传结果
 */
public class FileUploadResult {
    private String id;

    public String getId() {
        return id;
    }
}
