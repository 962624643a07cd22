package com.bank.jilin.view.ui.fragment.contract.model

import com.airbnb.epoxy.ModelCollector

/*
* Builders under the model-suffixed names that the screens call: each builds the matching generated
* Epoxy model, applies the initializer to it and adds it to the ModelCollector (EpoxyController).
*/

fun ModelCollector.problemItemModel(
        modelInitializer: ProblemItemModelBuilder.() -> Unit
) = add(ProblemItemModel_().apply(modelInitializer))
