/*
 * Save request pairing a ModelSave with an operate string, both defaulted.
 */
package com.bank.jilin.repository.request

data class SavePromoRequest (
          val model : ModelSave = ModelSave(),
          val operate : String = ""
        )
