/*
 * Builds a multipart body with one file part. The part carries the file's name and its raw bytes
 * typed as application/octet-stream, and the body type comes from the caller's media type string.
 */
package com.drabelia.framework.net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传的 multipart 请求体
 */
public class MultipartUtils {

    /**
     * 只含一个文件的表单：name 为表单字段名，mediaType 为请求体类型（如 multipart/form-data）
     */
    public static MultipartBody createFilePart(File file, String name, String mediaType) {
        return new MultipartBody.Builder()
                .setType(MediaType.parse(mediaType))
                .addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }
}
