/*
 * Maps the terms layout's views into the fields of NbCardTermsActivationBinding and binds no value
 * to them. With no included layouts and zero observed local fields, executeBindings only clears
 * the dirty flags. setVm stores the model without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NbCardTermsActivationBindingImpl extends NbCardTermsActivationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, found by tag. Slots 1 to 5 are found by id, making
        // six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dynamix.R.id.scrollView, 1);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.quick_acc_tc_wv_terms, 2);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.quick_acc_tc_cb_tc, 3);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.quick_acc_tc_cb_policy, 4);
        sViewsWithIds.put(com.dalbetra.nabilmbank.R.id.acvt_btn_next, 5);
    }

    public NbCardTermsActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NbCardTermsActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, and onFieldChange returns false for
        // any input.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (im.delight.android.webview.AdvancedWebView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here. It keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 14 is routed to setVm, and a model of another type fails at the cast.
        if (14 == variableId) {
            setVm((com.dalbetra.bankxp.android.activation.ActivationVmV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, calls no notifyPropertyChanged and requests
     * no rebind.
     */
    public void setVm(com.dalbetra.bankxp.android.activation.ActivationVmV6 Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
