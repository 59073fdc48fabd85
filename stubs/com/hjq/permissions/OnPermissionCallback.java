// Stand-in for XXPermissions' OnPermissionCallback (not the real library). onGranted gets the granted
// permissions and whether they are all that was asked; onDenied the refused ones.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
