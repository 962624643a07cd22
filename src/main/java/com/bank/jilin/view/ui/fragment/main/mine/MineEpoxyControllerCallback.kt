package com.bank.jilin.view.ui.fragment.main.mine

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy build callback that adds no models for any MineState.
 */
private val MineEpoxyControllerCallback: (EpoxyController, MineState) -> Unit = { _, _ ->
}
