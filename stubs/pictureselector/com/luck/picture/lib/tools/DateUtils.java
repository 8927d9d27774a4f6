/*
 * Stand-in for the picture selector's DateUtils (see PictureSelector): a media duration in
 * milliseconds as minutes and seconds.
 */
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDurationTime(long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
