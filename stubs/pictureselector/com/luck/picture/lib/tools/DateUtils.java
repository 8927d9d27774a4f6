/*
 * Stand-in for the picture selector's DateUtils (see PictureSelector): a media duration in
 * milliseconds as minutes and seconds, with hours in front once it reaches one.
 */
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDurationTime(long duration) {
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
