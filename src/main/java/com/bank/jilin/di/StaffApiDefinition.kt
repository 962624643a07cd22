/*
 * Koin definition that builds the StaffApi client from the Retrofit instance Koin provides.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.StaffApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val StaffApiDefinition: Definition<StaffApi> = {
    get<Retrofit>().create(StaffApi::class.java)
}
