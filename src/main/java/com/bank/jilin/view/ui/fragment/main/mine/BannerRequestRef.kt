/*
 * Exposes MineState.bannerRequest as a property reference where a KProperty1 is expected.
 */
package com.bank.jilin.view.ui.fragment.main.mine

internal val bannerRequestRef = MineState::bannerRequest
