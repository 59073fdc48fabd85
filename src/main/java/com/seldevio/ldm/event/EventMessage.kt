package com.seldevio.ldm.event

/**
 * 事件模型
 * @property code EventCode 事件类型
 * @property msg String 消息内容
 * @property arg1 Int 事件参数 arg1
 * @property arg2 Int 事件参数 arg2
 * @property obj Any? 事件参数 obj
 * @constructor
 */
class EventMessage @JvmOverloads constructor(
    var code: EventCode,
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null
)
