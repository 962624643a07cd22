/*
 * Holds a reference to the uploadImageRequest property of ISStep6State.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step6

internal val ISStep6FragmentObserve8 = ISStep6State::uploadImageRequest
