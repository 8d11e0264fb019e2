/*
 * Data binding for dialog_header_view that holds the title TextView and the LinearLayout root,
 * with no variables or observed fields. The public constructor has mapBindings collect the root
 * and the title into two slots. The private constructor copies the slots into fields, attaches
 * this binding to the root and requests a rebind. The rebind only clears mDirtyFlags. Unlike
 * DialogHeaderViewBinding, it offers no inflate method, so it must be given a root that is already
 * inflated.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;

/**
 * Data binding of dialog_header_view: the title. DialogHeaderViewBinding is the layout's view binding (a final class, not
 * a ViewDataBinding), so this binding extends ViewDataBinding itself and holds the same views.
 */
public class DialogHeaderViewBindingImpl extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read as tvTitle by the private constructor, so this index and the slot count
        // passed to mapBindings must match.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    public DialogHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title at 1; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the title; reading the wrong slot would fail the cast or
        // mix up the views.
        this.tvTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so the
        // library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every dirty bit; this narrows the flags to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns inside the lock so the read is ordered with executeBindings clearing the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so false reports that the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
