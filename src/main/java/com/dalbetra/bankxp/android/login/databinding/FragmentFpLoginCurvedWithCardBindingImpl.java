/*
 * Concrete binding for the login layout that contains an included form. The constructor has the
 * library walk the view tree into a twenty-five-slot array, using the static tables to place the
 * included form binding and each view mapped by id. It then passes the slots to the parent
 * constructor and links the included binding as a child. A dirty-flag word tracks pending work
 * here, and invalidation, pending checks, the lifecycle owner and execution are each also passed
 * on to the form binding. Setting the view model only stores it, and running the bindings clears
 * the flags and then runs the child's bindings.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.login.BR;
import com.dalbetra.bankxp.android.login.R;

public class FragmentFpLoginCurvedWithCardBindingImpl extends FragmentFpLoginCurvedWithCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1, the inner ConstraintLayout. The view tagged
        // layout_login_form_with_card is inflated from that layout, and its binding goes into slot
        // 2.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_form_with_card"},
            new int[] {2},
            new int[] {R.layout.layout_login_form_with_card});
        // Maps the remaining view ids to slots, while slot 0 is the root scroll view. For example,
        // the tab layout id maps to slot 3, which the constructor casts to TabLayout for the
        // parent's tab layout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fg_fp_lg_tab_layout, 3);
        sViewsWithIds.put(R.id.fgFpLgQuickLogin, 4);
        sViewsWithIds.put(R.id.fg_fp_lg_finger_print_icon, 5);
        sViewsWithIds.put(R.id.fg_fp_lg_finger_print_text, 6);
        sViewsWithIds.put(R.id.unableToLogin, 7);
        sViewsWithIds.put(R.id.fg_forgot_password, 8);
        sViewsWithIds.put(R.id.btnNeedHelp, 9);
        sViewsWithIds.put(R.id.blockMb, 10);
        sViewsWithIds.put(R.id.onlineDematAccount, 11);
        sViewsWithIds.put(R.id.fg_fp_lg_curved_bg, 12);
        sViewsWithIds.put(R.id.fg_fp_lg_login_barrier, 13);
        sViewsWithIds.put(R.id.contactDetailsContainer, 14);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_title, 15);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_contact_layout, 16);
        sViewsWithIds.put(R.id.llOnlineServicesContainer, 17);
        sViewsWithIds.put(R.id.fg_fp_lg_login_barrier_login_services, 18);
        sViewsWithIds.put(R.id.llGetStartedContainer, 19);
        sViewsWithIds.put(R.id.fg_fp_lg_login_barrier_login_get_started, 20);
        sViewsWithIds.put(R.id.fg_nfp_lg_fonepay_container, 21);
        sViewsWithIds.put(R.id.fg_fp_lg_offer_container, 22);
        sViewsWithIds.put(R.id.fg_fp_lg_offer_bottom_margin, 23);
        sViewsWithIds.put(R.id.fg_fp_lg_banner_container, 24);
    }

    public FragmentFpLoginCurvedWithCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFpLoginCurvedWithCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the included form, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Marks this binding as the container of the form binding, so rebind requests from the
        // form go through this binding.
        setContainedBinding(this.fgFpLgLoginForm);
        // The root scroll view and the inner constraint layout get their tags cleared once mapped,
        // and setRootTag then records this binding on the root.
        this.fgFpLgNestedScroll.setTag(null);
        this.fgFpLgRootConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit used for a full invalidation. The form is invalidated as well, so
                // both report pending work until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        fgFpLgLoginForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form also counts, even when this binding's own flags are
        // clear.
        if (fgFpLgLoginForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false and the value is
        // dropped.
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.login.login.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.dalbetra.bankxp.android.login.login.LoginVm Vm) {
        // Only stores the field; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included form binding.
            case 0 :
                return onChangeFgFpLgLoginForm((com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFgFpLgLoginForm(com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding FgFpLgLoginForm, int fieldId) {
        // Only a change notice for the whole form (BR._all) sets bit 0x1 and returns true so the
        // change is acted on. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fgFpLgLoginForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit first, then makes the included form run its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fgFpLgLoginForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
