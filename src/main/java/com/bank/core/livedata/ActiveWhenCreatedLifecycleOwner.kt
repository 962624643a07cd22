/*
 * Wraps this owner so observers stay active from creation until destruction.
 */
package com.bank.core.livedata

import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.activeWhenCreated(): LifecycleOwner = ActiveWhenCreateLifecycleOwner(this)
