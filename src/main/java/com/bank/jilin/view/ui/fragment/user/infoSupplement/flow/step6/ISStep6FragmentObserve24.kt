/*
 * Holds a reference to the address property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve24 = ISStep6State::address
