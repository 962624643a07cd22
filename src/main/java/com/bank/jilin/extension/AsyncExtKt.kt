/*
 * Maps an MvRx Async state to one of the four Int codes declared below; any state other than
 * Loading, Success or Fail gives DEFAULT.
 */
package com.bank.jilin.extension

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

fun Async<*>.status(): Int {
    return when (this) {
        is Loading -> LOADING
        is Success -> SUCCESS
        is Fail -> FAIL
        else -> DEFAULT
    }
}

const val DEFAULT = 0
const val LOADING = 1
const val SUCCESS = 2
const val FAIL = 3
