/*
 * Holds a reference to the remarks property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve28 = ISStep6State::remarks
