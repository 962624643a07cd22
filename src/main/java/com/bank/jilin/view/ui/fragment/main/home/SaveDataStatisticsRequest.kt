/*
 * Sends one statistics record tagged with the given action type, built from the stored merchant
 * and user numbers and the device model.
 */
package com.bank.jilin.view.ui.fragment.main.home

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils

internal class SaveDataStatisticsRequest(private val viewModel: HomeViewModel, private val actionType: String) {
    suspend operator fun invoke() = viewModel.userRepo.remote.saveDataStatistics(
        viewModel.kv.userInfo.merchantNo,
        viewModel.kv.userInfo.userNo,
        DeviceUtils.getModel(),
        NetworkUtils.getDomainAddress("baidu.com"),
        actionType
    )
}
