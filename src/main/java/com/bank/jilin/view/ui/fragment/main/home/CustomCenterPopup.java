/*
 * Shows a centered XPopup dialog that fills a bound layout with a title, a notice text and an
 * optional card-expiry message, then closes on either of two buttons. Callers chain the setters to
 * store data and listeners, and onCreate reads those fields once to fill the views. So setters
 * must run before the popup is created. addInnerContent inflates and binds the layout that
 * onCreate then uses.
 */
package com.bank.jilin.view.ui.fragment.main.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bank.jilin.R;
import com.bank.jilin.databinding.PopCenterBinding;
import com.bank.jilin.model.CheckCardExpireResponse;
import com.bank.jilin.model.NoticeResponse;
import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomCenterPopup extends CenterPopupView {
    private final Context mContext;
    private String mTitle;
    private NoticeResponse noticeDetail;
    private CheckCardExpireResponse checkCardExpire;
    private OnCancelClickListener cancelListener;
    private OnConfirmClickListener confirmListener;
    private String content = "贯彻实施《反电信网络电信诈骗法》防范电信网络诈骗人人参与";
    private PopCenterBinding binding;
    public CustomCenterPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing the container as parent without attaching gives the view layout params made by
        // that container. Those params are then centered and the view is added exactly once.
        View view = inflater.inflate(getImplLayoutId(), centerPopupContainer, false
        );
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER;
        centerPopupContainer.addView(view, params);

        // onCreate reads this binding, so it must be set before onCreate runs.
        binding = PopCenterBinding.bind(view);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null or empty title leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.title.setText(mTitle);
        }
        // Fall back to the default notice text when no notice content is available
        if (noticeDetail != null) {
            if (!TextUtils.isEmpty(noticeDetail.getNotice().getContent())) {
                binding.noticeDetail.setText(noticeDetail.getNotice().getContent());
            } else {
                binding.noticeDetail.setText(content);
            }
        } else {
            binding.noticeDetail.setText(content);
        }
        // Only the first expiry model is used. With no models or empty content, the view keeps its
        // layout visibility.
        if (checkCardExpire != null && !CollectionUtils.isEmpty(this.checkCardExpire.getCheckCardExpireModels())) {
            String contentZhfx = checkCardExpire.getCheckCardExpireModels().get(0).getContent();
            if (!TextUtils.isEmpty(contentZhfx)) {
                binding.checkCardExpire.setVisibility(View.VISIBLE);
                binding.checkCardExpire.setText(contentZhfx);
            }
        }
        // Each button runs its listener only if one was set and always dismisses afterwards, so
        // the popup also closes when no listener is given.
        binding.cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            dismiss();
        });
        binding.confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            dismiss();
        });
    }

    /**
     * Setters only store values and return this for chaining. Calls made after onCreate do not
     * change the views already shown.
     */
    public CustomCenterPopup setTitle(String title) {
        this.mTitle = title;
        return this;
    }


    public CustomCenterPopup setNoticeDetail(NoticeResponse noticeDetail) {
        this.noticeDetail = noticeDetail;
        return this;
    }

    public CustomCenterPopup setCheckCardExpire(CheckCardExpireResponse checkCardExpire) {
        this.checkCardExpire = checkCardExpire;
        return this;
    }

    public CustomCenterPopup setCancelListener(OnCancelClickListener cancelClickListener) {
        this.cancelListener = cancelClickListener;
        return this;
    }

    public CustomCenterPopup setConfirmListener(OnConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center;
    }

    public interface OnConfirmClickListener {
        void confirm();
    }

    public interface OnCancelClickListener {
        void cancel();
    }


}
