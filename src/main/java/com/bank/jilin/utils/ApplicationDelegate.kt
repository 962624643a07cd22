package com.bank.jilin.utils

import android.app.Application

/**
 * 快捷创建【Application(Companion)】代理的方法
 */
fun <T : Application> app() = ApplicationDelegate<T>()
