/*
 * Carries the one account a user picks in CustomBottomPopup: its number, level code, status text,
 * name and branch. The popup fills it through the setters and hands it to OnItemClick.onAcctInfo;
 * a corporate pick leaves acctLevelCode null.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5;

/**
 * 账户信息，如果是对公，就没有type
 */
public class AcctInfo {
    String acctNo;
    String acctLevelCode;
    String acctStatus;
    /**
     * Holds the status text as shown in the list, such as 活动 or 新建, not a status code.
     */
    String acctNm;
    String branchName;
    String branchNo;

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getAcctLevelCode() {
        return acctLevelCode;
    }

    public void setAcctLevelCode(String acctLevelCode) {
        this.acctLevelCode = acctLevelCode;
    }

    public String getAcctStatus() {
        return acctStatus;
    }

    public void setAcctStatus(String acctStatus) {
        this.acctStatus = acctStatus;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public String getAcctNm() {
        return acctNm;
    }

    public void setAcctNm(String acctNm) {
        this.acctNm = acctNm;
    }

    @Override
    public String toString() {
        // acctLevelCode is printed under the label acctLevelOrType, so a corporate pick prints
        // acctLevelOrType='null'.
        return "AcctInfo{" +
                "acctNo='" + acctNo + '\'' +
                ", acctLevelOrType='" + acctLevelCode + '\'' +
                ", acctStatus='" + acctStatus + '\'' +
                ", acctNm='" + acctNm + '\'' +
                ", branchName='" + branchName + '\'' +
                ", branchNo='" + branchNo + '\'' +
                '}';
    }
}
