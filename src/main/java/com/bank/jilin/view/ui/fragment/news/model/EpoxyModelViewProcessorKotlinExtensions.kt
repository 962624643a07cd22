/*
 * Epoxy helper that builds a NewsItemModel_, runs the initializer, then adds it.
 */
package com.bank.jilin.view.ui.fragment.news.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.newsItem(modelInitializer: NewsItemModelBuilder.() -> Unit) {
    add(NewsItemModel_().apply(modelInitializer))
}
