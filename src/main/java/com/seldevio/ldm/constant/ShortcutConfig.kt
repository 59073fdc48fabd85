/*
 * String codes that identify shortcut entries; the note after each one gives its menu path.
 */
package com.seldevio.ldm.constant

object ShortcutConfig {
    const val SHORTCUT_STORE = "CODE_SHORTCUT_STORE" // 我的-卡券
    const val SHORTCUT_PHOTO_CLAIMS = "CODE_SHORTCUT_PHOTO_CLAIMS" // 简历-简易简历-照片认领
    const val SHORTCUT_CODE = "CODE_SHORTCUT_CODE" // 服务-二维码
    const val SHORTCUT_MORE = "CODE_SHORTCUT_MORE" // 服务-更多推荐
}
