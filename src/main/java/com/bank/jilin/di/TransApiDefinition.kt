/*
 * Koin definition that builds the TransApi client through the Retrofit instance held by Koin.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.TransApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val TransApiDefinition: Definition<TransApi> = {
    get<Retrofit>().create(TransApi::class.java)
}
