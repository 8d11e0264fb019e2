package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.banksmart.android.core.view.common.EmptyCardView;
import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.bankxp.android.statement.fullStatement.FullStatementVm;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_nabil_statement_with_filter (implemented by FullStatementBinding): the time
 * filter's include, the custom date button, the income/spending toggle's container, the empty card
 * and the grouped list. Its variables mVm and accountBalance are kept for the screen; the views
 * are filled by the fragment.
 */
public abstract class FullStatementBaseBinding extends ViewDataBinding {
    @NonNull
    public final StatementTimeFilterBinding timeFilterLayout;
    @NonNull
    public final MaterialButton customDateButton;
    @NonNull
    public final FrameLayout statementFilterContainer;
    @NonNull
    public final EmptyCardView tvEmpty;
    @NonNull
    public final LinearLayout llStatementContainer;
    @NonNull
    public final RecyclerView rvStatements;

    protected FullStatementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StatementTimeFilterBinding timeFilterLayout, MaterialButton customDateButton,
            FrameLayout statementFilterContainer, EmptyCardView tvEmpty, LinearLayout llStatementContainer,
            RecyclerView rvStatements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeFilterLayout = timeFilterLayout;
        this.customDateButton = customDateButton;
        this.statementFilterContainer = statementFilterContainer;
        this.tvEmpty = tvEmpty;
        this.llStatementContainer = llStatementContainer;
        this.rvStatements = rvStatements;
    }

    /** Set through setMVm. */
    @Nullable
    protected FullStatementVm mMVm;

    /** Set through setAccountBalance. */
    @Nullable
    protected AccountBalanceVm mAccountBalance;

    public abstract void setMVm(@Nullable FullStatementVm mVm);

    @Nullable
    public FullStatementVm getMVm() {
        return mMVm;
    }

    public abstract void setAccountBalance(@Nullable AccountBalanceVm accountBalance);

    @Nullable
    public AccountBalanceVm getAccountBalance() {
        return mAccountBalance;
    }
}
