// Stand-in for lzyzsd jsbridge's BridgeHandler (not the real library): handles one message a page sends
// to a named handler; function answers the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
