/*
 * Creates a ProblemItemModel_, runs the builder lambda on it, then adds it to the collector.
 */
package com.bank.jilin.view.ui.fragment.contract.model

import com.airbnb.epoxy.ModelCollector

/**
 * 这个函数向控制器列表添加了一个新模型。
 */
inline fun ModelCollector.problemItem(modelInitializer: ProblemItemModelBuilder.() -> Unit) {
    add(ProblemItemModel_().apply { this.modelInitializer() })
}
