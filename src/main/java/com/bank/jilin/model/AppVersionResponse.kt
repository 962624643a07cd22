/*
 * Wraps one AppVersionModel, using an all-empty instance when none is given.
 */
package com.bank.jilin.model

data class AppVersionResponse(
    val model: AppVersionModel = AppVersionModel(),
)
