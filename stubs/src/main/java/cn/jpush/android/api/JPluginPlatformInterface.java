// Stand-in for JPush (cn.jpush.android.api.JPluginPlatformInterface): the hook for phone-maker push channels, of which
// there are none here, so onStart and onStop have nothing to connect.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
