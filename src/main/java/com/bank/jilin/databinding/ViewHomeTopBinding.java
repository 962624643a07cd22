/*
 * Gathers thirteen views of one screen area into typed fields under one root: a Banner, a
 * MarqueeView, five layout containers, an image view and five text views. inflate adds the
 * layout's children into the caller's parent and binds that parent, so the parent is the root.
 * bind resolves the thirteen IDs in declaration order and builds the object only when every lookup
 * succeeds. After construction all fields are final and non-null, so callers need no null checks.
 */
package com.bank.jilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bank.jilin.R;
import com.gongwen.marqueen.MarqueeView;
import com.youth.banner.Banner;

public final class ViewHomeTopBinding implements ViewBinding {
    /**
     * Root passed to bind; after inflate it is the caller's container, which may also hold views
     * outside this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout conNotice;

    @NonNull
    public final ConstraintLayout conTop;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTransAmount;

    @NonNull
    public final LinearLayout llTransNumber;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final TextView merchantName;

    @NonNull
    public final TextView more;

    @NonNull
    public final ImageView notice;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView totalTimes;

    @NonNull
    public final TextView tvLoginRegister;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ViewHomeTopBinding(@NonNull View rootView, @NonNull Banner banner,
                               @NonNull RelativeLayout conNotice,
                               @NonNull ConstraintLayout conTop, @NonNull LinearLayout llTop,
                               @NonNull LinearLayout llTransAmount,
                               @NonNull LinearLayout llTransNumber,
                               @NonNull MarqueeView marqueeView, @NonNull TextView merchantName,
                               @NonNull TextView more, @NonNull ImageView notice,
                               @NonNull TextView totalMoney, @NonNull TextView totalTimes,
                               @NonNull TextView tvLoginRegister) {
        this.rootView = rootView;
        this.banner = banner;
        this.conNotice = conNotice;
        this.conTop = conTop;
        this.llTop = llTop;
        this.llTransAmount = llTransAmount;
        this.llTransNumber = llTransNumber;
        this.marqueeView = marqueeView;
        this.merchantName = merchantName;
        this.more = more;
        this.notice = notice;
        this.totalMoney = totalMoney;
        this.totalTimes = totalTimes;
        this.tvLoginRegister = tvLoginRegister;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // Without a parent there is nothing to add the views into or to bind from, so null is
        // rejected up front with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent because parent is non-null,
        // and its return value is ignored.
        inflater.inflate(R.layout.view_home_top, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHomeTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any lookup that returns null jump straight to the error path with
        // id holding that lookup's ID; the only normal exit is the return at the end of the block.
        // For example, if banner through merchant_name resolve but more is missing, the break
        // leaves id equal to R.id.more and the remaining three lookups are skipped.
        missingId:
        {
            id = R.id.banner;
            // Each lookup searches rootView's descendants; a view of the wrong class under an ID
            // throws ClassCastException at its assignment rather than being reported as missing.
            Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.con_notice;
            RelativeLayout conNotice = ViewBindings.findChildViewById(rootView, R.id.con_notice);
            if (conNotice == null) {
                break missingId;
            }

            id = R.id.con_top;
            ConstraintLayout conTop = ViewBindings.findChildViewById(rootView, R.id.con_top);
            if (conTop == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_trans_amount;
            LinearLayout llTransAmount = ViewBindings.findChildViewById(rootView, R.id.ll_trans_amount);
            if (llTransAmount == null) {
                break missingId;
            }

            id = R.id.ll_trans_number;
            LinearLayout llTransNumber = ViewBindings.findChildViewById(rootView, R.id.ll_trans_number);
            if (llTransNumber == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, R.id.marqueeView);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.merchant_name;
            TextView merchantName = ViewBindings.findChildViewById(rootView, R.id.merchant_name);
            if (merchantName == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, R.id.more);
            if (more == null) {
                break missingId;
            }

            id = R.id.notice;
            ImageView notice = ViewBindings.findChildViewById(rootView, R.id.notice);
            if (notice == null) {
                break missingId;
            }

            id = R.id.total_money;
            TextView totalMoney = ViewBindings.findChildViewById(rootView, R.id.total_money);
            if (totalMoney == null) {
                break missingId;
            }

            id = R.id.total_times;
            TextView totalTimes = ViewBindings.findChildViewById(rootView, R.id.total_times);
            if (totalTimes == null) {
                break missingId;
            }

            id = R.id.tv_login_register;
            TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, R.id.tv_login_register);
            if (tvLoginRegister == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, so no field of the new
            // instance is null.
            return new ViewHomeTopBinding(rootView, banner, conNotice, conTop, llTop, llTransAmount,
                    llTransNumber, marqueeView, merchantName, more, notice, totalMoney, totalTimes,
                    tvLoginRegister);
        }
        // The full resource name from getResourceName, in package:type/entry form, is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
