/*
 * Starts another activity from the given one, optionally with a Bundle of extras or a request
 * code, and in the Finish variants closes the calling activity right after starting the new one.
 */
package cn.welbera.lsg.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MyActivityUtil {

    public static void jumpActivity(Activity activity, Class<?> Class) {
        Intent intent = new Intent(activity, Class);
        activity.startActivity(intent);
    }

    public static void jumpActivityForResult(Activity activity, Class<?> Class, int requestCode) {
        Intent intent = new Intent(activity, Class);
        // The result comes back to the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpActivityFinish(Activity activity, Class<?> Class) {
        Intent intent = new Intent(activity, Class);
        activity.startActivity(intent);
        // finish is called after startActivity, so the caller leaves the back stack and Back won't
        // return to it.
        activity.finish();
    }

    public static void jumpActivity(Activity activity, Class<?> Class, Bundle bundle) {
        Intent intent = new Intent(activity, Class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpActivityFinish(Activity activity, Class<?> Class, Bundle bundle) {
        Intent intent = new Intent(activity, Class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }


}
