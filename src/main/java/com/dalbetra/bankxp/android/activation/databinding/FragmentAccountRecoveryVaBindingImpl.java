/*
 * Builds FragmentAccountRecoveryVaBinding from an inflated hierarchy. The static tables tell
 * mapBindings where each view sits: binding slot 1 is the inner ConstraintLayout holding five
 * layout_menu_card_item includes in slots 2 to 6, and views with ids occupy slots 7 to 24. The
 * constructor casts those 25 slots into the parent's fields. This binding has no variables or
 * expressions of its own, so its work is forwarding invalidation, pending checks, lifecycle owner
 * and execution to the five child bindings. mDirtyFlags records which child reported a change.
 */
package com.dalbetra.bankxp.android.activation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalbetra.bankxp.android.activation.BR;
import com.dalbetra.bankxp.android.activation.R;

public class FragmentAccountRecoveryVaBindingImpl extends FragmentAccountRecoveryVaBinding {

    /**
     * Describes the included layouts so mapBindings can create child bindings instead of plain
     * views for those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots; slots 0 and 1 are absent because those views have no id and
     * are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count, 0 to 24; it must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 1 is the parent of the includes, and slots 2 to 6 receive the five card bindings.
        // The constructor reads them as 2 forgot password, 3 register, 4 need help, 5 branches
        // ATMs and 6 video tutorial, so renumbering one side without the other assigns cards to
        // the wrong fields.
        sIncludes.setIncludes(1, 
            new String[] {"layout_menu_card_item", "layout_menu_card_item", "layout_menu_card_item", "layout_menu_card_item", "layout_menu_card_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item, com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item, com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item, com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item, com.dalbetra.banksmart.android.core.R.layout.layout_menu_card_item});
        // Each slot number here must match the bindings index the constructor casts for that
        // field; for example, scrollView is read from bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.avt_fg_ar_va_guide_end, 8);
        sViewsWithIds.put(R.id.avt_fg_ar_va_guide_start, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.avt_fg_ar_va_card_root, 11);
        sViewsWithIds.put(R.id.avt_fg_ar_va_details_guide_end, 12);
        sViewsWithIds.put(R.id.avt_fg_ar_va_details_guide_start, 13);
        sViewsWithIds.put(R.id.avt_fg_ar_va_card_static_group, 14);
        sViewsWithIds.put(R.id.avt_fg_ar_va_card_progress, 15);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_img_container, 16);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_img, 17);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_image_container, 18);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_image, 19);
        sViewsWithIds.put(R.id.img_barrier, 20);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_title, 21);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_contact_layout, 22);
        sViewsWithIds.put(R.id.avt_fg_ar_va_detail_social_layout, 23);
        sViewsWithIds.put(R.id.chatAnimationView, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container that holds the five included cards; it is kept only so its binding tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAccountRecoveryVaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 25-element array indexed by the slot
        // numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAccountRecoveryVaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five onFieldChange cases, 0 to 4.
        super(bindingComponent, root, 5
            , (com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) bindings[6]
            , (com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) bindings[4]
            , (com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // Registers each included card as a contained binding so that its rebinding is driven by
        // this parent's execution pass.
        setContainedBinding(this.accountRecoveryVideoTutorial);
        setContainedBinding(this.avtFgArVaBranchesAtms);
        setContainedBinding(this.avtFgArVaForgotPassword);
        setContainedBinding(this.avtFgArVaNeedHelp);
        setContainedBinding(this.avtFgArVaRegister);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the placeholder binding tag that was used to locate this untagged-by-id view
        // during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into all five
        // child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with only bit
                // 0x20, the marker for a full rebind; the per-child bits 0x1 to 0x10 start
                // cleared.
                mDirtyFlags = 0x20L;
        }
        avtFgArVaForgotPassword.invalidateAll();
        avtFgArVaRegister.invalidateAll();
        avtFgArVaNeedHelp.invalidateAll();
        avtFgArVaBranchesAtms.invalidateAll();
        accountRecoveryVideoTutorial.invalidateAll();
        // Schedules executeBindings for the next frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are set or any child has work, checking the
        // children in order and stopping at the first one that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avtFgArVaForgotPassword.hasPendingBindings()) {
            return true;
        }
        if (avtFgArVaRegister.hasPendingBindings()) {
            return true;
        }
        if (avtFgArVaNeedHelp.hasPendingBindings()) {
            return true;
        }
        if (avtFgArVaBranchesAtms.hasPendingBindings()) {
            return true;
        }
        if (accountRecoveryVideoTutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so LiveData used inside the cards is observed with
        // the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        avtFgArVaForgotPassword.setLifecycleOwner(lifecycleOwner);
        avtFgArVaRegister.setLifecycleOwner(lifecycleOwner);
        avtFgArVaNeedHelp.setLifecycleOwner(lifecycleOwner);
        avtFgArVaBranchesAtms.setLifecycleOwner(lifecycleOwner);
        accountRecoveryVideoTutorial.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a BR._all notification, meaning the whole child changed, sets its bit, here 0x2; any
     * narrower field id is ignored and returns false.
     */
    private boolean onChangeAvtFgArVaForgotPassword(com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding AvtFgArVaForgotPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Register card uses bit 0x4, matching local field id 2.
     */
    private boolean onChangeAvtFgArVaRegister(com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding AvtFgArVaRegister, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Need help card uses bit 0x8, matching local field id 3.
     */
    private boolean onChangeAvtFgArVaNeedHelp(com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding AvtFgArVaNeedHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Branches ATMs card uses bit 0x10, matching local field id 4.
     */
    private boolean onChangeAvtFgArVaBranchesAtms(com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding AvtFgArVaBranchesAtms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Video tutorial card uses bit 0x1 because it is local field 0, even though it is the first
     * constructor argument.
     */
    private boolean onChangeAccountRecoveryVideoTutorial(com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding AccountRecoveryVideoTutorial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its card's handler: 0 video tutorial, 1 forgot password, 2
        // register, 3 need help, 4 branches ATMs. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountRecoveryVideoTutorial((com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) object, fieldId);
            case 1 :
                return onChangeAvtFgArVaForgotPassword((com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) object, fieldId);
            case 2 :
                return onChangeAvtFgArVaRegister((com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) object, fieldId);
            case 3 :
                return onChangeAvtFgArVaNeedHelp((com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) object, fieldId);
            case 4 :
                return onChangeAvtFgArVaBranchesAtms((com.dalbetra.banksmart.android.core.databinding.LayoutMenuCardItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because this binding has no views of its own
        // to update; every pass simply runs all five children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(avtFgArVaForgotPassword);
        executeBindingsOn(avtFgArVaRegister);
        executeBindingsOn(avtFgArVaNeedHelp);
        executeBindingsOn(avtFgArVaBranchesAtms);
        executeBindingsOn(accountRecoveryVideoTutorial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountRecoveryVideoTutorial
        flag 1 (0x2L): avtFgArVaForgotPassword
        flag 2 (0x4L): avtFgArVaRegister
        flag 3 (0x8L): avtFgArVaNeedHelp
        flag 4 (0x10L): avtFgArVaBranchesAtms
        flag 5 (0x20L): null
    flag mapping end*/
}
