/*
 * Stand-in for JPush's JCommonService, which is not served: the service the app extends for the
 * push connection. No push service runs here; it accepts no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
