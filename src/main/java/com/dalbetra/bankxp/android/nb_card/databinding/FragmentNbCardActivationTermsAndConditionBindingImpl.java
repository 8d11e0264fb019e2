/*
 * Looks up the terms and conditions screen's five views by id in the inflated tree and hands them
 * to the parent's constructor. A first binding pass is scheduled at construction. After that,
 * hasPendingBindings turns false until invalidateAll is called again.
 */
package com.dalbetra.bankxp.android.nb_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import im.delight.android.webview.AdvancedWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.nb_card.R;

/**
 * Binding of fragment_nb_card_activation_terms_and_condition. It has no variables; each pass only clears the flag.
 */
public class FragmentNbCardActivationTermsAndConditionBindingImpl extends FragmentNbCardActivationTermsAndConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This is null because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the casts and argument order in the private constructor, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.avt_fg_avt_tac_web_view, 1);
        sViewsWithIds.put(R.id.avt_fg_avt_tac_progress, 2);
        sViewsWithIds.put(R.id.avt_fg_avt_tac_agree_checkbox, 3);
        sViewsWithIds.put(R.id.avt_fg_avt_tac_accept, 4);
        sViewsWithIds.put(R.id.avt_fg_avt_tac_reject, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentNbCardActivationTermsAndConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNbCardActivationTermsAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects, so a view of another type at that
        // id fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (AdvancedWebView) bindings[1]
                , (CircularProgressIndicator) bindings[2]
                , (MaterialCheckBox) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
        );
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
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
