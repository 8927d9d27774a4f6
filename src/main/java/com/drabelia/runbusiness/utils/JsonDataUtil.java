/*
 * Reads a whole asset file into one string, ready for JSON parsing.
 */
package com.drabelia.runbusiness.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的 json 文件
 */
public class JsonDataUtil {

    /**
     * The whole text of the asset; on a read error what was read so far, possibly "".
     */
    public String getJson(Context context, String fileName) {
        StringBuilder json = new StringBuilder();
        // try-with-resources closes the reader, and with it the asset stream, on both success and
        // error.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            // readLine drops the line breaks, so the lines are joined with nothing between them.
            for (String line; (line = reader.readLine()) != null; ) {
                json.append(line);
            }
        } catch (IOException e) {
            // The error is only printed. The caller still gets whatever text was read and has no
            // other sign that the read failed.
            e.printStackTrace();
        }
        return json.toString();
    }
}
