package com.drabelia.framework.toast;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * The catch path covers calls from a thread that has no Looper.
     */
    public static void showShort(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            //解决在子线程中调用支持的问题
            Looper.prepare();
            // Needs the Looper prepared just above; loop() then keeps this thread handling
            // messages and does not return while it runs.
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            Looper.loop();
        }
    }


    public static void showLong(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            //解决在子线程中调用支持的问题
            Looper.prepare();
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            Looper.loop();
        }
    }

}
