/*
 * Suspend call that sends the state's idCard to the repository's remote checkManagerCarNumByMicor
 * and returns its response.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.bank.jilin.model.CheckManagerCarNumByMicorResponse

internal suspend fun checkManagerCarNumByMicorRequest(model: ISStep3ViewModel, state: ISStep3State): CheckManagerCarNumByMicorResponse = model.repo.remote.checkManagerCarNumByMicor(state.idCard)
