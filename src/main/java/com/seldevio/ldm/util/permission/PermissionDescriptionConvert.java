/*
 * Builds a multi-line permission description with one line for each name that
 * PermissionNameConvert.permissionsToNames returns.
 */
package com.seldevio.ldm.util.permission;

import android.content.Context;

import com.seldevio.ldm.R;

import java.util.List;

public final class PermissionDescriptionConvert {

    public static String getPermissionDescription(Context context, List<String> permissions) {
        final StringBuilder stringBuilder = new StringBuilder();
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(context, permissions);
        for (String permissionName : permissionNames) {
            stringBuilder.append(permissionName)
                    .append(context.getString(R.string.common_permission_colon))
                    .append(permissionsToDescription(context, permissionName))
                    .append("\n");
        }
        // Each line is the name, the colon text, the description and a newline. trim drops the
        // trailing newline after the last line, so an empty name list yields an empty string.
        return stringBuilder.toString().trim();
    }

    public static String permissionsToDescription(Context context, String permission) {
        // Returns the same fixed text for every input; neither argument is read.
        return "用于 xxx 业务";
    }
}
