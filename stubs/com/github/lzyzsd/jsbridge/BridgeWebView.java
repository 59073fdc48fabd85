// Stand-in for lzyzsd jsbridge's BridgeWebView (not the real library): a WebView that keeps the
// handlers registered by name. The JS side of the bridge is not part of this stand-in (the JVM host
// runs no JS); a page's message enters through handleMessage, which passes it to the named handler,
// or to the default handler when the name is null or unknown.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Delivers one message from the page; returns false when no handler took it. */
    public boolean handleMessage(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return false;
        }
        handler.handler(data, function);
        return true;
    }
}
