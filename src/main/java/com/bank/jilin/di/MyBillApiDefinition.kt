/*
 * Koin definition that builds the MyBillApi client through the Retrofit instance held by Koin.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.MyBillApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val MyBillApiDefinition: Definition<MyBillApi> = {
    get<Retrofit>().create(MyBillApi::class.java)
}
