/*
 * Wraps a list of DeviceInfo records, empty by default.
 */
package com.bank.jilin.model

data class DeviceResponse (
    val list: List<DeviceInfo> = emptyList(),
)
