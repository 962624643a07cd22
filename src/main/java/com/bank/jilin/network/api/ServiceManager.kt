/*
 * Bundles one instance of each API interface so callers receive them as a single value.
 */
package com.bank.jilin.network.api

data class ServiceManager(
    val userApi: UserApi,
    val staffApi: StaffApi,
    val storeApi: StoreApi,
    val otherApi: OtherApi,
    val ctApi: CollToolApi,
    val transApi: TransApi,
    val billApi: MyBillApi,
    val saleActivityApi: SaleActivityApi
)
