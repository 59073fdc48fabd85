/*
 * Supplies the ShareContent for a share; it may return null.
 */
package com.seldevio.ldm.app.share;

public interface IShareable {
    ShareContent getShareContent();
}
