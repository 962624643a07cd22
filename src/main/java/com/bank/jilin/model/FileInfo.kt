/*
 * File record for archive submission and uploads, tracking the current shard number and the total
 * shard count; toString lists every field, token included.
 */
package com.bank.jilin.model

/**
 * 准入准出公共 档案提交/文件上传 文件信息
 */
data class FileInfo(
    val attachment: Boolean = false,	// 是否可以被访问
    val fileName: String = "",	// 文件名称
    val id: Int = 0,	// 唯一键ID
    val tccCurrent: Int = 0,	//当前分片
    val tccSharding: Int = 0,	// 总共分片数
    val token: String = ""	// tcc服务器token
) {
    override fun toString(): String {
        return "FileInfo(attachment=$attachment, fileName='$fileName', id=$id, tccCurrent=$tccCurrent, tccSharding=$tccSharding, token='$token')"
    }
}
