/*
 * Binds fragment_nb_activation_main_container's two option rows to fields, so the fragment can
 * reach them without its own lookups. The constructor maps the view tree once into three slots and
 * schedules a first binding pass, and that pass only resets the pending flag.
 */
package com.dalbetra.bankxp.android.nb_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.nb_card.R;

/**
 * Binding of fragment_nb_activation_main_container: the two activation choices (account, card).
 * It has no variables; the root is slot 0 and the two options are found by id.
 */
public class FragmentNbActivationMainContainerBinding extends ViewDataBinding {

    /**
     * The rows take slots 1 and 2, which are the indexes the private constructor reads back and
     * casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_activate_for_account, 1);
        sViewsWithIds.put(R.id.ll_activate_from_card, 2);
    }

    @NonNull
    public final LinearLayout llActivateForAccount;

    @NonNull
    public final LinearLayout llActivateFromCard;

    /**
     * Pending work is kept as bits: -1 before the constructor runs invalidateAll, 1 after it, and
     * 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentNbActivationMainContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentNbActivationMainContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llActivateForAccount = (LinearLayout) bindings[1];
        this.llActivateFromCard = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so no call here changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
