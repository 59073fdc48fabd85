// Stand-in for Getui's GTCmdMessage (not the real library): the result of a command sent to the push
// service. The stand-in sends no commands and the app reads no member of it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
