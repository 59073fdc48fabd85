// Stand-in for Getui's GTNotificationMessage (not the real library): a notification the push service
// showed itself. The stand-in shows none and the app reads no member of it.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
