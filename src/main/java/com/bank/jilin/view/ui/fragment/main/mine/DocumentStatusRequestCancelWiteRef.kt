/*
 * Exposes MineState.documentStatusRequestCancelWite as a property reference for KProperty1 use.
 */
package com.bank.jilin.view.ui.fragment.main.mine

internal val documentStatusRequestCancelWiteRef = MineState::documentStatusRequestCancelWite
