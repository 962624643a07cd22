package com.bank.core.constant

/**
 * web配置
 */
object WebConfig {
    /**
     *  判断一个方法在js中是否存在
     */
    const val IS_EXITS_FUNCTION_JS = "function isExitsFunction(funName) {    try {        if (typeof(eval(funName)) == \"function\") {            return true;        }    } catch(e) {}    return false}"
}
