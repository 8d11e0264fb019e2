/*
 * Binds the user profile screen's views to three view models: it maps the inflated layout into
 * view references, watches LiveData for name, username, reward points and profile status, and
 * writes their values into text, visibility and background. Setters and LiveData change callbacks
 * only set bits in a shared dirty mask and ask for a rebind. executeBindings later takes and
 * clears that mask under a lock and refreshes only the views whose bits are set. Three text views
 * are two-way: their watchers copy user edits back into the matching LiveData, and five included
 * layouts are invalidated, checked and executed alongside this binding.
 */
package com.dalbetra.bankxp.android.dashboard.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm;
import com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm;
import com.dalbetra.bankxp.android.dashboard.BR;
import com.dalbetra.bankxp.android.dashboard.profile.ProfileVm;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all 31 slots the layout maps: indices 0 to 6 are views that are bound or host
        // includes, 7 to 11 are included layout bindings, and 12 to 30 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The FrameLayout at index 1 hosts one included layout, whose binding is stored at index
        // 7.
        sIncludes.setIncludes(1, new String[]{"incl_curve_edge_toolbar_view"}, new int[]{7}, new int[]{R.layout.incl_curve_edge_toolbar_view});
        // The root at index 0 hosts the toolbar include, stored at index 8.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{8}, new int[]{R.layout.toolbar_main});
        // The ConstraintLayout at index 6 hosts three includes at 9, 10 and 11; 9 and 11 use the
        // same row layout, so only their index tells them apart.
        sIncludes.setIncludes(6, new String[]{"dashboard_row_profile_options", "row_profile_subscription", "dashboard_row_profile_options"}, new int[]{9, 10, 11}, new int[]{com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_options, com.dalbetra.bankxp.android.dashboard.R.layout.row_profile_subscription, com.dalbetra.bankxp.android.dashboard.R.layout.dashboard_row_profile_options});
        // Views with no expressions that are still exposed as fields are located by their ids and
        // stored at indices 12 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fe_da_profile_image, 12);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.dhbd_act_up_kyc_status, 13);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.userProfileFonepayRewardContainerCardView, 14);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.userProfileFonepayRewardContainer, 15);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.ivTrophy, 16);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.title, 17);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.pointsContainer, 18);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnVisitFonepayApp, 19);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.btnViewPoints, 20);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.multipleRewardPointsContainer, 21);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.creditScoreContainer, 22);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.basicInfoMenuContainer, 23);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.securitySettingsMenuContainer, 24);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.fe_da_rv_security, 25);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.profileOtherMenusRv, 26);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.profileMenuContainer, 27);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.profileSocialLinkContainer, 28);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.consentQrContainer, 29);
        sViewsWithIds.put(com.dalbetra.bankxp.android.dashboard.R.id.genericPreferenceContainer, 30);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Two-way path for dhbdActProfileStatus: on each text change it stores the view's text into
     * profileVm's profile status LiveData, and drops the edit if profileVm or that LiveData is
     * null. The rebind this triggers writes the same text back, and TextViewBindingAdapter.setText
     * skips text equal to what the view shows, which keeps the loop from repeating.
     */
    private InverseBindingListener dhbdActProfileStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(dhbdActProfileStatus);
            // profileVm != null
            boolean profileVmJavaLangObjectNull = false;
            // profileVm.getProfileStatus()
            androidx.lifecycle.MutableLiveData<java.lang.String> profileVmProfileStatus = null;
            // profileVm
            com.dalbetra.bankxp.android.dashboard.profile.ProfileVm profileVm = mProfileVm;
            // profileVm.getProfileStatus() != null
            boolean profileVmProfileStatusJavaLangObjectNull = false;



            profileVmJavaLangObjectNull = (profileVm) != (null);
            if (profileVmJavaLangObjectNull) {


                profileVmProfileStatus = profileVm.getProfileStatus();

                profileVmProfileStatusJavaLangObjectNull = (profileVmProfileStatus) != (null);
                if (profileVmProfileStatusJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                    // there, so the direct setter is valid.
                    profileVmProfileStatus.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for feDaMobileNumber, but its text goes into vm.getUsername(); the pairing is
     * fixed by the getter used here, not by the view's name.
     */
    private InverseBindingListener feDaMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(feDaMobileNumber);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUsername()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUsername = null;
            // vm
            com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm vm = mVm;
            // vm.getUsername() != null
            boolean vmUsernameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    vmUsername.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same pattern again: feDaUsername's text is stored into vm.getName().
     */
    private InverseBindingListener feDaUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(feDaUsername);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm
            com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm vm = mVm;
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 to 0x400 are the eleven observed objects by local field id (bit is 1
     * shifted by the id), 0x800, 0x1000 and 0x2000 are the vm, rewardPointVm and profileVm
     * variables, and 0x4000 means full refresh. The all-ones start is replaced by 0x4000 in the
     * constructor's invalidateAll; every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 31-slot array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids this binding observes, matching cases 0 to 10 of
        // onFieldChange; each array slot is cast to the type of the layout element at that index.
        super(bindingComponent, root, 11
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[22]
                , (com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) bindings[7]
                , (com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding) bindings[11]
                , (com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding) bindings[9]
                , (com.dalbetra.bankxp.android.dashboard.databinding.RowProfileSubscriptionBinding) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (imageview.avatar.com.avatarimageview.AvatarImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.fragment.app.FragmentContainerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
        );
        // Clears the tags the layout gave these views for mapping, so they carry no binding tag
        // after lookup.
        this.dhbdActProfileStatus.setTag(null);
        this.feDaMobileNumber.setTag(null);
        this.feDaRewardPoints.setTag(null);
        this.feDaUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Each included binding is registered as contained, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.dhBdAvtUsrPrfCurvedToolbarBg);
        setContainedBinding(this.dhbActUpLogout);
        setContainedBinding(this.dhbActUpMyInfo);
        setContainedBinding(this.dhbActUpSubscription);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 is part of every mask executeBindings tests, so this
            // one bit forces all view updates plus the one-time watcher setup.
            mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated
        // separately.
        dhBdAvtUsrPrfCurvedToolbarBg.invalidateAll();
        toolbar.invalidateAll();
        dhbActUpMyInfo.invalidateAll();
        dhbActUpSubscription.invalidateAll();
        dhbActUpLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit here, including bits for included bindings, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise pending work exists only if one of the included bindings still has some.
        if (dhBdAvtUsrPrfCurvedToolbarBg.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (dhbActUpMyInfo.hasPendingBindings()) {
            return true;
        }
        if (dhbActUpSubscription.hasPendingBindings()) {
            return true;
        }
        if (dhbActUpLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm) variable);
        } else if (BR.rewardPointVm == variableId) {
            setRewardPointVm((com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm) variable);
        } else if (BR.profileVm == variableId) {
            setProfileVm((com.dalbetra.bankxp.android.dashboard.profile.ProfileVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.banksmart.android.core.vm.customerinfo.CustomerInfoVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: 0x800 matches the masks 0x4818, 0x4808 and 0x4810 but not 0x5080 or 0x6025,
            // so the next pass refreshes only feDaMobileNumber and feDaUsername. A null vm still
            // sets the bit; that pass then writes null text and drops the old LiveData observers.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setRewardPointVm(@Nullable com.dalbetra.banksmart.android.core.vm.fonepay.rewards.FonepayRewardsVm RewardPointVm) {
        this.mRewardPointVm = RewardPointVm;
        synchronized (this) {
            // 0x1000 appears only in mask 0x5080, so only feDaRewardPoints is refreshed.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.rewardPointVm);
        super.requestRebind();
    }

    @Override
    public void setProfileVm(@Nullable com.dalbetra.bankxp.android.dashboard.profile.ProfileVm ProfileVm) {
        this.mProfileVm = ProfileVm;
        synchronized (this) {
            // 0x2000 is in masks 0x6001, 0x6004 and 0x6020, so visibility, background and text of
            // dhbdActProfileStatus are all recomputed.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.profileVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered by a binding is observed through its lifecycle owner; without one,
        // LiveData changes do not update the views, so the owner is passed to every included
        // binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        dhBdAvtUsrPrfCurvedToolbarBg.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        dhbActUpMyInfo.setLifecycleOwner(lifecycleOwner);
        dhbActUpSubscription.setLifecycleOwner(lifecycleOwner);
        dhbActUpLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0, 2, 3, 4, 5 and 7 are the ones executeBindings passes to
        // updateLiveDataRegistration; 1, 6, 8, 9 and 10 are the included bindings. An id outside 0
        // to 10 returns false, which causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProfileVmDisplayProfileStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDhbActUpLogout((com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding) object, fieldId);
            case 2:
                return onChangeProfileVmFinancialProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeProfileVmProfileStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbar((com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding) object, fieldId);
            case 7:
                return onChangeRewardPointVmFonepayRewardPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeDhbActUpSubscription((com.dalbetra.bankxp.android.dashboard.databinding.RowProfileSubscriptionBinding) object, fieldId);
            case 9:
                return onChangeDhbActUpMyInfo((com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding) object, fieldId);
            case 10:
                return onChangeDhBdAvtUsrPrfCurvedToolbarBg((com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once so one pass works on a consistent set even if a setter runs
        // meanwhile.
        CustomerInfoVm vm = mVm;
        FonepayRewardsVm rewardPointVm = mRewardPointVm;
        ProfileVm profileVm = mProfileVm;
        java.lang.String vmUsernameValue = null;
        java.lang.String vmNameValue = null;
        java.lang.String rewardPointVmFonepayRewardPointsValue = null;
        int profileVmDisplayProfileStatusVisibility = 0;
        Drawable profileVmFinancialProfileDrawable = null;
        java.lang.String profileVmProfileStatusValue = null;

        // 0x4818 is the union of the two inner masks, so the whole vm block is skipped when
        // neither name nor username is dirty.
        if ((dirtyFlags & 0x4818L) != 0) {
            if ((dirtyFlags & 0x4808L) != 0) {
                MutableLiveData<java.lang.String> vmUsername = null;
                if (vm != null) {
                    vmUsername = vm.getUsername();
                }
                // Moves the observer for id 3 to the current LiveData, or drops it when that is
                // null, so a replaced vm's old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(3, vmUsername);
                if (vmUsername != null) {
                    // A LiveData that was never set yields null, which then clears the view's
                    // text.
                    vmUsernameValue = vmUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x4810L) != 0) {
                MutableLiveData<java.lang.String> vmName = null;
                if (vm != null) {
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(4, vmName);
                if (vmName != null) {
                    vmNameValue = vmName.getValue();
                }
            }
        }
        // Taken for full refresh, a new rewardPointVm or a reward points LiveData change.
        if ((dirtyFlags & 0x5080L) != 0) {
            MutableLiveData<java.lang.String> rewardPointVmFonepayRewardPoints = null;
            if (rewardPointVm != null) {
                rewardPointVmFonepayRewardPoints = rewardPointVm.getFonepayRewardPoints();
            }
            updateLiveDataRegistration(7, rewardPointVmFonepayRewardPoints);
            if (rewardPointVmFonepayRewardPoints != null) {
                rewardPointVmFonepayRewardPointsValue = rewardPointVmFonepayRewardPoints.getValue();
            }
        }
        // 0x6025 is the union of the three profileVm masks below, guarding all profile status
        // work.
        if ((dirtyFlags & 0x6025L) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<java.lang.Boolean> profileVmDisplayProfileStatus = null;
                if (profileVm != null) {
                    profileVmDisplayProfileStatus = profileVm.getDisplayProfileStatus();
                }
                updateLiveDataRegistration(0, profileVmDisplayProfileStatus);
                // safeUnbox turns null into false, so a missing profileVm, missing LiveData or
                // unset value all give false.
                boolean displayProfileStatus = ViewDataBinding.safeUnbox(profileVmDisplayProfileStatus != null
                        ? profileVmDisplayProfileStatus.getValue() : null);
                dirtyFlags |= displayProfileStatus ? 0x40000L : 0x20000L;
                // Example: true gives VISIBLE; false or null gives GONE, which removes the view
                // from layout.
                profileVmDisplayProfileStatusVisibility = displayProfileStatus ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<java.lang.Boolean> profileVmFinancialProfile = null;
                if (profileVm != null) {
                    profileVmFinancialProfile = profileVm.getFinancialProfile();
                }
                updateLiveDataRegistration(2, profileVmFinancialProfile);
                boolean financialProfile = ViewDataBinding.safeUnbox(profileVmFinancialProfile != null
                        ? profileVmFinancialProfile.getValue() : null);
                dirtyFlags |= financialProfile ? 0x10000L : 0x8000L;
                // The drawable is loaded with the view's own context each time this branch runs;
                // false or null selects the non-financial background.
                profileVmFinancialProfileDrawable = AppCompatResources.getDrawable(dhbdActProfileStatus.getContext(), financialProfile
                        ? com.dalbetra.bankxp.android.dashboard.R.drawable.dhb_profile_status_financial
                        : com.dalbetra.bankxp.android.dashboard.R.drawable.dhb_profile_status_non_financial);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<java.lang.String> profileVmProfileStatus = null;
                if (profileVm != null) {
                    profileVmProfileStatus = profileVm.getProfileStatus();
                }
                updateLiveDataRegistration(5, profileVmProfileStatus);
                if (profileVmProfileStatus != null) {
                    profileVmProfileStatusValue = profileVmProfileStatus.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that computed its value; in other passes the
        // locals keep their defaults (null or 0) and would wrongly overwrite the view.
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewBindingAdapter.setBackground(this.dhbdActProfileStatus, profileVmFinancialProfileDrawable);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.dhbdActProfileStatus, profileVmProfileStatusValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.dhbdActProfileStatus.setVisibility(profileVmDisplayProfileStatusVisibility);
        }
        // Text watchers are attached only on a full refresh, so they are installed once rather
        // than added on every pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dhbdActProfileStatus, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dhbdActProfileStatusandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.feDaMobileNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feDaMobileNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.feDaUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feDaUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            // Example: a username LiveData change sets 0x8, so of the writes here only this one
            // runs.
            TextViewBindingAdapter.setText(this.feDaMobileNumber, vmUsernameValue);
        }
        // Shows the reward points string as it stands; null clears the text.
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(this.feDaRewardPoints, rewardPointVmFonepayRewardPointsValue);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.feDaUsername, vmNameValue);
        }
        // Included bindings run after this binding's own views on every pass, each applying only
        // its own pending updates.
        executeBindingsOn(dhBdAvtUsrPrfCurvedToolbarBg);
        executeBindingsOn(toolbar);
        executeBindingsOn(dhbActUpMyInfo);
        executeBindingsOn(dhbActUpSubscription);
        executeBindingsOn(dhbActUpLogout);
    }

    /**
     * Each handler below sets its bit only for BR._all, the id used when a LiveData value changes;
     * any other field id returns false and requests no rebind. Here 0x1 leads to visibility being
     * recomputed.
     */
    private boolean onChangeProfileVmDisplayProfileStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileVmDisplayProfileStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding updates its own views; this bit makes hasPendingBindings report true
     * until the next pass clears the mask.
     */
    private boolean onChangeDhbActUpLogout(com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding DhbActUpLogout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 leads only to the status background being reloaded.
     */
    private boolean onChangeProfileVmFinancialProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileVmFinancialProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 leads only to feDaMobileNumber's text being rewritten.
     */
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 leads only to feDaUsername's text being rewritten.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 leads only to dhbdActProfileStatus's text being rewritten.
     */
    private boolean onChangeProfileVmProfileStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ProfileVmProfileStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other included bindings, 0x40 only marks pending work; the toolbar binding
     * refreshes itself.
     */
    private boolean onChangeToolbar(com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 leads only to feDaRewardPoints's text being rewritten.
     */
    private boolean onChangeRewardPointVmFonepayRewardPoints(androidx.lifecycle.MutableLiveData<java.lang.String> RewardPointVmFonepayRewardPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 marks pending work for the subscription row, which refreshes itself.
     */
    private boolean onChangeDhbActUpSubscription(com.dalbetra.bankxp.android.dashboard.databinding.RowProfileSubscriptionBinding DhbActUpSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 marks pending work for the row at index 9, which refreshes itself.
     */
    private boolean onChangeDhbActUpMyInfo(com.dalbetra.bankxp.android.dashboard.databinding.DashboardRowProfileOptionsBinding DhbActUpMyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 marks pending work for the curved toolbar background include, which refreshes itself.
     */
    private boolean onChangeDhBdAvtUsrPrfCurvedToolbarBg(com.dalbetra.banksmart.android.core.databinding.InclCurveEdgeToolbarViewBinding DhBdAvtUsrPrfCurvedToolbarBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}
