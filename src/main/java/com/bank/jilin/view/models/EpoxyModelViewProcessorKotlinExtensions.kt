/*
 * Supplies a Kotlin builder DSL for filling an Epoxy ModelCollector, with one top-level extension
 * function per generated model class. Every function takes the same three steps in a fixed order:
 * it creates the model with its no-argument constructor, runs the caller's lambda on it through
 * the model's builder interface, and then passes that same instance to add. The functions share no
 * state. Each call touches only the model it creates and the collector it is called on, so calls
 * can be mixed freely, and their order decides the order of the collected models.
 */
package com.bank.jilin.view.models

import com.airbnb.epoxy.ModelCollector

/*
* Each function builds the matching generated Epoxy model, applies the initializer to it and adds
* it to the ModelCollector (EpoxyController).
*/

fun ModelCollector.analysisStoreColumnView(
        modelInitializer: AnalysisStoreColumnViewModelBuilder.() -> Unit
) = add(AnalysisStoreColumnViewModel_().apply(modelInitializer))

/**
 * The lambda's receiver type is the builder interface, not CardHeaderModel_, so only the builder's
 * setters can be called inside the braces. apply still runs the lambda on the concrete instance
 * and returns that same object to add.
 */
fun ModelCollector.cardHeader(
        modelInitializer: CardHeaderModelBuilder.() -> Unit
) = add(CardHeaderModel_().apply(modelInitializer))

/**
 * Each call constructs a new CardHeaderCenterModel_, so calling cardHeaderCenter twice in one
 * build adds two separate models. Each of them needs its own id set in the initializer, because an
 * EpoxyController rejects a model that is added without an id.
 */
fun ModelCollector.cardHeaderCenter(
        modelInitializer: CardHeaderCenterModelBuilder.() -> Unit
) = add(CardHeaderCenterModel_().apply(modelInitializer))

/**
 * Configuration happens before add because Epoxy does not allow a model's attributes to change
 * once a controller holds it. These functions never give the instance back, so a caller cannot
 * change it after it is added anyway.
 */
fun ModelCollector.cardMenu(
        modelInitializer: CardMenuModelBuilder.() -> Unit
) = add(CardMenuModel_().apply(modelInitializer))

/**
 * If the initializer throws, add is never reached. A failed configuration therefore leaves the
 * collector unchanged instead of holding a half-built CircleProgressModel_.
 */
fun ModelCollector.circleProgress(
        modelInitializer: CircleProgressModelBuilder.() -> Unit
) = add(CircleProgressModel_().apply(modelInitializer))

/**
 * An empty lambda, as in clearEditText { }, still adds a model that carries only the defaults the
 * generated class starts with.
 */
fun ModelCollector.clearEditText(
        modelInitializer: ClearEditTextModelBuilder.() -> Unit
) = add(ClearEditTextModel_().apply(modelInitializer))

/**
 * Models are collected in call order. Where couponAnalysisView is called among its sibling calls
 * decides where its model sits in the resulting list.
 */
fun ModelCollector.couponAnalysisView(
        modelInitializer: CouponAnalysisViewModelBuilder.() -> Unit
) = add(CouponAnalysisViewModel_().apply(modelInitializer))

/**
 * The expression body returns whatever add returns, so the caller gets no reference to the
 * HistoryItemDataModel_ it just configured.
 */
fun ModelCollector.historyItemData(
        modelInitializer: HistoryItemDataModelBuilder.() -> Unit
) = add(HistoryItemDataModel_().apply(modelInitializer))

fun ModelCollector.homeCardMiddleItem(
        modelInitializer: HomeCardMiddleItemModelBuilder.() -> Unit
) = add(HomeCardMiddleItemModel_().apply(modelInitializer))

/**
 * The function extends ModelCollector rather than a concrete controller, so it compiles inside any
 * scope whose receiver implements that interface.
 */
fun ModelCollector.homeIncludeTopItem(
        modelInitializer: HomeIncludeTopItemModelBuilder.() -> Unit
) = add(HomeIncludeTopItemModel_().apply(modelInitializer))

fun ModelCollector.iconLabelInput(
        modelInitializer: IconLabelInputModelBuilder.() -> Unit
) = add(IconLabelInputModel_().apply(modelInitializer))

/**
 * A bare return is not allowed inside the initializer because these functions are not inline. To
 * leave the lambda early, use a labelled return such as return@imageLabel.
 */
fun ModelCollector.imageLabel(
        modelInitializer: ImageLabelModelBuilder.() -> Unit
) = add(ImageLabelModel_().apply(modelInitializer))

fun ModelCollector.imagePicker(
        modelInitializer: ImagePickerModelBuilder.() -> Unit
) = add(ImagePickerModel_().apply(modelInitializer))

/**
 * imagePicker2 builds ImagePicker2Model_, which is a class of its own and not an option of
 * imagePicker. The two calls produce different model types.
 */
fun ModelCollector.imagePicker2(
        modelInitializer: ImagePicker2ModelBuilder.() -> Unit
) = add(ImagePicker2Model_().apply(modelInitializer))

fun ModelCollector.innerRv(
        modelInitializer: InnerRvModelBuilder.() -> Unit
) = add(InnerRvModel_().apply(modelInitializer))

/**
 * Each builder interface is paired by name with its model class. Renaming or removing either one
 * breaks this line at compile time, so every pair must stay in step.
 */
fun ModelCollector.jyzbLayout(
        modelInitializer: JyzbLayoutModelBuilder.() -> Unit
) = add(JyzbLayoutModel_().apply(modelInitializer))

fun ModelCollector.kButton(
        modelInitializer: KButtonModelBuilder.() -> Unit
) = add(KButtonModel_().apply(modelInitializer))

/**
 * The initializer runs once, synchronously, before this function returns. Values it reads are
 * captured at call time and not when the view is later bound.
 */
fun ModelCollector.kChartLinearLayout(
        modelInitializer: KChartLinearLayoutModelBuilder.() -> Unit
) = add(KChartLinearLayoutModel_().apply(modelInitializer))

fun ModelCollector.kEditText(
        modelInitializer: KEditTextModelBuilder.() -> Unit
) = add(KEditTextModel_().apply(modelInitializer))

/**
 * Nesting one of these calls inside another initializer does not nest the models. The inner call
 * adds to whatever collector is its receiver, so check which scope is in effect.
 */
fun ModelCollector.kFilter(
        modelInitializer: KFilterModelBuilder.() -> Unit
) = add(KFilterModel_().apply(modelInitializer))

fun ModelCollector.kFilterLinearLayout(
        modelInitializer: KFilterLinearLayoutModelBuilder.() -> Unit
) = add(KFilterLinearLayoutModel_().apply(modelInitializer))

/**
 * kFilterNew and kFilter each map to their own generated class. The suffix does not pass any
 * setting to a shared model.
 */
fun ModelCollector.kFilterNew(
        modelInitializer: KFilterNewModelBuilder.() -> Unit
) = add(KFilterNewModel_().apply(modelInitializer))

fun ModelCollector.kGridCarousel(
        modelInitializer: KGridCarouselModelBuilder.() -> Unit
) = add(KGridCarouselModel_().apply(modelInitializer))

/**
 * apply hands back the receiver itself and not a copy, so add gets exactly the object whose
 * setters the lambda called.
 */
fun ModelCollector.kImage(
        modelInitializer: KImageModelBuilder.() -> Unit
) = add(KImageModel_().apply(modelInitializer))

fun ModelCollector.kLinearLayout(
        modelInitializer: KLinearLayoutModelBuilder.() -> Unit
) = add(KLinearLayoutModel_().apply(modelInitializer))

/**
 * Because these are top-level functions, callers outside com.bank.jilin.view.models must import
 * each one, such as kLinearLayoutAnalysisTab, before they can use it.
 */
fun ModelCollector.kLinearLayoutAnalysisTab(
        modelInitializer: KLinearLayoutAnalysisTabModelBuilder.() -> Unit
) = add(KLinearLayoutAnalysisTabModel_().apply(modelInitializer))

fun ModelCollector.kLinearLayoutCfTab(
        modelInitializer: KLinearLayoutCfTabModelBuilder.() -> Unit
) = add(KLinearLayoutCfTabModel_().apply(modelInitializer))

fun ModelCollector.kLinearLayoutCouponTab(
        modelInitializer: KLinearLayoutCouponTabModelBuilder.() -> Unit
) = add(KLinearLayoutCouponTabModel_().apply(modelInitializer))

fun ModelCollector.kLinearLayoutIncomeTab(
        modelInitializer: KLinearLayoutIncomeTabModelBuilder.() -> Unit
) = add(KLinearLayoutIncomeTabModel_().apply(modelInitializer))

/**
 * No validation happens here. Whatever kLinearLayoutStep's initializer leaves set, or unset, is
 * passed to add unchanged.
 */
fun ModelCollector.kLinearLayoutStep(
        modelInitializer: KLinearLayoutStepModelBuilder.() -> Unit
) = add(KLinearLayoutStepModel_().apply(modelInitializer))

fun ModelCollector.kLinearLayoutTab(
        modelInitializer: KLinearLayoutTabModelBuilder.() -> Unit
) = add(KLinearLayoutTabModel_().apply(modelInitializer))

fun ModelCollector.kPassGuardEdit(
        modelInitializer: KPassGuardEditModelBuilder.() -> Unit
) = add(KPassGuardEditModel_().apply(modelInitializer))

/**
 * The model instance is local to this call. Two kTextView calls never share a model, even when
 * their initializers are identical.
 */
fun ModelCollector.kTextView(
        modelInitializer: KTextViewModelBuilder.() -> Unit
) = add(KTextViewModel_().apply(modelInitializer))

fun ModelCollector.kWebView(
        modelInitializer: KWebViewModelBuilder.() -> Unit
) = add(KWebViewModel_().apply(modelInitializer))

fun ModelCollector.labelArrowItem(
        modelInitializer: LabelArrowItemModelBuilder.() -> Unit
) = add(LabelArrowItemModel_().apply(modelInitializer))

/**
 * As with every function here, an exception thrown by a setter inside the lambda propagates to the
 * caller before add runs, and the collector gains nothing.
 */
fun ModelCollector.labelInput(
        modelInitializer: LabelInputModelBuilder.() -> Unit
) = add(LabelInputModel_().apply(modelInitializer))

fun ModelCollector.labelInputCode(
        modelInitializer: LabelInputCodeModelBuilder.() -> Unit
) = add(LabelInputCodeModel_().apply(modelInitializer))

fun ModelCollector.labelInputContent(
        modelInitializer: LabelInputContentModelBuilder.() -> Unit
) = add(LabelInputContentModel_().apply(modelInitializer))

fun ModelCollector.labelInputCopy(
        modelInitializer: LabelInputCopyModelBuilder.() -> Unit
) = add(LabelInputCopyModel_().apply(modelInitializer))

/**
 * labelInputIconNew creates its own model class. It does not reuse or change any model added by an
 * earlier labelInput call.
 */
fun ModelCollector.labelInputIconNew(
        modelInitializer: LabelInputIconNewModelBuilder.() -> Unit
) = add(LabelInputIconNewModel_().apply(modelInitializer))

fun ModelCollector.labelInputNoBackground(
        modelInitializer: LabelInputNoBackgroundModelBuilder.() -> Unit
) = add(LabelInputNoBackgroundModel_().apply(modelInitializer))

fun ModelCollector.labelItem(
        modelInitializer: LabelItemModelBuilder.() -> Unit
) = add(LabelItemModel_().apply(modelInitializer))

fun ModelCollector.labelItemInfo(
        modelInitializer: LabelItemInfoModelBuilder.() -> Unit
) = add(LabelItemInfoModel_().apply(modelInitializer))

/**
 * The builder setters called in the lambda return the builder, but apply discards that return
 * value and always passes the original model to add.
 */
fun ModelCollector.labelRadio(
        modelInitializer: LabelRadioModelBuilder.() -> Unit
) = add(LabelRadioModel_().apply(modelInitializer))

fun ModelCollector.labelSwitchItem(
        modelInitializer: LabelSwitchItemModelBuilder.() -> Unit
) = add(LabelSwitchItemModel_().apply(modelInitializer))

fun ModelCollector.labelText(
        modelInitializer: LabelTextModelBuilder.() -> Unit
) = add(LabelTextModel_().apply(modelInitializer))

fun ModelCollector.labelTitleItem(
        modelInitializer: LabelTitleItemModelBuilder.() -> Unit
) = add(LabelTitleItemModel_().apply(modelInitializer))

fun ModelCollector.lineView(
        modelInitializer: LineViewModelBuilder.() -> Unit
) = add(LineViewModel_().apply(modelInitializer))

/**
 * lineView1 and lineView build different generated classes, so each one's setters come only from
 * its own builder interface.
 */
fun ModelCollector.lineView1(
        modelInitializer: LineView1ModelBuilder.() -> Unit
) = add(LineView1Model_().apply(modelInitializer))

fun ModelCollector.loadingRow(
        modelInitializer: LoadingRowModelBuilder.() -> Unit
) = add(LoadingRowModel_().apply(modelInitializer))

fun ModelCollector.locationInput(
        modelInitializer: LocationInputModelBuilder.() -> Unit
) = add(LocationInputModel_().apply(modelInitializer))

fun ModelCollector.marketLayout(
        modelInitializer: MarketLayoutModelBuilder.() -> Unit
) = add(MarketLayoutModel_().apply(modelInitializer))

/**
 * The expression body has no declared type, so the return type is inferred from add. It changes if
 * the signature of add changes.
 */
fun ModelCollector.marquee(
        modelInitializer: MarqueeModelBuilder.() -> Unit
) = add(MarqueeModel_().apply(modelInitializer))

fun ModelCollector.myMemberItem(
        modelInitializer: MyMemberItemModelBuilder.() -> Unit
) = add(MyMemberItemModel_().apply(modelInitializer))

fun ModelCollector.myTrans(
        modelInitializer: MyTransModelBuilder.() -> Unit
) = add(MyTransModel_().apply(modelInitializer))

fun ModelCollector.myTransOrder(
        modelInitializer: MyTransOrderModelBuilder.() -> Unit
) = add(MyTransOrderModel_().apply(modelInitializer))

fun ModelCollector.myTransOrderBack(
        modelInitializer: MyTransOrderBackModelBuilder.() -> Unit
) = add(MyTransOrderBackModel_().apply(modelInitializer))

fun ModelCollector.noData(
        modelInitializer: NoDataModelBuilder.() -> Unit
) = add(NoDataModel_().apply(modelInitializer))

/**
 * noData2 builds NoData2Model_, which is separate from noData's model. Pick the function that
 * matches the generated class whose setters are needed.
 */
fun ModelCollector.noData2(
        modelInitializer: NoData2ModelBuilder.() -> Unit
) = add(NoData2Model_().apply(modelInitializer))

fun ModelCollector.noDataTip(
        modelInitializer: NoDataTipModelBuilder.() -> Unit
) = add(NoDataTipModel_().apply(modelInitializer))

fun ModelCollector.operateAnalysisAmount(
        modelInitializer: OperateAnalysisAmountModelBuilder.() -> Unit
) = add(OperateAnalysisAmountModel_().apply(modelInitializer))

fun ModelCollector.operateAnalysisCount(
        modelInitializer: OperateAnalysisCountModelBuilder.() -> Unit
) = add(OperateAnalysisCountModel_().apply(modelInitializer))

fun ModelCollector.operateAnalysisTopView(
        modelInitializer: OperateAnalysisTopViewModelBuilder.() -> Unit
) = add(OperateAnalysisTopViewModel_().apply(modelInitializer))

/**
 * Calling pageState more than once adds one model per call. It does not replace a pageState model
 * that is already in the collector.
 */
fun ModelCollector.pageState(
        modelInitializer: PageStateModelBuilder.() -> Unit
) = add(PageStateModel_().apply(modelInitializer))

fun ModelCollector.poiView(
        modelInitializer: PoiViewModelBuilder.() -> Unit
) = add(PoiViewModel_().apply(modelInitializer))

fun ModelCollector.protocolView(
        modelInitializer: ProtocolViewModelBuilder.() -> Unit
) = add(ProtocolViewModel_().apply(modelInitializer))

fun ModelCollector.rzyyeLinearLayout(
        modelInitializer: RzyyeLinearLayoutModelBuilder.() -> Unit
) = add(RzyyeLinearLayoutModel_().apply(modelInitializer))

fun ModelCollector.searchPoiView(
        modelInitializer: SearchPoiViewModelBuilder.() -> Unit
) = add(SearchPoiViewModel_().apply(modelInitializer))

/**
 * Only the builder interface is visible in the lambda, so any SearchViewModel_ member that the
 * builder does not declare cannot be set here.
 */
fun ModelCollector.searchView(
        modelInitializer: SearchViewModelBuilder.() -> Unit
) = add(SearchViewModel_().apply(modelInitializer))

fun ModelCollector.settlementTradeAmount(
        modelInitializer: SettlementTradeAmountModelBuilder.() -> Unit
) = add(SettlementTradeAmountModel_().apply(modelInitializer))

fun ModelCollector.staffView(
        modelInitializer: StaffViewModelBuilder.() -> Unit
) = add(StaffViewModel_().apply(modelInitializer))

fun ModelCollector.storeView(
        modelInitializer: StoreViewModelBuilder.() -> Unit
) = add(StoreViewModel_().apply(modelInitializer))

fun ModelCollector.subheading(
        modelInitializer: SubheadingModelBuilder.() -> Unit
) = add(SubheadingModel_().apply(modelInitializer))

/**
 * The order is fixed: construct, configure, add. Putting add before apply would hand the collector
 * a model that has not been configured yet.
 */
fun ModelCollector.supplyTopIndicator(
        modelInitializer: SupplyTopIndicatorModelBuilder.() -> Unit
) = add(SupplyTopIndicatorModel_().apply(modelInitializer))

fun ModelCollector.tradeStoreColumnView(
        modelInitializer: TradeStoreColumnViewModelBuilder.() -> Unit
) = add(TradeStoreColumnViewModel_().apply(modelInitializer))

fun ModelCollector.transDataView1(
        modelInitializer: TransDataView1ModelBuilder.() -> Unit
) = add(TransDataView1Model_().apply(modelInitializer))

fun ModelCollector.transRemind(
        modelInitializer: TransRemindModelBuilder.() -> Unit
) = add(TransRemindModel_().apply(modelInitializer))

fun ModelCollector.turnover(
        modelInitializer: TurnoverModelBuilder.() -> Unit
) = add(TurnoverModel_().apply(modelInitializer))

/**
 * Like every function above, this holds no state between calls, so one verificationCode call never
 * affects the model built by the next one.
 */
fun ModelCollector.verificationCode(
        modelInitializer: VerificationCodeModelBuilder.() -> Unit
) = add(VerificationCodeModel_().apply(modelInitializer))
