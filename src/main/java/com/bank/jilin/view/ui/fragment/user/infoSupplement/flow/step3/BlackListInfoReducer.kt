/*
 * Records the blacklist lookup's progress in the step-three state.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step3

import com.airbnb.mvrx.Async
import com.bank.jilin.model.BlackListResponse

/************************
 *
 * 记录Black 返回
 *
 */
object BlackListInfoReducer :
    (
        ISStep3State,
        Async<BlackListResponse>
    ) -> ISStep3State{
   override fun invoke(
       currentState: ISStep3State,
       response: Async<BlackListResponse>
   ): ISStep3State {
       // The same Async also goes into loadingAsync, so the shared loading display follows this
       // request through Loading, Success or Fail.
       return currentState.copy(
           blackListRequest = response,
           loadingAsync = response
       )
   }
}
