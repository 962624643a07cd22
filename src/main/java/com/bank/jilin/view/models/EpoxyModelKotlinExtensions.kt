/*
 * Kotlin entry points for building Epoxy rows: each extension on ModelCollector creates a fresh
 * generated model, runs the caller's lambda on it with the matching builder interface as receiver,
 * and passes the configured model to add. Because the lambda runs inside apply before add, every
 * setter call in it happens before the collector receives the model. The functions keep no state
 * between calls.
 */
package com.bank.jilin.view.models

import com.airbnb.epoxy.ModelCollector

/*
* Builders under the model-suffixed names that the screens call: each builds the matching generated
* Epoxy model, applies the initializer to it and adds it to the ModelCollector (EpoxyController).
*/

fun ModelCollector.couponAnalysis(
        modelInitializer: CouponAnalysisViewModelBuilder.() -> Unit
) = add(CouponAnalysisViewModel_().apply(modelInitializer))

fun ModelCollector.kButtonModel(
        modelInitializer: KButtonModelBuilder.() -> Unit
) = add(KButtonModel_().apply(modelInitializer))

fun ModelCollector.kEditTextModel(
        modelInitializer: KEditTextModelBuilder.() -> Unit
) = add(KEditTextModel_().apply(modelInitializer))

fun ModelCollector.labelInputCopyModel(
        modelInitializer: LabelInputCopyModelBuilder.() -> Unit
) = add(LabelInputCopyModel_().apply(modelInitializer))

fun ModelCollector.labelInputModel(
        modelInitializer: LabelInputModelBuilder.() -> Unit
) = add(LabelInputModel_().apply(modelInitializer))

/**
 * labelInputView is a second name for labelInputModel; both create a LabelInputModel_ and take the
 * same builder receiver.
 */
fun ModelCollector.labelInputView(
        modelInitializer: LabelInputModelBuilder.() -> Unit
) = add(LabelInputModel_().apply(modelInitializer))

fun ModelCollector.labelItemModel(
        modelInitializer: LabelItemModelBuilder.() -> Unit
) = add(LabelItemModel_().apply(modelInitializer))

/**
 * line and lineViewModel both create a LineViewModel_ with the same builder receiver, so either
 * name gives the same row.
 */
fun ModelCollector.line(
        modelInitializer: LineViewModelBuilder.() -> Unit
) = add(LineViewModel_().apply(modelInitializer))

fun ModelCollector.lineViewModel(
        modelInitializer: LineViewModelBuilder.() -> Unit
) = add(LineViewModel_().apply(modelInitializer))

fun ModelCollector.noDataTipModel(
        modelInitializer: NoDataTipModelBuilder.() -> Unit
) = add(NoDataTipModel_().apply(modelInitializer))

fun ModelCollector.pageStateModel(
        modelInitializer: PageStateModelBuilder.() -> Unit
) = add(PageStateModel_().apply(modelInitializer))

fun ModelCollector.protocolViewModel(
        modelInitializer: ProtocolViewModelBuilder.() -> Unit
) = add(ProtocolViewModel_().apply(modelInitializer))

fun ModelCollector.searchViewModel(
        modelInitializer: SearchViewModelBuilder.() -> Unit
) = add(SearchViewModel_().apply(modelInitializer))

fun ModelCollector.verificationCodeModel(
        modelInitializer: VerificationCodeModelBuilder.() -> Unit
) = add(VerificationCodeModel_().apply(modelInitializer))
