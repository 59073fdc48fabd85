// Stand-in for lzyzsd jsbridge's CallBackFunction (not the real library): carries a handler's answer
// back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
