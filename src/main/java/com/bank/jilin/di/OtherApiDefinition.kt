/*
 * Koin definition that lets the container's Retrofit generate the OtherApi interface
 * implementation.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.OtherApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val OtherApiDefinition: Definition<OtherApi> = {
    get<Retrofit>().create(OtherApi::class.java)
}
