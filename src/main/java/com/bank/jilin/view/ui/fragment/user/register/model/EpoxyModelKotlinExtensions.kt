package com.bank.jilin.view.ui.fragment.user.register.model

import com.airbnb.epoxy.ModelCollector

/*
* Builders under the model-suffixed names that the screens call: each builds the matching generated
* Epoxy model, applies the initializer to it and adds it to the ModelCollector (EpoxyController).
*/

fun ModelCollector.registerHeaderModel(
        modelInitializer: RegisterHeaderModelBuilder.() -> Unit
) = add(RegisterHeaderModel_().apply(modelInitializer))
