/*
 * Concrete binding for the customer-care layout that keeps four detail text rows in two-way sync
 * with a CustomerCareVm. Each row has a String LiveData for its text and a Boolean LiveData that
 * shows or hides the row's container. These eight LiveData are registered as local fields 0–7, and
 * each change sets one bit in mDirtyFlags. executeBindings takes a snapshot of that mask, clears
 * it, re-reads only the affected LiveData and pushes text and visibility to the views, while four
 * InverseBindingListeners copy edited text back into the matching LiveData. setVm sets bit 0x100;
 * invalidateAll sets 0x200, which also installs the text watchers.
 */
package com.dalbetra.bankxp.android.info.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalbetra.bankxp.android.info.BR;
import com.dalbetra.bankxp.android.info.R;

public class FragmentCustomerCareBindingImpl extends FragmentCustomerCareBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–18 of the bindings array that mapBindings fills. Slots 0–8 are
     * absent because those views are the tagged ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wrap, 9);
        sViewsWithIds.put(R.id.inf_fg_ctm_cr_card, 10);
        sViewsWithIds.put(R.id.tvTollFreeNumber, 11);
        sViewsWithIds.put(R.id.rvTollFreeNumber, 12);
        sViewsWithIds.put(R.id.tvTTelephoneNumber, 13);
        sViewsWithIds.put(R.id.tvEmail, 14);
        sViewsWithIds.put(R.id.tvSms, 15);
        sViewsWithIds.put(R.id.btnCallNow, 16);
        sViewsWithIds.put(R.id.inf_fg_cc_social_container, 17);
        sViewsWithIds.put(R.id.supportFragmentContainer, 18);
    }

    /**
     * Root of the layout (slot 0), held so its tag can be cleared.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Containers in slots 1, 3, 5 and 7, whose visibility follows the toll-free, telephone, email
     * and SMS visible flags in that order.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView7;
    /**
     * Write-back listeners for the four detail text views; executeBindings attaches them only when
     * bit 0x200 is set.
     */
    @Nullable
    private final InverseBindingListener emailDetailInfoTextWatcher;
    @Nullable
    private final InverseBindingListener smsDetailInfoTextWatcher;
    @Nullable
    private final InverseBindingListener telDetailInfoTextWatcher;
    @Nullable
    private final InverseBindingListener tollFreeNumberDetailInfoTextWatcher;

    /**
     * 19 is the size of the bindings array (slots 0–18): nine tagged views plus ten id-mapped
     * views.
     */
    public FragmentCustomerCareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per observed LiveData (ids 0–7 in onFieldChange). The
        // slot numbers must agree with sViewsWithIds; for example, btnCallNow comes from slot 16
        // because R.id.btnCallNow was put at 16.
        super(bindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                );
        // Each mapped view's tag is cleared so the tag is free again; setRootTag afterwards links
        // the root with this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEmailDetailInfo.setTag(null);
        this.tvSMsDetailInfo.setTag(null);
        this.tvTelDetailInfo.setTag(null);
        this.tvTollFreeNumberDetailINfo.setTag(null);
        setRootTag(root);
        // listeners
        this.emailDetailInfoTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String tvEmailDetailInfoGetText = TextViewBindingAdapter.getTextString(tvEmailDetailInfo);
                com.dalbetra.bankxp.android.info.customercare.CustomerCareVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getEmailAddress()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailAddress = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmEmailAddress = vm.getEmailAddress();

                    boolean vmEmailAddressJavaLangObjectNull = false;


                    vmEmailAddressJavaLangObjectNull = (vmEmailAddress) != (null);
                    if (vmEmailAddressJavaLangObjectNull) {




                        vmEmailAddress.setValue(((java.lang.String) (tvEmailDetailInfoGetText)));
                    }
                }
            }
        };
        // Same write-back, from tvSMsDetailInfo into vm.getSms(), observed as field 4.
        this.smsDetailInfoTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String tvSMsDetailInfoGetText = TextViewBindingAdapter.getTextString(tvSMsDetailInfo);
                com.dalbetra.bankxp.android.info.customercare.CustomerCareVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getSms()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSms = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmSms = vm.getSms();

                    boolean vmSmsJavaLangObjectNull = false;


                    vmSmsJavaLangObjectNull = (vmSms) != (null);
                    if (vmSmsJavaLangObjectNull) {




                        vmSms.setValue(((java.lang.String) (tvSMsDetailInfoGetText)));
                    }
                }
            }
        };
        // Same write-back, from tvTelDetailInfo into vm.getTelephoneNumber(), observed as field 2.
        this.telDetailInfoTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String tvTelDetailInfoGetText = TextViewBindingAdapter.getTextString(tvTelDetailInfo);
                com.dalbetra.bankxp.android.info.customercare.CustomerCareVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getTelephoneNumber()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTelephoneNumber = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmTelephoneNumber = vm.getTelephoneNumber();

                    boolean vmTelephoneNumberJavaLangObjectNull = false;


                    vmTelephoneNumberJavaLangObjectNull = (vmTelephoneNumber) != (null);
                    if (vmTelephoneNumberJavaLangObjectNull) {




                        vmTelephoneNumber.setValue(((java.lang.String) (tvTelDetailInfoGetText)));
                    }
                }
            }
        };
        // Same write-back, from tvTollFreeNumberDetailINfo into vm.getTolFreeNumber(), observed as
        // field 6.
        this.tollFreeNumberDetailInfoTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String tvTollFreeNumberDetailINfoGetText = TextViewBindingAdapter.getTextString(tvTollFreeNumberDetailINfo);
                com.dalbetra.bankxp.android.info.customercare.CustomerCareVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getTolFreeNumber()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTolFreeNumber = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmTolFreeNumber = vm.getTolFreeNumber();

                    boolean vmTolFreeNumberJavaLangObjectNull = false;


                    vmTolFreeNumberJavaLangObjectNull = (vmTolFreeNumber) != (null);
                    if (vmTolFreeNumberJavaLangObjectNull) {




                        vmTolFreeNumber.setValue(((java.lang.String) (tvTollFreeNumberDetailINfoGetText)));
                    }
                }
            }
        };
        // Sets the mask to 0x200 and requests a rebind, so the first executeBindings reads every
        // LiveData and attaches the four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.info.customercare.CustomerCareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dalbetra.bankxp.android.info.customercare.CustomerCareVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmailAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTelephoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTolFreeNumberVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSms((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTelephoneNumberVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTolFreeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSmsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for BR._all; for any other fieldId nothing changes, and
     * false tells the base class no rebind is needed. The seven handlers below follow the same
     * pattern with bits 0x2 through 0x80.
     */
    private boolean onChangeVmEmailAddress(MutableLiveData<java.lang.String> VmEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailAddressVisible(MutableLiveData<java.lang.Boolean> VmEmailAddressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTelephoneNumber(MutableLiveData<java.lang.String> VmTelephoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTolFreeNumberVisible(MutableLiveData<java.lang.Boolean> VmTolFreeNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSms(MutableLiveData<java.lang.String> VmSms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTelephoneNumberVisible(MutableLiveData<java.lang.Boolean> VmTelephoneNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTolFreeNumber(MutableLiveData<java.lang.String> VmTolFreeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsVisible(MutableLiveData<java.lang.Boolean> VmSmsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so changes arriving during binding set fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailAddressGetValue = null;
        java.lang.String vmTelephoneNumberGetValue = null;
        java.lang.String vmSmsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTolFreeNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailAddress = null;
        java.lang.String vmTolFreeNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTelephoneNumber = null;
        com.dalbetra.bankxp.android.info.customercare.CustomerCareVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmailAddressVisible = null;
        int vmSmsVisibleViewVISIBLEViewGONE = 0;
        int vmEmailAddressVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTelephoneNumberVisible = null;
        java.lang.Boolean vmTolFreeNumberVisibleGetValue = null;
        int vmTolFreeNumberVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSms = null;
        java.lang.Boolean vmSmsVisibleGetValue = null;
        boolean vmEmailAddressVisibleGetValueBoolean = false;
        boolean vmTolFreeNumberVisibleGetValueBoolean = false;
        int vmTelephoneNumberVisibleViewVISIBLEViewGONE = 0;
        boolean vmSmsVisibleGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTolFreeNumberVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSmsVisible = null;
        java.lang.Boolean vmEmailAddressVisibleGetValue = null;
        java.lang.Boolean vmTelephoneNumberVisibleGetValue = null;
        boolean vmTelephoneNumberVisibleGetValueBoolean = false;

        // 0x3ff covers bits 0–9. Every view update below also tests a mask inside 0x3ff, so when
        // this fails nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block pairs one LiveData bit with 0x300, so it runs when that LiveData changed,
            // when the model was replaced, or when all was invalidated. For example, after setVm
            // the mask is 0x100 and all eight blocks run.
            if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.getEmailAddress()
                    vmEmailAddress = vm.getEmailAddress();
                }
                // Registration under id 0 happens even when vmEmailAddress is null, so observation
                // of a previous model's LiveData is replaced and the old model no longer marks
                // this binding dirty.
                updateLiveDataRegistration(0, vmEmailAddress);


                if (vmEmailAddress != null) {
                    // read vm.getEmailAddress().getValue()
                    vmEmailAddressGetValue = vmEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (vm != null) {
                    // read vm.getEmailAddressVisible()
                    vmEmailAddressVisible = vm.getEmailAddressVisible();
                }
                updateLiveDataRegistration(1, vmEmailAddressVisible);


                if (vmEmailAddressVisible != null) {
                    // read vm.getEmailAddressVisible().getValue()
                    vmEmailAddressVisibleGetValue = vmEmailAddressVisible.getValue();
                }


                // safeUnbox turns a null Boolean into false. A missing model, missing LiveData or
                // unset value therefore hides the row with View.GONE instead of throwing.
                vmEmailAddressVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailAddressVisibleGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmEmailAddressVisibleGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vmEmailAddressVisible.getValue() ? View.VISIBLE : View.GONE
                    vmEmailAddressVisibleViewVISIBLEViewGONE = ((vmEmailAddressVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Telephone text: field 2, bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {

                if (vm != null) {
                    // read vm.getTelephoneNumber()
                    vmTelephoneNumber = vm.getTelephoneNumber();
                }
                updateLiveDataRegistration(2, vmTelephoneNumber);


                if (vmTelephoneNumber != null) {
                    // read vm.getTelephoneNumber().getValue()
                    vmTelephoneNumberGetValue = vmTelephoneNumber.getValue();
                }
            }
            // Toll-free visibility: field 3. A null value collapses to GONE, as for the email row.
            if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.getTolFreeNumberVisible()
                    vmTolFreeNumberVisible = vm.getTolFreeNumberVisible();
                }
                updateLiveDataRegistration(3, vmTolFreeNumberVisible);


                if (vmTolFreeNumberVisible != null) {
                    // read vm.getTolFreeNumberVisible().getValue()
                    vmTolFreeNumberVisibleGetValue = vmTolFreeNumberVisible.getValue();
                }


                vmTolFreeNumberVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmTolFreeNumberVisibleGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmTolFreeNumberVisibleGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vmTolFreeNumberVisible.getValue() ? View.VISIBLE : View.GONE
                    vmTolFreeNumberVisibleViewVISIBLEViewGONE = ((vmTolFreeNumberVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // SMS text: field 4, bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.getSms()
                    vmSms = vm.getSms();
                }
                updateLiveDataRegistration(4, vmSms);


                if (vmSms != null) {
                    // read vm.getSms().getValue()
                    vmSmsGetValue = vmSms.getValue();
                }
            }
            // Telephone visibility: field 5, bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {

                if (vm != null) {
                    // read vm.getTelephoneNumberVisible()
                    vmTelephoneNumberVisible = vm.getTelephoneNumberVisible();
                }
                updateLiveDataRegistration(5, vmTelephoneNumberVisible);


                if (vmTelephoneNumberVisible != null) {
                    // read vm.getTelephoneNumberVisible().getValue()
                    vmTelephoneNumberVisibleGetValue = vmTelephoneNumberVisible.getValue();
                }


                vmTelephoneNumberVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmTelephoneNumberVisibleGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmTelephoneNumberVisibleGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vmTelephoneNumberVisible.getValue() ? View.VISIBLE : View.GONE
                    vmTelephoneNumberVisibleViewVISIBLEViewGONE = ((vmTelephoneNumberVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Toll-free text: field 6, bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.getTolFreeNumber()
                    vmTolFreeNumber = vm.getTolFreeNumber();
                }
                updateLiveDataRegistration(6, vmTolFreeNumber);


                if (vmTolFreeNumber != null) {
                    // read vm.getTolFreeNumber().getValue()
                    vmTolFreeNumberGetValue = vmTolFreeNumber.getValue();
                }
            }
            // SMS visibility: field 7, bit 0x80.
            if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.getSmsVisible()
                    vmSmsVisible = vm.getSmsVisible();
                }
                updateLiveDataRegistration(7, vmSmsVisible);


                if (vmSmsVisible != null) {
                    // read vm.getSmsVisible().getValue()
                    vmSmsVisibleGetValue = vmSmsVisible.getValue();
                }


                vmSmsVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSmsVisibleGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(vmSmsVisibleGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vmSmsVisible.getValue() ? View.VISIBLE : View.GONE
                    vmSmsVisibleViewVISIBLEViewGONE = ((vmSmsVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // View writes come after all reads, each gated by the same mask that computed its
            // value, so nothing is applied that this pass did not compute.
            this.mboundView1.setVisibility(vmTolFreeNumberVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView3.setVisibility(vmTelephoneNumberVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView5.setVisibility(vmEmailAddressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView7.setVisibility(vmSmsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // With no model or no value, null is passed to setText.
            TextViewBindingAdapter.setText(this.tvEmailDetailInfo, vmEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the 0x200 bit from invalidateAll reaches here. With null before, on and after
            // arguments, only the inverse listener is told of edits.
            TextViewBindingAdapter.setTextWatcher(this.tvEmailDetailInfo, null, null, null, emailDetailInfoTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvSMsDetailInfo, null, null, null, smsDetailInfoTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvTelDetailInfo, null, null, null, telDetailInfoTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvTollFreeNumberDetailINfo, null, null, null, tollFreeNumberDetailInfoTextWatcher);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.tvSMsDetailInfo, vmSmsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvTelDetailInfo, vmTelephoneNumberGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The toll-free detail text is set from vm.getTolFreeNumber(), the same LiveData its
            // watcher writes back to.
            TextViewBindingAdapter.setText(this.tvTollFreeNumberDetailINfo, vmTolFreeNumberGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emailAddress
        flag 1 (0x2L): vm.emailAddressVisible
        flag 2 (0x4L): vm.telephoneNumber
        flag 3 (0x8L): vm.tolFreeNumberVisible
        flag 4 (0x10L): vm.sms
        flag 5 (0x20L): vm.telephoneNumberVisible
        flag 6 (0x40L): vm.tolFreeNumber
        flag 7 (0x80L): vm.smsVisible
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vmEmailAddressVisible.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vmEmailAddressVisible.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vmTelephoneNumberVisible.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vmTelephoneNumberVisible.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vmSmsVisible.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vmSmsVisible.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vmTolFreeNumberVisible.getValue() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vmTolFreeNumberVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
