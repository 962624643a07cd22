/*
 * Describes an app version record; all seven fields are strings defaulting to empty.
 */
package com.bank.jilin.model

data class AppVersionModel(
    val channel:String = "",
    val createTime:String = "",
    val id:String = "",
    val isUpdate:String = "",
    val updateDesc:String = "",
    val url:String = "",
    val version:String = "",
)
