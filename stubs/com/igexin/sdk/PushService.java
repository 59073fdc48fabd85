// Stand-in for Getui's PushService (not the real library): the push connection service the real SDK
// runs. The stand-in holds no connection; messages reach the app through PushManager instead.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
