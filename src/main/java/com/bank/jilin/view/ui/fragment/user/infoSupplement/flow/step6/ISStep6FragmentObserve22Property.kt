/*
 * Holds a reference to the storeShortName property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve22Property =
    ISStep6State::storeShortName
