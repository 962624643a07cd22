/*
 * Holds a reference to the storePic264 property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve16 = ISStep6State::storePic264
