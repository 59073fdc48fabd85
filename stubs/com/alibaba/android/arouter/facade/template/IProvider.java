// Stand-in for ARouter's IProvider (not the real library): a service found by type through
// ARouter.getInstance().navigation(Class); init(Context) runs once, before the first lookup returns it.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
