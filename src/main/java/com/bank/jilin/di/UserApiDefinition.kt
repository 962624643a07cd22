/*
 * Koin definition that asks the container's Retrofit to generate the UserApi implementation.
 */
package com.bank.jilin.di

import com.bank.jilin.network.api.UserApi

import org.koin.core.definition.Definition

import retrofit2.Retrofit

val UserApiDefinition: Definition<UserApi> = {
    get<Retrofit>().create(UserApi::class.java)
}
