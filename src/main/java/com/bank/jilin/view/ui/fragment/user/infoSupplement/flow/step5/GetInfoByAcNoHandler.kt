/*
 * Applies an account-lookup response to step 5. When acctState is A or N, it fills the debit or
 * public account fields only if the response matches the step 3 ID card or the step 1 merchant
 * name. Otherwise it shows a toast. The debit-mismatch toast and the bad-state toast appear only
 * while fragment.isByAcNoToast or isNoHasFocusToast is set. Both flags are then cleared, so later
 * responses stay silent until one is set again. Every toast call swallows its exceptions.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import com.bank.jilin.constant.AcctType
import com.bank.jilin.model.GetInfoByAcNoResponse
import com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.ISFlowState
import com.hjq.toast.ToastUtils
import com.orhanobut.logger.Logger

internal class GetInfoByAcNoHandler(private val info: GetInfoByAcNoResponse, private val fragment: ISStep5Fragment) : (ISStep5State, ISFlowState) -> Unit{
    override fun invoke(state: ISStep5State, flow: ISFlowState) {
        // Any other acctState value skips both fills and goes to the bad-state branch.
        if( info.acctState == "A" || info.acctState == "N"){
                    if(state.acctType == AcctType.DEBIT ){//对个人户


                        // Matching uses ==, so the two ID values must be exactly equal; a single
                        // differing character counts as a mismatch.
                        if(flow.step3.idCard == info.idNoForFcr){
                            fragment.viewModel.setDebitPersonName(info.acName);
                            fragment.viewModel.setDebitPersonOpenBankNo(info.openBankNo);
                            fragment.viewModel.setDebitPersonOpenBankName(info.openBankName);
                            // Customer number, open date and certificate number are copied from
                            // the response in the same way as in the public branch.
                            fragment.viewModel.setCstNo(info.cifNo);
                            fragment.viewModel.setAcctOpnAcctDt(info.openDate);
                            fragment.viewModel.setCerNo(info.cerNo);
                            //II类户交易限额提示
                            if(info.acctCustomerFlag == "2") {
                                // 忽略提示时的异常
                                try {
                                    ToastUtils.show("II类户有日交易金额限制。如果日交易额较大，建议更换为I类卡。")
                                } catch (e: Exception) {
                                }
                            }
                        }else{

                            Logger.d("对个人弹提示isByAcNoToast = "+fragment.isByAcNoToast);
                            Logger.d("对个人弹提示isNoHasFocusToast = "+fragment.isNoHasFocusToast);
                            // With neither flag set, a mismatching response changes nothing and
                            // shows nothing.
                            if(fragment.isByAcNoToast || fragment.isNoHasFocusToast) {
                                try {
                                    ToastUtils.show( "填写的账号信息与法人信息或商户信息不一致，请重新输入");
                                } catch (e: Exception) {
                                }
                                // Clearing both flags means a repeated response shows no second
                                // toast until a flag is set again.
                                fragment.isByAcNoToast = false
                                fragment.isNoHasFocusToast = false
                            }
                        }
                    }else{
                        // Every non-DEBIT type is treated as a public account and is matched on
                        // merchant name rather than ID card.
                        run{

                            // 过长的日志只输出空串
                            if (flow.step1.merchantName.toString().length < 5000) Logger.d(flow.step1.merchantName) else Logger.d("");
                            if (info.acName.toString().length < 5000) Logger.d(info.acName) else Logger.d("");
                            if(flow.step1.merchantName == info.acName ){
                                fragment.viewModel.setPublicOpenName(info.acName);
                                fragment.viewModel.setPublicOpenBankNo(info.openBankNo);
                                fragment.viewModel.setPublicOpenBankName(info.openBankName);
                                fragment.viewModel.setCstNo(info.cifNo);
                                fragment.viewModel.setAcctOpnAcctDt(info.openDate);
                                fragment.viewModel.setCerNo(info.cerNo);
                                // After a successful public fill, the same II-class limit toast is
                                // shown as in the debit branch.
                                if(info.acctCustomerFlag == "2") {
                                    try {
                                        ToastUtils.show("II类户有日交易金额限制。如果日交易额较大，建议更换为I类卡。")
                                    } catch (e: Exception) {
                                    }
                                }
                            }else{

                                // Unlike the debit mismatch, this toast ignores both flags and
                                // leaves them unchanged.
                                try {
                                    ToastUtils.show("结算账户名称与商户名称不一致")
                                } catch (e: Exception) {
                                }
                            }

                        }
                    }
        }else{
                    Logger.d("非活动、新建卡弹提示isByAcNoToast = ${fragment.isByAcNoToast}");
                    Logger.d("非活动、新建卡弹提示isNoHasFocusToast = ${fragment.isNoHasFocusToast}");
                    // Uses the same flag gate and reset as the debit mismatch, so only a flagged
                    // lookup reports the card state.
                    if(
                            fragment.isByAcNoToast
                            ||
                            fragment.isNoHasFocusToast
                    ) {
                        try {
                            ToastUtils.show("当前卡号非活动、或新建卡片，无法绑定，请重新输入");
                        } catch (e: Exception) {
                        }
                        fragment.isByAcNoToast = false
                        fragment.isNoHasFocusToast = false
                    }
        }
    }
}
