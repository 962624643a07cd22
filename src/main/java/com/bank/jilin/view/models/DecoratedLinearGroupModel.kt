/*
 * Declares an Epoxy group model whose child models are laid out in the decorated_linear_group
 * layout.
 */
package com.bank.jilin.view.models

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.GroupModel
import com.bank.jilin.R

@EpoxyModelClass(layout = R.layout.decorated_linear_group)
abstract class DecoratedLinearGroupModel : GroupModel(R.layout.decorated_linear_group) {

}
