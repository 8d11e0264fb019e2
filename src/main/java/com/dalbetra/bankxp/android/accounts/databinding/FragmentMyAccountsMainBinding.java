/*
 * Declares the home accounts screen binding: thirteen final references, the included toolbar
 * binding and twelve views, filled once by the generated subclass, plus three view model
 * variables. Each variable has an abstract setter, which the subclass implements to store the
 * value, mark it dirty and notify listeners, and a plain getter that returns the stored field.
 * Until a setter is called, the getters return null.
 */
package com.dalbetra.bankxp.android.accounts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;

/**
 * Views of fragment_my_accounts_main: the primary account card (compact and full), its status
 * badge and show/hide and details buttons, the action grid and the list of account types. The
 * layout binds the balance, show/hide and customer view models.
 */
public abstract class FragmentMyAccountsMainBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, driven through the subclass's invalidate, lifecycle
     * and execute overrides.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final ImageView acMainProfileImage;

    @NonNull
    public final ConstraintLayout accDetailsContentWrapper;

    @NonNull
    public final TextView accItmAcdGdAmount;

    @NonNull
    public final TextView accountStatusBadge;

    @NonNull
    public final ImageView accItmAcdGdViewBalance;

    /**
     * Typed as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final View acItmGdViewDetails;

    @NonNull
    public final ConstraintLayout fullAccDetailsContentWrapper;

    @NonNull
    public final TextView fullAcCdGreeting;

    @NonNull
    public final ImageView fullAccItmAcdGdViewBalance;

    @NonNull
    public final View fullAcItmGdViewDetails;

    @NonNull
    public final RecyclerView acMainAccFgMacGdActionRecycler;

    @NonNull
    public final RecyclerView acMainAccFgAllAccountsRecycler;

    /**
     * Written only by setAccountBalance; the subclass reads its accountBalance LiveData to fill
     * the compact amount.
     */
    @Bindable
    protected AccountBalanceVm mAccountBalance;

    /**
     * Stored and exposed through the getter; the subclass's binding pass does not read it.
     */
    @Bindable
    protected HideShowBalanceVm mHideShowBalanceVm;

    /**
     * Stored for the layout; like the balance toggle, no expression in the binding pass reads it.
     */
    @Bindable
    protected CustomerInfoVm mVm;

    protected FragmentMyAccountsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarMainBinding toolbar, ImageView acMainProfileImage,
            ConstraintLayout accDetailsContentWrapper, TextView accItmAcdGdAmount, TextView accountStatusBadge,
            ImageView accItmAcdGdViewBalance, View acItmGdViewDetails,
            ConstraintLayout fullAccDetailsContentWrapper, TextView fullAcCdGreeting,
            ImageView fullAccItmAcdGdViewBalance, View fullAcItmGdViewDetails,
            RecyclerView acMainAccFgMacGdActionRecycler, RecyclerView acMainAccFgAllAccountsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.acMainProfileImage = acMainProfileImage;
        this.accDetailsContentWrapper = accDetailsContentWrapper;
        this.accItmAcdGdAmount = accItmAcdGdAmount;
        this.accountStatusBadge = accountStatusBadge;
        this.accItmAcdGdViewBalance = accItmAcdGdViewBalance;
        this.acItmGdViewDetails = acItmGdViewDetails;
        this.fullAccDetailsContentWrapper = fullAccDetailsContentWrapper;
        this.fullAcCdGreeting = fullAcCdGreeting;
        this.fullAccItmAcdGdViewBalance = fullAccItmAcdGdViewBalance;
        this.fullAcItmGdViewDetails = fullAcItmGdViewDetails;
        this.acMainAccFgMacGdActionRecycler = acMainAccFgMacGdActionRecycler;
        this.acMainAccFgAllAccountsRecycler = acMainAccFgAllAccountsRecycler;
    }

    /**
     * Implemented by the subclass, which also schedules a rebind so the amount text follows the
     * new view model.
     */
    public abstract void setAccountBalance(@Nullable AccountBalanceVm accountBalance);

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        return mAccountBalance;
    }

    /**
     * Accepts null, in which case the getter returns null.
     */
    public abstract void setHideShowBalanceVm(@Nullable HideShowBalanceVm hideShowBalanceVm);

    @Nullable
    public HideShowBalanceVm getHideShowBalanceVm() {
        return mHideShowBalanceVm;
    }

    /**
     * Accepts null, in which case the getter returns null.
     */
    public abstract void setVm(@Nullable CustomerInfoVm vm);

    @Nullable
    public CustomerInfoVm getVm() {
        return mVm;
    }
}
