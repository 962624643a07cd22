/*
 * Holds a reference to the saveRequest property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve11 = ISStep6State::saveRequest
