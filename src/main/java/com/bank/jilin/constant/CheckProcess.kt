package com.bank.jilin.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商户审核流程状态, as the server names it; kept in KVUserInfo as a Parcelable
 */
@Parcelize
enum class CheckProcess : Parcelable {
    /**
     * Names must match the server's strings exactly, so keep their spelling as it stands.
     */
    DEFAULT,
    INIT,
    UNCHECK,
    ADDCHECKING,
    DELCHECKING,
    UPDATECHECKING,
    SELFCOMPLETE,
    ADDCHECKED,
    CHECKED,
    DELCHECKED,
    UPDCHECKED,
    ADDREFUSED,
    DELREFUSED,
    UPDREFUSED
}
