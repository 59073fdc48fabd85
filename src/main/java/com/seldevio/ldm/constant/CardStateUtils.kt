package com.seldevio.ldm.constant

/**
 * The codes have gaps: 0, 1, 6, 8, 9, 98, 99. Values in between have no label.
 */
const val INIT = 0
const val NORMAL = 1
const val LOST = 6
const val LOCKED = 8
const val ABOLITION = 9
const val FROZEN = 98
const val DELETE = 99

/**
 *  卡状态：
 *
 *   INIT: 0, // 初始
 *    NORMAL: 1, // 正常
 *    LOST: 6, // 已挂失
 *    LOCKED: 8, // 锁定
 *    ABOLITION: 9, // 作废
 *    FROZEN: 98, // 注销
 *    DELETE: 99, // 删除
 *
 */
fun convertCardStateStr(state: Int?): String {
    // Null or any unlisted code, such as 2, returns an empty string.
    return when (state) {
        INIT -> "初始"
        NORMAL -> "正常"
        LOST -> "已挂失"
        LOCKED -> "锁定"
        ABOLITION -> "作废"
        FROZEN -> "注销"
        DELETE -> "删除"
        else -> ""
    }
}
