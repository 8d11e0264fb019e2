/*
 * Gives typed access to the tap hint's root and text view, found once through mapBindings; it
 * serves as the tapInInfo include of FragmentStatementWithFilterBinding. It has no variables,
 * dirty flags or expressions. executeBindings and invalidateAll do nothing, and hasPendingBindings
 * never reports work.
 */
package com.dalbetra.bankxp.android.statement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.statement.R;

/**
 * Binding of layout_stmt_tap_in_info, the hint above a statement that rows can be tapped to report
 * a problem. Binds no variables; its root is llTapOnCard.
 */
public class LayoutStmtTapInInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTapOnCard;

    @NonNull
    public final TextView tvTapInInfo;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is listed by id; the root takes slot 0 by its tag.
        sViewsWithIds.put(R.id.tvTapInInfo, 1);
    }

    public LayoutStmtTapInInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root (found by its layout tag) at 0 and the text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutStmtTapInInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 0);
        this.llTapOnCard = (LinearLayout) bindings[0];
        // The layout tag is cleared once mapping is done; setRootTag then records this binding on
        // the root.
        this.llTapOnCard.setTag(null);
        this.tvTapInInfo = (TextView) bindings[1];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, which also makes the parent screen binding's hasPendingBindings false.
        return false;
    }
}
