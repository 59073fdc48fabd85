// Stand-in for Getui's PushManager (not the real library; there is no push server here).
// initialize(Context) gives this install a client id (a random id kept in the SharedPreferences file
// "getui_standin", so it stays the same across starts) and delivers it by starting the app's
// GTIntentService subclass, found among the manifest's <service> entries through PackageManager.
// deliverMessage(Context, byte[]) delivers a transparent message the same way, as the push server's
// message would arrive.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    /** A transparent message from the push server, handed to the app's GTIntentService. */
    public void deliverMessage(Context context, byte[] payload) {
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    private void deliver(Context context, Intent intent) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) {
                return;
            }
            for (ServiceInfo service : services) {
                if (GTIntentService.class.isAssignableFrom(loadClass(context, service.name))) {
                    context.startService(intent.setClassName(context, service.name));
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the app's own package", e);
        }
    }

    private static Class<?> loadClass(Context context, String name) {
        try {
            return Class.forName(name, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }
}
