// Stand-in for MobSDK (not the real library): keeps the application context for the ShareSDK
// stand-in. The policy grant only gates the real SDK's data collection; nothing here collects data.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
