/*
 * Holds a reference to the storeName property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve20 = ISStep6State::storeName
