/*
 * Koin definition that asks the container's Retrofit to generate a SaleActivityApi implementation
 * on resolution.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.SaleActivityApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val SaleActivityApiDefinition: Definition<SaleActivityApi> = {
    get<Retrofit>().create(SaleActivityApi::class.java)
}
