/*
 * Build settings: debug, logging and test-server switches, plus the package id, version name and
 * version code.
 */
package com.seldevio.ldm.constant

object AppConfig {
    //调试模式
    val DEBUG = false
    //app包名
    val APPLICATION_ID = "com.seldevio.ldm"
    //是否打开log日志
    const val LOG_DEBUG = false
    //版本号,版本名称
    val VERSION_NAME = "4.13.0.30.20230818"
    val VERSION_CODE = 30
    //测试服务器
    const val TEST_SERVER = false
}
