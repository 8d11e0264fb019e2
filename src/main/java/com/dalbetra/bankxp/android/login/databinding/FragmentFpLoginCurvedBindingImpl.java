/*
 * Builds the curved fingerprint login binding from an inflated view tree and keeps the included
 * password form in step with it. The static tables tell mapBindings two things: slot 1 contains an
 * include of layout_login_form_with_card, bound into slot 2, and eleven view ids go into slots 3
 * to 13. The public constructor maps all 14 slots, and the private constructor casts them into the
 * base fields. This layout binds no expressions of its own, so lifecycle owner, invalidation,
 * pending checks and the binding pass are all passed down to the form. The dirty flags only record
 * whether a pass is due.
 */
package com.dalbetra.bankxp.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.login.BR;
import com.dalbetra.bankxp.android.login.R;

/**
 * Slots: 0 the scroll view, 1 the root constraint layout, 2 the included form, 3 to 13 the views
 * found by id. The form binds itself (its vm is set by the fragment); this binding passes its
 * lifecycle owner and rebinds down to it.
 */
public class FragmentFpLoginCurvedBindingImpl extends FragmentFpLoginCurvedBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count, the same number passed to mapBindings. The first argument of
        // setIncludes is index 1, the layout that contains the include.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_login_form_with_card"},
            new int[] {2},
            new int[] {R.layout.layout_login_form_with_card});
        // Ids map to slot numbers, not to field order; the private constructor casts by slot, so
        // btnNeedHelp, for example, is read from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fg_fp_lg_tab_layout, 3);
        sViewsWithIds.put(R.id.fgFpLgQuickLogin, 4);
        sViewsWithIds.put(R.id.fg_fp_lg_finger_print_icon, 5);
        sViewsWithIds.put(R.id.unableToLogin, 6);
        sViewsWithIds.put(R.id.btnNeedHelp, 7);
        sViewsWithIds.put(R.id.fg_fp_lg_curved_bg, 8);
        sViewsWithIds.put(R.id.llOnlineServicesContainer, 9);
        sViewsWithIds.put(R.id.fg_nfp_lg_fonepay_container, 10);
        sViewsWithIds.put(R.id.fg_fp_lg_offer_container, 11);
        sViewsWithIds.put(R.id.fg_fp_lg_offer_bottom_margin, 12);
        sViewsWithIds.put(R.id.fg_fp_lg_banner_container, 13);
    }

    public FragmentFpLoginCurvedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 14 entries indexed by the slots
        // in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFpLoginCurvedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.dalbetra.bankxp.android.login.databinding.LayoutLoginFormWithCardBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Links the form to this binding, so a rebind the form requests goes through this binding
        // instead of being scheduled on its own.
        setContainedBinding(this.fgFpLgLoginForm);
        // Clears the marker tags that let mapBindings place these two views, which have no ids, in
        // slots 0 and 1.
        this.fgFpLgNestedScroll.setTag(null);
        this.fgFpLgRootConstraint.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from the
        // view finds it.
        setRootTag(root);
        // Schedules the first pass; without it nothing would run until some later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, separate from 0x1, which onFieldChange sets
                // for a form change.
                mDirtyFlags = 0x4L;
        }
        // The form holds this page's real bindings, so it must be invalidated along with this one.
        fgFpLgLoginForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that guards writes to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has nothing pending, the answer depends on the form, so a dirty form
        // keeps the page pending.
        return fgFpLgLoginForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the vm variable is declared here; any other id returns false, so the caller knows
        // this layout did not take it.
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.login.login.LoginVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(com.dalbetra.bankxp.android.login.login.LoginVm Vm) {
        // Nothing in executeBindings reads mVm, so storing the model without setting a flag leaves
        // no pass undone.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included form; only a whole-binding change marks it.
        if (localFieldId == 0 && fieldId == BR._all) {
            // Sets bit 0x1 so hasPendingBindings reports true until the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        // The form needs the same owner, or any LiveData it observes would not be watched.
        fgFpLgLoginForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the work means a change arriving during the pass sets
            // fresh bits and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the form's pending bindings now, inside this pass, rather than on
        // a separate schedule.
        executeBindingsOn(fgFpLgLoginForm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
