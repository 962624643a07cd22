/*
 * Adds a builder-style entry for creating a DecoratedLinearGroupModel_ inside any Epoxy model
 * collector.
 */
package com.bank.jilin.view.models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.decoratedLinearGroup(modelInitializer: DecoratedLinearGroupModelBuilder.() -> Unit){
	add(DecoratedLinearGroupModel_().apply(modelInitializer))
}
