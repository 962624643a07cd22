package com.bank.jilin.constant

import android.graphics.Color

/**
 * 启用状态 of staff, stores, devices and QR codes; color is the badge text colour, drawn on a blue
 * (ACTIVE) or red (INACTIVE) badge
 */
enum class Status(val aliasName: String, val color: Int) {
    /**
     * Both use white text, so the badge background tells them apart.
     */
    ACTIVE("已启用", Color.WHITE),
    INACTIVE("已停用", Color.WHITE)
}
