/*
 * Exposes MineState.createMchtWordRequest as a property reference where a KProperty1 is expected.
 */
package com.bank.jilin.view.ui.fragment.main.mine

internal val createMchtWordRequestRef = MineState::createMchtWordRequest
