/*
 * Abstract data-binding base for the account card: it holds sixteen views handed in by a concrete
 * subclass, plus three bindable view models. The subclass constructor finds the views and passes
 * them here. It also implements the three abstract setters, which store into the protected
 * m-fields that the getters return as they are. Callers get an instance through inflate or bind
 * and then supply the view models through the setters.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalbetra.banksmart.android.core.view.common.AmountView;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.google.android.material.card.MaterialCardView;
import imageview.avatar.com.avatarimageview.AvatarImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/** Views of fragment_account_info_card: the account card: greeting, customer name and picture, offer and notification buttons with their counts, bank logo, account type and number, balance and the show-balance toggle. */
public abstract class FragmentAccountInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout accountContainer;

    @NonNull
    public final LinearLayout accountInfoContainer;

    @NonNull
    public final FrameLayout btnNotification;

    @NonNull
    public final FrameLayout btnOffer;

    @NonNull
    public final MaterialCardView cvCardInformation;

    @NonNull
    public final TextView dbAcCdCustomerName;

    @NonNull
    public final TextView dbAcCdGreeting;

    @NonNull
    public final AmountView dhbFgDvwfAmount;

    @NonNull
    public final ImageView ivAccountInfoBankLogo;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivOffer;

    @NonNull
    public final AvatarImageView ivUserImage;

    @NonNull
    public final ImageView llBalance;

    @NonNull
    public final LinearLayout llGrettings;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final TextView offerCount;

    /**
     * Protected and never assigned here, so only a subclass writes it; getVm returns it unchanged.
     */
    @Bindable
    protected DashboardVm mVm;

    /**
     * It has no initializer, so it is null until a subclass assigns it, and getAccountBalance
     * returns null until then.
     */
    @Bindable
    protected AccountBalanceVm mAccountBalance;

    /**
     * Same pattern, read back by getHideShowBalanceVm.
     */
    @Bindable
    protected HideShowBalanceVm mHideShowBalanceVm;

    /**
     * Views arrive already cast from the subclass's mapped array, in the same order as the fields.
     * _localFieldCount is the number of observables the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected FragmentAccountInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout accountContainer, LinearLayout accountInfoContainer, FrameLayout btnNotification, FrameLayout btnOffer, MaterialCardView cvCardInformation, TextView dbAcCdCustomerName, TextView dbAcCdGreeting, AmountView dhbFgDvwfAmount, ImageView ivAccountInfoBankLogo, ImageView ivNotification, ImageView ivOffer, AvatarImageView ivUserImage, ImageView llBalance, LinearLayout llGrettings, TextView notificationCount, TextView offerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountContainer = accountContainer;
        this.accountInfoContainer = accountInfoContainer;
        this.btnNotification = btnNotification;
        this.btnOffer = btnOffer;
        this.cvCardInformation = cvCardInformation;
        this.dbAcCdCustomerName = dbAcCdCustomerName;
        this.dbAcCdGreeting = dbAcCdGreeting;
        this.dhbFgDvwfAmount = dhbFgDvwfAmount;
        this.ivAccountInfoBankLogo = ivAccountInfoBankLogo;
        this.ivNotification = ivNotification;
        this.ivOffer = ivOffer;
        this.ivUserImage = ivUserImage;
        this.llBalance = llBalance;
        this.llGrettings = llGrettings;
        this.notificationCount = notificationCount;
        this.offerCount = offerCount;
    }

    /**
     * Abstract: the subclass decides how the new value is stored and bound.
     */
    public abstract void setVm(@Nullable DashboardVm vm);

    @Nullable
    public DashboardVm getVm() {
        return mVm;
    }

    public abstract void setAccountBalance(@Nullable AccountBalanceVm accountBalance);

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        return mAccountBalance;
    }

    public abstract void setHideShowBalanceVm(@Nullable HideShowBalanceVm hideShowBalanceVm);

    @Nullable
    public HideShowBalanceVm getHideShowBalanceVm() {
        return mHideShowBalanceVm;
    }

    /**
     * No parent and no attachment, so the caller adds the returned root itself.
     */
    @NonNull
    public static FragmentAccountInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component passed here may be null when none was set.
        return ViewDataBinding.<FragmentAccountInfoCardBinding>inflateInternal(inflater, R.layout.fragment_account_info_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountInfoCardBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_account_info_card and casts the result to
        // this type.
        return (FragmentAccountInfoCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_info_card);
    }
}
