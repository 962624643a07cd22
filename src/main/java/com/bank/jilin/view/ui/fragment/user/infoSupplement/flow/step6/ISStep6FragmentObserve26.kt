/*
 * Holds a reference to the phone property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve26 = ISStep6State::phone
