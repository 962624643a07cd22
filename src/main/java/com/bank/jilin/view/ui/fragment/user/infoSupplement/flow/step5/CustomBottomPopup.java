/*
 * Shows a bottom sheet that lists a merchant's accounts so the user can pick one, plus an optional
 * camera action. acctType decides once, in onCreate, which list and row binding to use: DEBIT
 * binds the MchtAcctInfo list, and any other value binds the MchtCorprtAcctInfo list. Each row
 * masks the account number and dims inactive accounts. Tapping a row whose status text is 活动 or 新建
 * copies it into an AcctInfo, passes it to the callback and closes the sheet; other rows only show
 * a toast. Call isShowCamera before the popup is created, and setOnItemClick before any tap.
 */
package com.bank.jilin.view.ui.fragment.user.infoSupplement.flow.step5;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.DesensitizedUtil;

import com.bank.jilin.R;
import com.bank.jilin.constant.AcctType;
import com.bank.jilin.model.MchtAcctInfo;
import com.bank.jilin.model.MchtCorprtAcctInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lee.adapter.recyclerview.CommonAdapter;
import com.lee.adapter.recyclerview.MultiItemTypeAdapter;
import com.lee.adapter.recyclerview.base.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.text.DecimalFormat;
import java.util.List;

public class CustomBottomPopup extends BottomPopupView {
    private VerticalRecyclerView recyclerView;
    private OnItemClick onItemClick;
    /**
     * Read only in onCreate, so changing it after the popup is built leaves the camera button as
     * it was.
     */
    private boolean isShowCamera;
    private CommonAdapter<MchtCorprtAcctInfo> corprtAcctInfoAdapter;
    private CommonAdapter<MchtAcctInfo> acctInfoAdapter;
    private List<MchtCorprtAcctInfo> corprtAcctInfoList;
    private List<MchtAcctInfo> acctInfoList;
    /**
     * Compared with == against DEBIT, so null or any other value selects the corporate list.
     */
    private AcctType acctType;
    private TextView tvCamera;

    /**
     * Both lists are stored, but onCreate reads only the one that matches acctType.
     */
    public CustomBottomPopup(Context context, AcctType acctType, List<MchtCorprtAcctInfo> corprtAcctInfoList, List<MchtAcctInfo> acctInfoList) {
        super(context);
        this.corprtAcctInfoList = corprtAcctInfoList;
        this.acctInfoList = acctInfoList;
        this.acctType = acctType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        TextView tvDismiss = findViewById(R.id.tv_dismiss);
        tvCamera = findViewById(R.id.tv_camera);
        tvCamera.setVisibility(isShowCamera ? VISIBLE : GONE);
        // The camera tap calls onCamera and then closes the sheet, the same order a row pick uses.
        tvCamera.setOnClickListener(v -> {
            onItemClick.onCamera();
            dismiss();
        });
        tvDismiss.setOnClickListener(v -> dismiss());
        if (acctType == AcctType.DEBIT) {
            //设置 借记卡 账户
            acctInfoAdapter = new CommonAdapter<MchtAcctInfo>(getContext(), R.layout.item_layout, acctInfoList) {
                @Override
                public void convert(ViewHolder holder, MchtAcctInfo acctInfo, int position) {
                    // In debit rows the colour comes from the status code, A or N. The tap check
                    // below compares the status text with 活动 or 新建 instead, so the two sets of
                    // values decide different things.
                    String statusCode = acctInfo.getStatusCode();
                    holder.setText(R.id.tv_no, DesensitizedUtil.idCardNum(acctInfo.getAcctNo(), 4, 4));//保留前四位和后四位，中间脱敏
                    holder.setText(R.id.tv_type, acctInfo.getAcctLevel());//等级
                    LogUtils.d(acctInfo.getAcctLevel());
                    LogUtils.d(acctInfo.getAcctLevelCode());
                    holder.setText(R.id.tv_status, acctInfo.getStatus());//状态
                    int color = (statusCode.equals("A") || statusCode.equals("N")) ? R.color.right_text_color : R.color.right_text_hint_color;
                    //改变字体颜色
                    holder.setTextColor(R.id.tv_status, color);
                    // Only inactive rows also get the hint colour on the number and level; active
                    // rows change only the status colour.
                    if (!statusCode.equals("A") && !statusCode.equals("N")) {
                        holder.setTextColor(R.id.tv_no, color);
                        holder.setTextColor(R.id.tv_type, color);
                    }
                    // Registered again on each row bind. It reads the row from getData() by the
                    // tapped position, so it works the same whichever bind set it.
                    setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            //这里判断账号是否激活
                            if (getData().get(position).getStatus().equals("活动") || getData().get(position).getStatus().equals("新建")) {
                                // Copies the six fields into a new AcctInfo, so the callback
                                // receives a plain value rather than the adapter's row object.
                                AcctInfo acctNo = new AcctInfo();
                                acctNo.setAcctNo(getData().get(position).getAcctNo());
                                acctNo.setAcctLevelCode(getData().get(position).getAcctLevelCode());
                                acctNo.setAcctStatus(getData().get(position).getStatus());
                                acctNo.setAcctNm(getData().get(position).getAcctNm());
                                acctNo.setBranchName(getData().get(position).getBranchName());
                                acctNo.setBranchNo(getData().get(position).getBranchNo());
                                // onItemClick must be set by now. The sheet closes only after the
                                // callback returns.
                                CustomBottomPopup.this.onItemClick.onAcctInfo(acctNo);
                                dismiss();
                            } else
                                ToastUtils.showShort("账户当前状态是：" + getData().get(position).getStatus() + "状态, 无法操作");
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            };
            recyclerView.setAdapter(acctInfoAdapter);
        } else {
            // 设置的 对公账户
            corprtAcctInfoAdapter = new CommonAdapter<MchtCorprtAcctInfo>(getContext(),
                    R.layout.item_layout, corprtAcctInfoList) {
                @Override
                public void convert(ViewHolder holder, MchtCorprtAcctInfo acctInfo, int position) {
                    holder.setText(R.id.tv_no, DesensitizedUtil.idCardNum(acctInfo.getAcctNo(), 4, 4));//保留前四位和后四位，中间脱敏
                    holder.setText(R.id.tv_type, acctInfo.getAcctType());//类型
                    holder.setText(R.id.tv_status, acctInfo.getAcctStatus());//状态
                    // Corporate rows use the status text for both the colour and the tap check, so
                    // a row looks active exactly when it can be picked.
                    int color = (acctInfo.getAcctStatus().equals("活动") || acctInfo.getAcctStatus().equals("新建")) ? R.color.right_text_color : R.color.right_text_hint_color;
                    //改变字体颜色
                    holder.setTextColor(R.id.tv_status, color);
                    if (!acctInfo.getAcctStatus().equals("活动") && !acctInfo.getAcctStatus().equals("新建")) {
                        holder.setTextColor(R.id.tv_no, color);
                        holder.setTextColor(R.id.tv_type, color);
                    }
                    setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            //这里判断账号是否激活
                            if (getData().get(position).getAcctStatus().equals("活动") || getData().get(position).getAcctStatus().equals("新建")) {
                                // No level code is copied for a corporate account, so the
                                // AcctInfo's acctLevelCode stays null.
                                AcctInfo acctNo = new AcctInfo();
                                acctNo.setAcctNo(getData().get(position).getAcctNo());
                                acctNo.setAcctStatus(getData().get(position).getAcctStatus());
                                acctNo.setAcctNm(getData().get(position).getAcctNm());
                                acctNo.setBranchName(getData().get(position).getBranchName());
                                acctNo.setBranchNo(getData().get(position).getBranchNo());
                                CustomBottomPopup.this.onItemClick.onAcctInfo(acctNo);
                                dismiss();
                            } else
                                ToastUtils.showShort("账户当前状态是：" + getData().get(position).getAcctStatus() + "状态, 无法操作");
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            };
            recyclerView.setAdapter(corprtAcctInfoAdapter);
        }
    }

    public CustomBottomPopup setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }


    /**
     * 是否展示拍照按钮
     * @param showCamera 是否展示
     * @return 本类实例
     */
    public CustomBottomPopup isShowCamera(boolean showCamera){
        isShowCamera = showCamera;
        return this;
    }

    //获取int类型的float值
    public int getIntCount(String floatStr) {
        // Rounds to one decimal with Math.round, then formats with no fraction digits using
        // DecimalFormat's default half-even rounding, and parses the result back. For "3.46", 34.6
        // rounds to 35, giving 3.5, which formats as "4". For "2.5", the value stays 2.5 and
        // formats as "2". Non-numeric text throws NumberFormatException, and a result beyond int
        // range fails in Integer.parseInt.
        double f = Double.parseDouble(floatStr);
        //保留1位小数, 四舍五入
        f = Math.round(f * Math.pow(10, 1)) / Math.pow(10, 1);
        DecimalFormat df = new DecimalFormat("#");
        df.setMaximumFractionDigits(0);
        return Integer.parseInt(df.format(f));
    }

    /**
     * The returned layout must contain the recyclerView, tv_dismiss and tv_camera ids that
     * onCreate looks up.
     */
    @Override
    protected int getImplLayoutId() {
        // 将布局文件返回
        return R.layout.custom_bottom_popup;
    }

   /**
    * onAcctInfo receives a copy of the account picked from an active row, and onCamera is called
    * for the camera action. The popup dismisses itself after either call.
    */
   public interface OnItemClick {
        void onAcctInfo(AcctInfo acctInfo);

        void onCamera();
    }
}
