/*
 * Binds a dashboard layout to an account-balance view model and a show/hide-balance view model, so
 * that account type, account number, amount, currency prefix and a visibility icon follow their
 * LiveData values. Setters and LiveData callbacks only set bits in the shared dirtyFlags word
 * under the instance lock and then ask for a rebind. executeBindings later takes and clears that
 * word and refreshes only the views whose bits are set. Two inverse listeners carry text typed
 * into the account type and account number views back into the view model's MutableLiveData. The
 * two included layouts are invalidated, given the lifecycle owner and rebound together with this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;

/**
 * Concrete binding over DashboardBalanceBinding, which holds the view references and the
 * view-model fields (accountBalanceVm, hideShowBalanceVm, dashboardVm) that this class reads and
 * writes.
 */
public class DashboardBinding extends DashboardBalanceBinding  {

    /**
     * Describes which binding slots hold included layouts; it is built once in the static block
     * and handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 66, so mapBindings can place views that carry an id but
     * no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The ConstraintLayout from binding slot 1; it is kept here only so its tag can be cleared,
     * since the base class does not take it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Installed as the text watcher callback on accountTypeText in executeBindings; it does
     * nothing while no account-balance view model is set or its accountType LiveData is null.
     */
    private androidx.databinding.InverseBindingListener accountTypeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of accountTypeText back into accountBalanceVm.accountType
            com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm accountBalanceVm = DashboardBinding.this.accountBalanceVm;
            // accountBalanceVm != null
            boolean accountBalanceVmJavaLangObjectNull = false;
            // The same flag is reused below for the LiveData null check, so both guards share one
            // variable.
            accountBalanceVmJavaLangObjectNull = (accountBalanceVm) != (null);
            // accountBalanceVm.accountType
            androidx.lifecycle.MutableLiveData<java.lang.String> accountBalanceVmAccountType = null;
            // current text of accountTypeText
            java.lang.String accountTypeTextGetTextString = null;
            // The text is read before the null checks, so it is fetched even when there is nowhere
            // to store it.
            accountTypeTextGetTextString = adapter.TextBindingAdapter.getTextString(accountTypeText);


            if (accountBalanceVmJavaLangObjectNull) {



                accountBalanceVmAccountType = accountBalanceVm.getAccountType();

                accountBalanceVmJavaLangObjectNull = (accountBalanceVmAccountType) != (null);
                if (accountBalanceVmJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the new value then reaches
                    // onFieldChange through registration slot 1, which sets flag 0x2 and queues a
                    // rebind of accountTypeText.
                    accountBalanceVmAccountType.setValue(((java.lang.String) (accountTypeTextGetTextString)));
                }
            }
        }
    };
    /**
     * Same shape as accountTypeCallback, but for accountNumberText and the accountNumber LiveData
     * that registration slot 6 observes.
     */
    private androidx.databinding.InverseBindingListener accountNumberCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of accountNumberText back into accountBalanceVm.accountNumber
            com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm accountBalanceVm = DashboardBinding.this.accountBalanceVm;
            // accountBalanceVm != null
            boolean accountBalanceVmJavaLangObjectNull = false;
            accountBalanceVmJavaLangObjectNull = (accountBalanceVm) != (null);
            // accountBalanceVm.accountNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> accountBalanceVmAccountNumber = null;
            // current text of accountNumberText
            java.lang.String accountNumberTextGetTextString = null;
            accountNumberTextGetTextString = adapter.TextBindingAdapter.getTextString(accountNumberText);


            if (accountBalanceVmJavaLangObjectNull) {



                accountBalanceVmAccountNumber = accountBalanceVm.getAccountNumber();

                accountBalanceVmJavaLangObjectNull = (accountBalanceVmAccountNumber) != (null);
                if (accountBalanceVmJavaLangObjectNull) {




                    // A stored number sets flag 0x40 through onChangeAccountBalanceAccountNumber,
                    // so the next pass writes the value back into accountNumberText.
                    accountBalanceVmAccountNumber.setValue(((java.lang.String) (accountNumberTextGetTextString)));
                }
            }
        }
    };

    /**
     * Bit set of pending updates, laid out in the flag table at the end of the class; it starts
     * with every bit set, and the constructor's invalidateAll replaces it with 0x400. Every read
     * and write of it happens under the instance lock.
     */
    private long dirtyFlags = -1;
    static {
        // 67 is the total number of binding slots, the same array size the public constructor asks
        // mapBindings for.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The toolbar layout included under the view in slot 1 gets its own binding in slot 7,
        // which the private constructor passes to the base class as the
        // InclCurveEdgeToolbarViewBinding.
        sIncludes.setIncludes(1,
            new String[]{"incl_curve_edge_toolbar_view"},
            new int[]{7},
                new int[]{com.dalbetra.nabilmbank.R.layout.incl_curve_edge_toolbar_view});
        // The header layout included under the view in slot 2 gets its binding in slot 8, passed
        // on as the DashboardHeaderBinding.
        sIncludes.setIncludes(2,
            new String[]{"dashboard_header"},
            new int[]{8},
                new int[]{com.dalbetra.nabilmbank.R.layout.dashboard_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.scrollDown, 9);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.toolbarContainer, 10);
        sViewsWithIds.put(com.dynamix.R.id.progressBar, 11);
        sViewsWithIds.put(com.dynamix.R.id.my_toolbar, 12);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.imgPrivilege, 13);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.greetingFirstLine, 14);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.greetingSecondLine, 15);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnOffer, 16);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.ivOffer, 17);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.offerCount, 18);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnNotification, 19);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.ivNotification, 20);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.notificationCount, 21);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.ivUserImage, 22);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.rlSearchView, 23);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.searchView, 24);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnViewAllAcc, 25);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.imgViewAllAcc, 26);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dh_bd_fg_dhb_email_container, 27);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dh_bd_fg_dhb_kyc_container, 28);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.quickAccountKycContainer, 29);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dh_bd_fg_dhb_my_account_container, 30);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhb_ll_last_login_time, 31);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhb_tv_last_login_time, 32);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhbAccountCardView, 33);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.linearLayout, 34);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.ivAccountNumberInfo, 35);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.closeGraph, 36);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.miniStatementAnalyticsContainer, 37);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.expandGraph, 38);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.rlStatementAnalyticsContainer, 39);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.foneLoanWrapper, 40);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhbQuickLinksContainer, 41);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhbDynamicViewMenus, 42);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhbDashboardActionMenuGroup, 43);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.creditScoreContainer, 44);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.walletInvoiceContainer, 45);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.invoiceContainer, 46);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.fg_vwfl_recent_transaction_title_container, 47);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnFullStatement, 48);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.fragmentContainer, 49);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.recent_transaction_tab_card, 50);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.tabLayout, 51);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.dhbd_fg_dhbd_vt_fl_mini_statement_viewpager, 52);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.tvLabelBalanceTrend, 53);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnViewAllFavAcc, 54);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.flFavAccContainer, 55);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.clSavedPaymentContainer, 56);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnViewAllSavedPayment, 57);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.flSavedPaymentContainer, 58);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.llRecentPaymentContainer, 59);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnViewAllRecentPayment, 60);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.flRecentPaymentContainer, 61);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.flMerchantOfferContainer, 62);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.llOfferImage, 63);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.rlRecentPayment, 64);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.rlFreeCreditCard, 65);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.btnFullStatement1, 66);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 67-slot array, indexed as set up
     * in the static block, before the private constructor reads it.
     */
    public DashboardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the count of local observer slots, matching cases 0 to 6 in onFieldChange and the
     * registration indexes used in executeBindings.
     */
    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[66]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[44]
            , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[7]
            , (com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[42]
            , (com.dalbetra.banksmart.android.core.view.common.AmountView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (com.dalbetra.banksmart.android.core.view.WrappingViewPager) bindings[52]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[45]
            );
        // Views that mapBindings found through a binding tag have that tag cleared once they sit
        // in their slot.
        this.accountTypeText.setTag(null);
        // Registering the included bindings as contained ones links them to this binding as their
        // parent, so a change inside them leads to a rebind here.
        setContainedBinding(this.curveToolbarBinding);
        setContainedBinding(this.dashboardHeaderBinding);
        this.balanceLabel.setTag(null);
        this.balanceAmount.setTag(null);
        this.accountNumberText.setTag(null);
        this.visibilityIcon.setTag(null);
        // rootLayout comes from slot 1, the same view whose children include the toolbar layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.dashboardContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first full bind; without it, the views would stay unbound until a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 lies in every mask that executeBindings tests (0x563,
        // 0x501, 0x502, 0x520, 0x540, 0x604 and 0x400 itself), so this bit alone forces every view
        // refresh plus the text watcher setup, and any earlier bits are covered by it.
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        // The children are invalidated too, so one call rebinds the toolbar and header as well.
        this.curveToolbarBinding.invalidateAll();
        this.dashboardHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that every writer of dirtyFlags holds.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, because executeBindings runs
        // their bindings at its end.
        if (this.curveToolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dashboardHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true; only an unknown id turns it false, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
            // Ids 1 and 5 are also the property ids that setAccountBalance and
            // setHideShowBalanceVm pass to notifyPropertyChanged.
            if (14 == variableId) {
                setVm((com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm) variable);
            }
            else if (1 == variableId) {
                setAccountBalance((com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm) variable);
            }
            else if (5 == variableId) {
                setHideShowBalanceVm((com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.dashboard.DashboardVm Vm) {
        this.dashboardVm = Vm;
    }
    @Override
    public void setAccountBalance(@Nullable AccountBalanceVm accountBalance) {
        // Flag 0x100 lies in masks 0x501, 0x502, 0x520 and 0x540, so the next pass re-reads all
        // four account LiveData fields and re-registers observers on the new instance; the icon is
        // left alone, since 0x604 does not contain 0x100.
        this.accountBalanceVm = accountBalance;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Announces the new value of variable 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHideShowBalanceVm(@Nullable com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm hideShowBalanceVm) {
        // Same pattern with flag 0x200, which only mask 0x604 contains, so only the visibility
        // icon is refreshed.
        this.hideShowBalanceVm = hideShowBalanceVm;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class observes registered LiveData through this owner; passing it to both
        // included bindings gives them the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.curveToolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.dashboardHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each case turns a change in that slot into its own dirty bit; returning true makes
        // the base class queue a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBalanceCurrencyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountBalanceAccountType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHideShowBalanceVmShowBalance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                // Slots 3 and 4 hold the included header and toolbar bindings; their handlers only
                // record bits 0x8 and 0x10.
                return onChangeDashboardHeader((com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding) object, fieldId);
            case 4 :
                return onChangeCurveBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
            case 5 :
                return onChangeAccountBalanceAccountBalanceWithoutCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAccountBalanceAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBalanceCurrencyCode(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceCurrencyCode, int fieldId) {
        // Field id 0 stands for a change of the whole observed object, which is how a LiveData
        // update arrives; any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountType(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountType, int fieldId) {
        // 0x2 is picked up by masks 0x563 and 0x502, so the next pass resets only accountTypeText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideShowBalanceVmShowBalance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HideShowBalanceVmShowBalance, int fieldId) {
        // 0x4 falls only in mask 0x604, so the next pass reads showBalance and swaps the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardHeader(com.dalbetra.bankxp.android.dashboard.databinding.DashboardHeaderBinding DashboardHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurveBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding CurveBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountBalanceWithoutCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountBalanceWithoutCurrency, int fieldId) {
        // 0x20 reaches masks 0x563 and 0x520, which refresh the amount alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalanceAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AccountBalanceAccountNumber, int fieldId) {
        // 0x40 reaches masks 0x563 and 0x540, which refresh the account number text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and gets its own pass instead of being wiped
        // when this one ends.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable appCompatImageViewAndroidGraphicsDrawableDrawable = null;
        // The view-model fields are read once, so a setter called partway through cannot mix two
        // instances within one pass.
        com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm accountBalanceVm = this.accountBalanceVm;
        com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm hideShowBalanceVm = this.hideShowBalanceVm;
        java.lang.String accountBalanceVmCurrencyCodeGetValueJavaLangString = null;
        java.lang.String accountBalanceVmAccountTypeGetValueJavaLangString = null;
        java.lang.String accountBalanceVmAccountBalanceWithoutCurrencyGetValueJavaLangString = null;
        java.lang.String accountBalanceVmAccountNumberGetValueJavaLangString = null;
        boolean hideShowBalanceVmShowBalanceGetValueUnboxJavaLangBooleanNr = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> hideShowBalanceVmShowBalance = null;
        androidx.lifecycle.LiveData<java.lang.String> accountBalanceVmCurrencyCode = null;
        androidx.lifecycle.LiveData<java.lang.String> accountBalanceVmAccountType = null;
        java.lang.Boolean hideShowBalanceVmShowBalanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> accountBalanceVmAccountBalanceWithoutCurrency = null;
        androidx.lifecycle.LiveData<java.lang.String> accountBalanceVmAccountNumber = null;

        // 0x563 is the union of the four account masks below, so the whole block is skipped when
        // only show-balance or child bits are set.
        if ((dirtyFlags & 0x563L) != 0) {


            // Example: a currencyCode emission sets only 0x1; 0x1 & 0x563 and 0x1 & 0x501 are
            // nonzero, while 0x502, 0x520 and 0x540 give zero, so only the prefix is re-read and
            // re-applied.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (accountBalanceVm != null) {
                        // read accountBalanceVm.currencyCode
                        accountBalanceVmCurrencyCode = accountBalanceVm.getCurrencyCode();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 watched before, so
                    // after a swap the old view model's currency code no longer triggers rebinds.
                    updateLiveDataRegistration(0, accountBalanceVmCurrencyCode);


                    // With no view model or no LiveData, the value stays null, and null is what
                    // reaches setPrefix.
                    if (accountBalanceVmCurrencyCode != null) {
                        // read accountBalanceVm.currencyCode.getValue()
                        accountBalanceVmCurrencyCodeGetValueJavaLangString = accountBalanceVmCurrencyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (accountBalanceVm != null) {
                        // read accountBalanceVm.accountType
                        accountBalanceVmAccountType = accountBalanceVm.getAccountType();
                    }
                    // Slot 1 matches case 1 in onFieldChange, just as slots 5 and 6 below match
                    // cases 5 and 6.
                    updateLiveDataRegistration(1, accountBalanceVmAccountType);


                    if (accountBalanceVmAccountType != null) {
                        // read accountBalanceVm.accountType.getValue()
                        accountBalanceVmAccountTypeGetValueJavaLangString = accountBalanceVmAccountType.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (accountBalanceVm != null) {
                        // read accountBalanceVm.accountBalanceWithoutCurrency
                        accountBalanceVmAccountBalanceWithoutCurrency = accountBalanceVm.getAccountBalanceWithoutCurrency();
                    }
                    updateLiveDataRegistration(5, accountBalanceVmAccountBalanceWithoutCurrency);


                    if (accountBalanceVmAccountBalanceWithoutCurrency != null) {
                        // read accountBalanceVm.accountBalanceWithoutCurrency.getValue()
                        accountBalanceVmAccountBalanceWithoutCurrencyGetValueJavaLangString = accountBalanceVmAccountBalanceWithoutCurrency.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (accountBalanceVm != null) {
                        // read accountBalanceVm.accountNumber
                        accountBalanceVmAccountNumber = accountBalanceVm.getAccountNumber();
                    }
                    updateLiveDataRegistration(6, accountBalanceVmAccountNumber);


                    if (accountBalanceVmAccountNumber != null) {
                        // read accountBalanceVm.accountNumber.getValue()
                        accountBalanceVmAccountNumberGetValueJavaLangString = accountBalanceVmAccountNumber.getValue();
                    }
            }
        }
        // Runs for a new hideShowBalanceVm (0x200), a showBalance change (0x4) or a full
        // invalidate (0x400).
        if ((dirtyFlags & 0x604L) != 0) {



                if (hideShowBalanceVm != null) {
                    // read hideShowBalanceVm.showBalance
                    hideShowBalanceVmShowBalance = hideShowBalanceVm.getShowBalance();
                }
                updateLiveDataRegistration(2, hideShowBalanceVmShowBalance);


                // A missing view model, a missing LiveData or a null value each end as false after
                // safeUnbox, so the icon falls back to ic_visibility.
                if (hideShowBalanceVmShowBalance != null) {
                    // read hideShowBalanceVm.showBalance.getValue()
                    hideShowBalanceVmShowBalanceGetValue = hideShowBalanceVmShowBalance.getValue();
                }


                // read ViewDataBinding.safeUnbox(hideShowBalanceVm.showBalance.getValue())
                hideShowBalanceVmShowBalanceGetValueUnboxJavaLangBooleanNr = ViewDataBinding.safeUnbox(hideShowBalanceVmShowBalanceGetValue);
            // The branch bits are set on the local copy, not on the field, so they never carry
            // into a later pass.
            if((dirtyFlags & 0x604L) != 0) {
                // Example: showBalance true puts ic_visibility_off on visibilityIcon, while false
                // or null puts ic_visibility.
                if(hideShowBalanceVmShowBalanceGetValueUnboxJavaLangBooleanNr) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }



                // balance shown ? @drawable/ic_visibility_off : @drawable/ic_visibility
                appCompatImageViewAndroidGraphicsDrawableDrawable = hideShowBalanceVmShowBalanceGetValueUnboxJavaLangBooleanNr ? androidx.appcompat.content.res.AppCompatResources.getDrawable(visibilityIcon.getContext(), com.dalbetra.nabilmbank.R.drawable.ic_visibility_off) : androidx.appcompat.content.res.AppCompatResources.getDrawable(visibilityIcon.getContext(), com.dalbetra.nabilmbank.R.drawable.ic_visibility);
        }
        // Each view is written only when its own mask matches, so an emission of another field
        // leaves accountTypeText as it is.
        if ((dirtyFlags & 0x502L) != 0) {

            adapter.TextBindingAdapter.setText(this.accountTypeText, accountBalanceVmAccountTypeGetValueJavaLangString);
        }
        // The text watchers are installed only in passes that include 0x400, which only
        // invalidateAll sets, rather than on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            adapter.TextBindingAdapter.setTextWatcher(this.accountTypeText, null, null, null, accountTypeCallback);
            adapter.TextBindingAdapter.setTextWatcher(this.accountNumberText, null, null, null, accountNumberCallback);
        }
        // Amount and prefix use separate masks, so a currency change alone leaves the amount
        // untouched, and a balance change alone leaves the prefix untouched.
        if ((dirtyFlags & 0x520L) != 0) {

            this.balanceAmount.setAmount(accountBalanceVmAccountBalanceWithoutCurrencyGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.balanceAmount.setPrefix(accountBalanceVmCurrencyCodeGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            adapter.TextBindingAdapter.setText(this.accountNumberText, accountBalanceVmAccountNumberGetValueJavaLangString);
        }
        // Uses the same mask as the block that chose the drawable, so the drawable applied here is
        // always the one just computed in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visibilityIcon, appCompatImageViewAndroidGraphicsDrawableDrawable);
        }
        // The included bindings run after this layout's own views, within the same pass.
        executeBindingsOn(curveToolbarBinding);
        executeBindingsOn(dashboardHeaderBinding);
    }
    /* flag mapping
        flag 0 (0x1L): accountBalanceVm.currencyCode
        flag 1 (0x2L): accountBalanceVm.accountType
        flag 2 (0x4L): hideShowBalanceVm.showBalance
        flag 3 (0x8L): dashboardHeader
        flag 4 (0x10L): curveBg
        flag 5 (0x20L): accountBalanceVm.accountBalanceWithoutCurrency
        flag 6 (0x40L): accountBalanceVm.accountNumber
        flag 8 (0x100L): accountBalanceVm
        flag 9 (0x200L): hideShowBalanceVm
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): showBalance false -> @drawable/ic_visibility
        flag 12 (0x1000L): showBalance true -> @drawable/ic_visibility_off
    flag mapping end*/
}
