/*
 * Koin definition that lets the container's Retrofit generate the StoreApi implementation.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.StoreApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val StoreApiDefinition: Definition<StoreApi> = {
    get<Retrofit>().create(StoreApi::class.java)
}
