/*
 * Koin definition that builds the CollToolApi client by asking the container's Retrofit to
 * generate it.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.CollToolApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val CollToolApiDefinition: Definition<CollToolApi> = {
    get<Retrofit>().create(CollToolApi::class.java)
}
