/*
 * Handles picks from the public-account popup by storing the chosen account number and its masked
 * display copy on the view model.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import cn.hutool.core.util.DesensitizedUtil

import com.orhanobut.logger.Logger

class PublicAcctPickListener(private val fragment: ISStep5Fragment) : CustomBottomPopup.OnItemClick{
    override fun onAcctInfo(acctInfo: AcctInfo) {
        ("选择的对公账户信息 = $acctInfo").logCapped{ Logger.d(it) }
        fragment.viewModel.publicOpenAccountNo = acctInfo.acctNo
        // The mask keeps four characters at each end.
        fragment.viewModel.publicOpenAccountNoShowEditText = DesensitizedUtil.idCardNum(acctInfo.acctNo, 4, 4)

    }

    override fun onCamera() {

    }
}
