/*
 * Concrete binding for the roadblock layout, which has no bound variables and no expressions. Its
 * constructor asks the library to walk the inflated view tree and fill a nine-slot array. Slot 0
 * is the root, and slots 1 to 8 are the views whose ids appear in the static table. It then hands
 * those slots to the parent constructor. A dirty flag marks pending work, and running the bindings
 * only clears it.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalbetra.bankxp.android.login.R;

public class ActivityRoadblockBindingImpl extends ActivityRoadblockBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the learn more button
        // lands in slot 8, which the constructor passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lg_app_tac_card, 1);
        sViewsWithIds.put(R.id.lg_app_tac_web_view_progress, 2);
        sViewsWithIds.put(R.id.lg_app_tac_web_view, 3);
        sViewsWithIds.put(R.id.progressCircularTimer, 4);
        sViewsWithIds.put(R.id.ll_actions_container, 5);
        sViewsWithIds.put(R.id.lg_app_tac_accept, 6);
        sViewsWithIds.put(R.id.lg_app_tac_skip, 7);
        sViewsWithIds.put(R.id.learnMoreBtn, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoadblockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRoadblockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (im.delight.android.webview.AdvancedWebView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dalbetra.banksmart.android.core.circulartimer.CircularTimerView) bindings[4]
            );
        // Slot 0 is the layout root. Its tag is cleared here, and setRootTag then records this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, so hasPendingBindings
                // stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, ignores the argument and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of zero, so no field change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
