// Stand-in for ARouter's NavigationCallback (not the real library). The stand-in router calls
// onFound then onArrival for a known path and onLost for an unknown one; it has no interceptors,
// so onInterrupt is never called by it.
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {
    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
