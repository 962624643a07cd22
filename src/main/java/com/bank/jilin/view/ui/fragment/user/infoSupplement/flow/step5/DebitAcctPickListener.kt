/*
 * Reacts to the personal-account popup: a picked account fills the card number fields, and the
 * camera entry calls the fragment's chooseImage.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5

import cn.hutool.core.util.DesensitizedUtil

import com.orhanobut.logger.Logger

class DebitAcctPickListener(private val fragment: ISStep5Fragment) : CustomBottomPopup.OnItemClick{
    override fun onAcctInfo(acctInfo: AcctInfo) {
        ("选择的对个人账户信息 = $acctInfo").logCapped{ Logger.d(it) }
        fragment.viewModel.debitPersonCardNo = acctInfo.acctNo
        // The plain number and a masked copy are both set; the masked copy keeps four leading and
        // four trailing characters and replaces the rest with asterisks.
        fragment.viewModel.debitPersonCardNoShowEditText = DesensitizedUtil.idCardNum(acctInfo.acctNo, 4, 4)

    }

    override fun onCamera() {
        fragment.chooseImage()
    }
}
