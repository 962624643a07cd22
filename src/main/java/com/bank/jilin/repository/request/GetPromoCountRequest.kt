/*
 * Holds one mchtNo, declared var so it can be reassigned after construction.
 */
package com.bank.jilin.repository.request

data class GetPromoCountRequest(var mchtNo: String = "")
