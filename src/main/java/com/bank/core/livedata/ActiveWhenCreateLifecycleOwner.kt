/*
 * Mirrors another owner's lifecycle but reports STARTED from the moment the origin is created, so
 * LiveData observers bound to it become active on creation and stay active until the origin is
 * destroyed. Resume and pause pass through unchanged, and the origin's own start and stop are
 * ignored.
 */
package com.bank.core.livedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

internal class ActiveWhenCreateLifecycleOwner(origin: LifecycleOwner) : LifecycleOwner {

    override val lifecycle = LifecycleRegistry(this)

    init {
        origin.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // ON_START follows ON_CREATE at once because LiveData delivers only to owners that
                // are at least STARTED.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun onResume(owner: LifecycleOwner) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onPause(owner: LifecycleOwner) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Since the origin's stop was ignored, the STARTED state is lowered here before
                // destruction.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }

        })
    }
}
