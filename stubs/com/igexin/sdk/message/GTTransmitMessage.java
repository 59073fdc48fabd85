// Stand-in for Getui's GTTransmitMessage (not the real library): a transparent message, i.e. the raw
// payload bytes the push server sent to the app.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
