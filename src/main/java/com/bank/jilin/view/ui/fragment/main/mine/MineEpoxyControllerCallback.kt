package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy build callback that adds no models for any MineState.
 */
private val MineEpoxyControllerCallback: (EpoxyController, MineState) -> Unit = { _, _ ->
}

/** The model builder MineFragment's controller runs: the page is plain views, so it adds none. */
internal val mineEpoxyBuilder = MineEpoxyControllerCallback
