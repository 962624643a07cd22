/*
 * Immutable state holding a url, title, version string, progress and load status; when built from
 * WebData, only url and title are set.
 */
package com.bank.jilin.view.ui.fragment.web

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.bank.jilin.base.BaseState

data class WebState(
    val url: String = "",
    val title: String = "",
    val h5Version: String = "",
    val progress: Float = 0.toFloat(),
    override val loadingAsync: Async<Any> = Uninitialized
) : BaseState {
    constructor(args: WebData) : this(args.url, args.title)
}
