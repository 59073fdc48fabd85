/*
 * Extends the push SDK's PushService unchanged, adding no behaviour.
 */
package com.seldevio.ldm.service.push;

import com.igexin.sdk.PushService;

public class AppPushService extends PushService {

}
