/*
 * Pairs a code with a PromoBatchModel; neither has a default, so both must be passed.
 */
package com.bank.jilin.repository.request

data class GroupStatusRequest(val code: String, val promoBatchModel: PromoBatchModel)
