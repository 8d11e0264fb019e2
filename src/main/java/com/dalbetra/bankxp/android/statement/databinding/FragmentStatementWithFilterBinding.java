/*
 * Holds the statement screen's views, found once at construction, with the tap hint's own binding
 * nested inside. mapBindings fills 16 slots from the root using sIncludes and sViewsWithIds. The
 * constructor copies those slots into final fields and clears the root's layout tag, and
 * setRootTag ties the binding to the root. The two variables are stored by their setters but never
 * read in executeBindings, so setting them changes no view. Lifecycle owner, invalidation, pending
 * state and execution are forwarded to the tap hint binding.
 */
package com.dalbetra.bankxp.android.statement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.bankxp.android.statement.R;
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm;

/**
 * Binding of fragment_statement_with_filter, the account statement screen: the account and its
 * opening and closing balance, the date and PDF/filter bar of the card style, the filter chips'
 * container, the tap hint, the empty card and the grouped list. Its variables mVm and
 * accountBalance are kept for the screen; the views are filled by the fragment.
 */
public class FragmentStatementWithFilterBinding extends ViewDataBinding {
    @NonNull public final LinearLayout stmtFgOpenCloseBlcCard;
    @NonNull public final TextView tvStmAccountNumber;
    @NonNull public final TextView accountType;
    @NonNull public final TextView tvOpening;
    @NonNull public final TextView tvClosing;
    @NonNull public final LinearLayout cvPdfAndFilter;
    @NonNull public final TextView tvStmFromDate;
    @NonNull public final TextView tvStmToDate;
    @NonNull public final RelativeLayout rlFilter;
    @NonNull public final RelativeLayout rlPdf;
    @NonNull public final FrameLayout feStatementFilterContainer;
    /**
     * Built by mapBindings from sIncludes, not found by id like the other fields.
     */
    @NonNull public final LayoutStmtTapInInfoBinding tapInInfo;
    /**
     * A core custom view; the fragment decides when it shows.
     */
    @NonNull public final EmptyCardView tvEmpty;
    @NonNull public final LinearLayout llStatementContainer;
    @NonNull public final RecyclerView rvStatements;

    /**
     * Set only through setMVm and setAccountBalance; setVariable takes neither.
     */
    @Nullable private FullStatementVm mMVm;
    @Nullable private AccountBalanceVm mAccountBalance;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (slot 0) and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_stmt_tap_in_info"}, new int[] {1}, new int[] {R.layout.layout_stmt_tap_in_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stmtFgOpenCloseBlcCard, 2);
        sViewsWithIds.put(R.id.tvStmAccountNumber, 3);
        sViewsWithIds.put(R.id.accountType, 4);
        sViewsWithIds.put(R.id.tvOpening, 5);
        sViewsWithIds.put(R.id.tvClosing, 6);
        sViewsWithIds.put(R.id.cvPdfAndFilter, 7);
        sViewsWithIds.put(R.id.tvStmFromDate, 8);
        sViewsWithIds.put(R.id.tvStmToDate, 9);
        sViewsWithIds.put(R.id.rlFilter, 10);
        sViewsWithIds.put(R.id.rlPdf, 11);
        sViewsWithIds.put(R.id.feStatementFilterContainer, 12);
        sViewsWithIds.put(R.id.tvEmpty, 13);
        sViewsWithIds.put(R.id.llStatementContainer, 14);
        sViewsWithIds.put(R.id.rvStatements, 15);
    }
    @NonNull private final LinearLayout mboundView0;

    public FragmentStatementWithFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the tapInInfo include at 1, the ids at 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentStatementWithFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here registers an observable or LiveData listener.
        super((Object) bindingComponent, root, 0);
        this.tapInInfo = (LayoutStmtTapInInfoBinding) bindings[1];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.tapInInfo);
        this.stmtFgOpenCloseBlcCard = (LinearLayout) bindings[2];
        this.tvStmAccountNumber = (TextView) bindings[3];
        this.accountType = (TextView) bindings[4];
        this.tvOpening = (TextView) bindings[5];
        this.tvClosing = (TextView) bindings[6];
        this.cvPdfAndFilter = (LinearLayout) bindings[7];
        this.tvStmFromDate = (TextView) bindings[8];
        this.tvStmToDate = (TextView) bindings[9];
        this.rlFilter = (RelativeLayout) bindings[10];
        this.rlPdf = (RelativeLayout) bindings[11];
        this.feStatementFilterContainer = (FrameLayout) bindings[12];
        this.tvEmpty = (EmptyCardView) bindings[13];
        this.llStatementContainer = (LinearLayout) bindings[14];
        this.rvStatements = (RecyclerView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner.
        tapInInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model without requesting a rebind.
     */
    public void setMVm(@Nullable FullStatementVm mVm) {
        this.mMVm = mVm;
    }

    @Nullable
    public FullStatementVm getMVm() {
        return mMVm;
    }

    /**
     * Like setMVm, only stores the reference; no view is updated.
     */
    public void setAccountBalance(@Nullable AccountBalanceVm accountBalance) {
        this.mAccountBalance = accountBalance;
    }

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        return mAccountBalance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, so a generic set of mVm or accountBalance is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; the include keeps its own state.
        executeBindingsOn(tapInInfo);
    }

    @Override
    public void invalidateAll() {
        // The include's invalidateAll does nothing, so in practice only this binding's
        // requestRebind schedules work, and its executeBindings runs the include's.
        tapInInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending state is the include's alone, since this binding keeps no dirty flags; with the
        // current include it is always false.
        return tapInInfo.hasPendingBindings();
    }
}
