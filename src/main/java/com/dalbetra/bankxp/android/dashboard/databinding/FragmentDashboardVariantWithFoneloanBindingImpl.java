package com.dalbetra.bankxp.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.databinding.FragmentTapOnTxnBinding;
import com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.bankxp.android.dashboard.BR;

/**
 * Binding for the FragmentDashboardVariantWithFoneloan layout. The static tables tell the base
 * binding which views and included layouts to resolve, and where each one goes.
 */
public class FragmentDashboardVariantWithFoneloanBindingImpl extends FragmentDashboardVariantWithFoneloanBinding {

    /**
     * Built once when the class loads and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 74 must cover every slot index used below: 0 through 10 for the root, the
        // parent views and the includes, and 11 through 73 for the id-only views. Moving any index
        // past 73 needs a larger count here.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // The view in slot 1 hosts the toolbar include, which is bound into slot 8. The name, slot
        // and layout arrays run in parallel and must stay the same length.
        sIncludes.setIncludes(1, new String[]{"incl_curve_edge_toolbar_view"}, new int[]{8},
                new int[]{R.layout.incl_curve_edge_toolbar_view});
        // The header layout belongs to the dashboard module, so its R is written out in full. The
        // other two includes resolve through the imported core R.
        sIncludes.setIncludes(2, new String[]{"dashboard_header"}, new int[]{9},
                new int[]{com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_header});
        // Slot 10 is the last include slot, so the id-only views below start at 11.
        sIncludes.setIncludes(7, new String[]{"fragment_tap_on_txn"}, new int[]{10},
                new int[]{R.layout.fragment_tap_on_txn});
        // This maps each listed view id to its slot in the binding's view array. Every slot must
        // be unique and must not collide with slots 0 through 10 used above.
        sViewsWithIds = new SparseIntArray();
        // Slots run consecutively from 11 with no gaps. Inserting a view means renumbering the
        // ones after it, or appending at 74 and raising the count.
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.swipeRefresh, 11);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.scrollDown, 12);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.toolbarContainer, 13);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.progressBar, 14);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.my_toolbar, 15);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.imgPrivilege, 16);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivBrandIconInDashboard, 17);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.greetingFirstLine, 18);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.greetingSecondLine, 19);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivBankXPLogoLarge, 20);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnSupport, 21);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnOffer, 22);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivOffer, 23);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.offerCount, 24);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnNotification, 25);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivNotification, 26);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.notificationCount, 27);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivUserImage, 28);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.searchView, 29);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllAcc, 30);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.imgViewAllAcc, 31);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_email_container, 32);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_kyc_container, 33);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.containerAccountCardFragment, 34);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.quickAccountKycContainer, 35);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dh_bd_fg_dhb_my_account_container, 36);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhb_ll_last_login_time, 37);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhb_tv_last_login_time, 38);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbAccountCardView, 39);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbAccountContainerView, 40);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.linearLayout, 41);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivAccountNumberInfo, 42);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.closeGraph, 43);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.miniStatementAnalyticsContainer, 44);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.expandGraph, 45);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlStatementAnalyticsContainer, 46);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.foneLoanWrapper, 47);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbQuickLinksContainer, 48);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbDynamicViewMenus, 49);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbDashboardActionMenuGroup, 50);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.creditScoreContainer, 51);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.walletInvoiceContainer, 52);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.invoiceContainer, 53);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fg_vwfl_recent_transaction_title_container, 54);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnFullStatement, 55);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.recent_transaction_tab_card, 56);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.tabLayout, 57);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbd_fg_dhbd_vt_fl_mini_statement_viewpager, 58);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.tvLabelBalanceTrend, 59);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllFavAcc, 60);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flFavAccContainer, 61);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.clSavedPaymentContainer, 62);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllSavedPayment, 63);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flSavedPaymentContainer, 64);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.llRecentPaymentContainer, 65);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewAllRecentPayment, 66);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flRecentPaymentContainer, 67);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.flMerchantOfferContainer, 68);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.llOfferImage, 69);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlRecentPayment, 70);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.rlFreeCreditCard, 71);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnFullStatement1, 72);
        // 73 is the highest slot, one below the count given to IncludedLayouts.
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fab, 73);
    }

    // views
    @NonNull
    private final ConstraintLayoutHolder unusedHolderPlaceholder = null;
}
