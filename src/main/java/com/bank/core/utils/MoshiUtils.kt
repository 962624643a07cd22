/*
 * Holds the Moshi instance from Koin; inject resolves it lazily on the first access of INSTANCE.
 */
package com.bank.core.utils

import com.squareup.moshi.Moshi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MoshiUtils : KoinComponent {
    val INSTANCE by inject<Moshi>()
}
