/*
 * Each builder asks the matching definition object for its instance, giving it this Koin scope and
 * an empty parameter holder. No call-site values reach the definitions, so anything they need must
 * come from the scope. serviceModule can therefore register every API proxy and the ServiceManager
 * in the same way.
 */
package com.bank.jilin.di

import android.content.Context
import com.bank.jilin.network.api.CollToolApi
import com.bank.jilin.network.api.MyBillApi
import com.bank.jilin.network.api.OtherApi
import com.bank.jilin.network.api.SaleActivityApi
import com.bank.jilin.network.api.ServiceManager
import com.bank.jilin.network.api.StaffApi
import com.bank.jilin.network.api.StoreApi
import com.bank.jilin.network.api.TransApi
import com.bank.jilin.network.api.UserApi
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

/*
 * Builders that serviceModule calls: each API proxy comes from its *ApiDefinition over the
 * registered Retrofit, and the ServiceManager from ServiceManagerDefinition. The context is the
 * application's; the proxies themselves do not hold it.
 */

fun Scope.createUserApi(context: Context): UserApi = UserApiDefinition(this, emptyParametersHolder())

/**
 * The store, other, collection-tool, transaction, bill and marketing builders below work the same
 * way as the staff one. Only the definition they call and the type they return differ.
 */
fun Scope.createStaffApi(context: Context): StaffApi = StaffApiDefinition(this, emptyParametersHolder())

fun Scope.createStoreApi(context: Context): StoreApi = StoreApiDefinition(this, emptyParametersHolder())

fun Scope.createOtherApi(context: Context): OtherApi = OtherApiDefinition(this, emptyParametersHolder())

fun Scope.createCollToolApi(context: Context): CollToolApi = CollToolApiDefinition(this, emptyParametersHolder())

fun Scope.createTransApi(context: Context): TransApi = TransApiDefinition(this, emptyParametersHolder())

fun Scope.createMyBillApi(context: Context): MyBillApi = MyBillApiDefinition(this, emptyParametersHolder())

fun Scope.createSaleActivityApi(context: Context): SaleActivityApi =
    SaleActivityApiDefinition(this, emptyParametersHolder())

/**
 * Builds the ServiceManager the same way as the API proxies, from the scope alone.
 */
fun Scope.createServiceManager(context: Context): ServiceManager =
    ServiceManagerDefinition(this, emptyParametersHolder())
