/*
 * Batch record with required batchNo, mchtNo and status strings.
 */
package com.bank.jilin.repository.request

data class PromoBatchModel (
       val batchNo : String,
       val mchtNo : String,
       val status : String

        )
