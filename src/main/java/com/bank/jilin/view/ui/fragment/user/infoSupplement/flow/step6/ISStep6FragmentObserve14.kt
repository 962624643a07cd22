/*
 * Holds a reference to the storePic164 property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve14 = ISStep6State::storePic164
