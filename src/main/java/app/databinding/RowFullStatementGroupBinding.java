package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbetra.bankxp.android.statement.fullStatement.RowFullStatementGroupVm;

/**
 * Views of a statement group row (implemented by StatementGroupRowBinding): the group's date (bound from the vm's day, month and year) and the list of its statement rows.
 */
public abstract class RowFullStatementGroupBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvStatements;

    protected RowFullStatementGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvStatements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStatements = rvStatements;
    }

    /** Set through setVm, which also schedules the rebind. */
    @Nullable
    protected RowFullStatementGroupVm mVm;

    public abstract void setVm(@Nullable RowFullStatementGroupVm vm);

    @Nullable
    public RowFullStatementGroupVm getVm() {
        return mVm;
    }
}
