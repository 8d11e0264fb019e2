/*
 * Binds a loan application layout to a LoanApplyVmV2 view model through AndroidX data binding. Ten
 * text views show string LiveData values from the view model, and two views take their visibility
 * from Boolean LiveData values. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, rereads
 * just the view model values whose bits are set, moves its observers to the current LiveData
 * objects and writes only the affected views. Edits in the text views go back to the view model
 * through one InverseBindingListener per text view. An included account info binding sits in slot
 * 13, and invalidation, lifecycle owner, pending-binding checks and rebinding are forwarded to it.
 */
package com.dalbetra.bankxp.android.foneloanv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.bankxp.android.foneloanv2.BR;

//CHECKSTYLE:OFF
public class FragmentEmiApplyForLoanV2BindingImpl extends FragmentEmiApplyForLoanV2Binding  {

    /**
     * Describes the single included layout. The view in slot 1 (the container LinearLayout) hosts
     * the account info layout, and that layout's binding object is put in slot 13 of the bindings
     * array, where the private constructor reads it as flAccountInfo.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 14 to 38 of the bindings array. Views in slots 0 to 12 are not listed
     * here and are found by their binding tags instead, which is why the constructor resets those
     * tags to null once it holds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total number of slots, one more than the highest slot used (38). It must match
        // the count passed to mapBindings in the public constructor, or the array would be too
        // short for the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The three arrays are parallel: include name, target slot and layout resource. Adding a
        // second include would need a matching entry in each array and a new slot number that does
        // not clash with the ID slots below.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_account_info_v2"},
            new int[] {13},
            new int[] {com.dalbetra.bankxp.android.foneloanv2.R.layout.fragment_account_info_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with the cast used for it in the private constructor.
        // For example, cvContainer is put in slot 14 and read back as bindings[14] cast to
        // MaterialCardView, and btnConfirm is put in slot 37 and cast to MaterialButton.
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.cvContainer, 14);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tvLoanApplyDate, 15);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tvLoanAmount, 16);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.thirdPartyFeeLabel, 17);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tvEMIPeriod, 18);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tvEmIPaymentStartDate, 19);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.totalPayableAmountLabel, 20);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.totalPaymentValue, 21);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.bnplInfoContainer, 22);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.llPaymentToContainer, 23);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.viewPaymentToBottom, 24);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.emiPaymentScheduleLabelTv, 25);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.valuesInCurrency, 26);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.balanceColumnLabel, 27);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.rvEMIDetailsParent, 28);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.loanAgreementInfo, 29);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.wvTerms, 30);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.gradient, 31);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.btnReadMore, 32);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.cbTermsAndCondition, 33);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.cbViewDivider, 34);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.cbTermsAndConditionThird, 35);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tc_loan_not_taken_cb, 36);
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.btnConfirm, 37);
        // Slot 38 is the last one, so mapBindings with 39 slots covers it exactly. A new ID added
        // after it needs slot 39 and a count of 40 in both places.
        sViewsWithIds.put(com.dalbetra.bankxp.android.foneloanv2.R.id.tvAmountDepositInAccount, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * LinearLayout in slot 3 whose visibility follows vm.thirdPartyFeeVisibilityFlag. It holds no
     * text binding and has no inverse listener, unlike the text views in slots 4 to 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text views in slots 4 to 12 each show one string LiveData from vm and send edits back
     * through the listener named after the same view. This view pairs with vm.thirdPartyFee.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView10 changes. It reads the current text as a String and
        // stores it into vm.bnplProvision. If vm or that LiveData is null at that moment, the edit
        // is dropped and not retried later; for example, typing before setVm has been called
        // changes nothing in any view model.
        @Override
        public void onChange() {
            // Inverse of vm.bnplProvision.getValue()
            //         is vm.bnplProvision.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.bnplProvision
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplProvision = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bnplProvision != null
            boolean vmBnplProvisionJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // getBnplProvision may itself return null, hence the second check before the
                // write.
                vmBnplProvision = vm.getBnplProvision();

                vmBnplProvisionJavaLangObjectNull = (vmBnplProvision) != (null);
                if (vmBnplProvisionJavaLangObjectNull) {




                    // Storing the value notifies the observers of this LiveData, this binding
                    // included. That arrives as local ID 7, sets flag 0x80 and triggers a pass
                    // that writes the same text back into mboundView10.
                    vmBnplProvision.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView11 and vm.penaltyInterestRate. An edit stored here comes
     * back through onChangeVmPenaltyInterestRate as flag 8 (0x100), and the next pass writes it
     * back to mboundView11.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.penaltyInterestRate.getValue()
            //         is vm.penaltyInterestRate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // vm.penaltyInterestRate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPenaltyInterestRate = null;
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.penaltyInterestRate != null
            boolean vmPenaltyInterestRateJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPenaltyInterestRate = vm.getPenaltyInterestRate();

                vmPenaltyInterestRateJavaLangObjectNull = (vmPenaltyInterestRate) != (null);
                if (vmPenaltyInterestRateJavaLangObjectNull) {




                    // With vm and the LiveData both present, every text change is stored,
                    // including an empty string when the user clears the view.
                    vmPenaltyInterestRate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView12 and vm.lateFees. A stored edit returns as flag 4
     * (0x10) and is written back through the 0x6010 block of executeBindings.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lateFees.getValue()
            //         is vm.lateFees.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // vm.lateFees != null
            boolean vmLateFeesJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.lateFees
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLateFees = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLateFees = vm.getLateFees();

                vmLateFeesJavaLangObjectNull = (vmLateFees) != (null);
                if (vmLateFeesJavaLangObjectNull) {




                    vmLateFees.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView4 and vm.thirdPartyFee. A stored edit returns as flag 9
     * (0x200). This view sits inside mboundView3, so it can be hidden while still bound.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.thirdPartyFee.getValue()
            //         is vm.thirdPartyFee.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.thirdPartyFee
            androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdPartyFee = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.thirdPartyFee != null
            boolean vmThirdPartyFeeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmThirdPartyFee = vm.getThirdPartyFee();

                vmThirdPartyFeeJavaLangObjectNull = (vmThirdPartyFee) != (null);
                if (vmThirdPartyFeeJavaLangObjectNull) {




                    vmThirdPartyFee.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView5 and vm.interestRate. A stored edit returns as flag 6
     * (0x40) and is written back through the 0x6040 block.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.interestRate.getValue()
            //         is vm.interestRate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.interestRate != null
            boolean vmInterestRateJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.interestRate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInterestRate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInterestRate = vm.getInterestRate();

                vmInterestRateJavaLangObjectNull = (vmInterestRate) != (null);
                // A null interestRate LiveData discards the edit silently; no observer is notified
                // and the view keeps the typed text until the next pass overwrites it.
                if (vmInterestRateJavaLangObjectNull) {




                    vmInterestRate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView6 and vm.monthlyEMI. A stored edit returns as flag 11
     * (0x800) and is written back through the 0x6800 block.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.monthlyEMI.getValue()
            //         is vm.monthlyEMI.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.monthlyEMI != null
            boolean vmMonthlyEMIJavaLangObjectNull = false;
            // vm.monthlyEMI
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMonthlyEMI = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMonthlyEMI = vm.getMonthlyEMI();

                vmMonthlyEMIJavaLangObjectNull = (vmMonthlyEMI) != (null);
                if (vmMonthlyEMIJavaLangObjectNull) {




                    vmMonthlyEMI.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView7 and vm.totalInterestAmount. A stored edit returns as
     * flag 12 (0x1000) and is written back through the 0x7000 block.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.totalInterestAmount.getValue()
            //         is vm.totalInterestAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.totalInterestAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalInterestAmount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.totalInterestAmount != null
            boolean vmTotalInterestAmountJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTotalInterestAmount = vm.getTotalInterestAmount();

                vmTotalInterestAmountJavaLangObjectNull = (vmTotalInterestAmount) != (null);
                if (vmTotalInterestAmountJavaLangObjectNull) {




                    vmTotalInterestAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView8 and vm.bnplPaymentTo. A stored edit returns as flag 5
     * (0x20) and is written back through the 0x6020 block.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bnplPaymentTo.getValue()
            //         is vm.bnplPaymentTo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.bnplPaymentTo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplPaymentTo = null;
            // vm.bnplPaymentTo != null
            boolean vmBnplPaymentToJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBnplPaymentTo = vm.getBnplPaymentTo();

                vmBnplPaymentToJavaLangObjectNull = (vmBnplPaymentTo) != (null);
                if (vmBnplPaymentToJavaLangObjectNull) {




                    vmBnplPaymentTo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for mboundView9 and vm.bnplFinanceBy. A stored edit returns as flag 1
     * (0x2) and is written back through the 0x6002 block.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bnplFinanceBy.getValue()
            //         is vm.bnplFinanceBy.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.bnplFinanceBy != null
            boolean vmBnplFinanceByJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bnplFinanceBy
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplFinanceBy = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBnplFinanceBy = vm.getBnplFinanceBy();

                vmBnplFinanceByJavaLangObjectNull = (vmBnplFinanceBy) != (null);
                if (vmBnplFinanceByJavaLangObjectNull) {




                    vmBnplFinanceBy.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for vm.processingFees. Here the view is tvLoanAdministrationFee, taken
     * from slot 2 and held by the parent class rather than by a field of this class. A stored edit
     * returns as flag 0 (0x1).
     */
    private InverseBindingListener tvLoanAdministrationFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.processingFees.getValue()
            //         is vm.processingFees.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoanAdministrationFee);
            // localize variables for thread safety
            // vm.processingFees != null
            boolean vmProcessingFeesJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
            // vm.processingFees
            androidx.lifecycle.MutableLiveData<java.lang.String> vmProcessingFees = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProcessingFees = vm.getProcessingFees();

                vmProcessingFeesJavaLangObjectNull = (vmProcessingFees) != (null);
                if (vmProcessingFeesJavaLangObjectNull) {




                    vmProcessingFees.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree under root once. It fills a 39-slot array with the views
     * found by tag or through sViewsWithIds, plus the include's binding in slot 13, and the
     * private constructor then hands those slots to fields.
     */
    public FragmentEmiApplyForLoanV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentEmiApplyForLoanV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field IDs, 0 to 12, that updateLiveDataRegistration and
        // onFieldChange use. Observing another LiveData would need this count raised along with a
        // new case in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (im.delight.android.webview.AdvancedWebView) bindings[30]
            );
        // The tags were only needed for mapBindings to locate these views, so each one is reset to
        // null once its view has been captured.
        this.container.setTag(null);
        // Makes this binding the parent of the account info binding, which executeBindings then
        // rebinds through executeBindingsOn.
        setContainedBinding(this.flAccountInfo);
        this.flApplyForLoan.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLoanAdministrationFee.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it requests
        // writes to those views. It also replaces the all-ones start value of mDirtyFlags with
        // flag 14 only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 14 (0x4000) is set, not every bit. It lies inside every read mask, for
                // example 0x6001 & 0x4000 = 0x4000, so all values are read again. It is also the
                // only bit that attaches the text watchers.
                mDirtyFlags = 0x4000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately. Otherwise
        // a full invalidate would leave the account info views as they were.
        flAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. Any nonzero bit, even a bit no mask reads,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings ends by rebinding it.
        if (flAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is recognised. Any other ID returns false and changes nothing. A non-null object
     * of another type passed under BR.vm fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then reads every value as null: the ten text views get null
     * text, and both visibility-bound views become GONE because safeUnbox(null) gives false.
     */
    public void setVm(@Nullable com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 13 (0x2000) is part of every read mask, so a new view model makes the next pass
            // reread all twelve LiveData fields and move the observers to them. It is outside
            // 0x4000, so the text watchers are not attached again; this is not needed because each
            // listener reads mVm when it fires.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData values are observed under this lifecycle owner. The include is given the same
        // owner so that its own LiveData bindings are observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        flAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passes to
        // updateLiveDataRegistration, from 0 for processingFees to 12 for totalInterestAmount,
        // with 2 for the include. Each case sets one bit, 1 shifted left by the ID, so ID 9 gives
        // 0x200. An unknown ID returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProcessingFees((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBnplFinanceBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlAccountInfo((com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding) object, fieldId);
            case 3 :
                return onChangeVmEligibleForLoan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLateFees((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBnplPaymentTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmInterestRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBnplProvision((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPenaltyInterestRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmThirdPartyFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmThirdPartyFeeVisibilityFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmMonthlyEMI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTotalInterestAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProcessingFees(androidx.lifecycle.MutableLiveData<java.lang.String> VmProcessingFees, int fieldId) {
        // Only BR._all sets the bit, which is the ID that a LiveData change is reported with. A
        // true result tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBnplFinanceBy(androidx.lifecycle.MutableLiveData<java.lang.String> VmBnplFinanceBy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4). This bit is left out of the 0x7ffb mask, so a change in the include skips
     * all view model reads, and the pass only reaches executeBindingsOn at the end.
     */
    private boolean onChangeFlAccountInfo(com.dalbetra.bankxp.android.foneloanv2.databinding.FragmentAccountInfoV2Binding FlAccountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) drives the visibility of flApplyForLoan rather than any text.
     */
    private boolean onChangeVmEligibleForLoan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEligibleForLoan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLateFees(androidx.lifecycle.MutableLiveData<java.lang.String> VmLateFees, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) rebinds mboundView8 only.
     */
    private boolean onChangeVmBnplPaymentTo(androidx.lifecycle.MutableLiveData<java.lang.String> VmBnplPaymentTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInterestRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBnplProvision(androidx.lifecycle.MutableLiveData<java.lang.String> VmBnplProvision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPenaltyInterestRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPenaltyInterestRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdPartyFee(androidx.lifecycle.MutableLiveData<java.lang.String> VmThirdPartyFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 (0x400) drives the visibility of mboundView3 rather than any text.
     */
    private boolean onChangeVmThirdPartyFeeVisibilityFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmThirdPartyFeeVisibilityFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthlyEMI(androidx.lifecycle.MutableLiveData<java.lang.String> VmMonthlyEMI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 is 0x1000, and the mask that reads it, 0x7000, is this bit combined with 0x2000 and
     * 0x4000.
     */
    private boolean onChangeVmTotalInterestAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalInterestAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A LiveData change that arrives while
        // views are being written therefore sets fresh bits and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.processingFees
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProcessingFees = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.bnplFinanceBy
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplFinanceBy = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.eligibleForLoan
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEligibleForLoan = null;
        // Locals start as null, false or 0. A read block skipped by its mask leaves these
        // defaults, and the matching write block uses the same mask, so it is skipped as well and
        // a default never reaches a view.
        java.lang.Boolean vmEligibleForLoanGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEligibleForLoanGetValue = false;
        int vmEligibleForLoanViewVISIBLEViewGONE = 0;
        java.lang.String processingFees = null;
        java.lang.String bnplFinanceBy = null;
        java.lang.Boolean vmThirdPartyFeeVisibilityFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmThirdPartyFeeVisibilityFlagGetValue = false;
        int vmThirdPartyFeeVisibilityFlagViewVISIBLEViewGONE = 0;
        java.lang.String interestRate = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.lateFees
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLateFees = null;
        java.lang.String bnplPaymentTo = null;
        java.lang.String lateFees = null;
        // vm
        com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2 vm = mVm;
        java.lang.String monthlyEMI = null;
        java.lang.String bnplProvision = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.interestRate
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInterestRate = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.bnplPaymentTo
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplPaymentTo = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.totalInterestAmount
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalInterestAmount = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.thirdPartyFeeVisibilityFlag
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThirdPartyFeeVisibilityFlag = null;
        java.lang.String totalInterestAmount = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.bnplProvision
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBnplProvision = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.penaltyInterestRate
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPenaltyInterestRate = null;
        java.lang.String thirdPartyFee = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.thirdPartyFee
        androidx.lifecycle.MutableLiveData<java.lang.String> vmThirdPartyFee = null;
        java.lang.String penaltyInterestRate = null;
        // field com.dalbetra.bankxp.android.foneloanv2.core.vm.foneloan.loanapply.LoanApplyVmV2.monthlyEMI
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMonthlyEMI = null;

        // 0x7ffb covers bits 0 to 14 without bit 2. For example, dirtyFlags = 0x4 (only the
        // include changed) gives 0x4 & 0x7ffb = 0, so no view model value is read.
        if ((dirtyFlags & 0x7ffbL) != 0) {



                // Each block tests its own bit together with 0x2000 (view model replaced) and
                // 0x4000 (full invalidate). With dirtyFlags = 0x1 only processingFees is read
                // again; with 0x2000 every block runs.
                if ((dirtyFlags & 0x6001L) != 0) {


                if (vm != null) {
                    // read vm.processingFees
                    vmProcessingFees = vm.getProcessingFees();
                }
                // Called even when vmProcessingFees is null, which drops the observer on any
                // earlier LiveData held under ID 0. A new LiveData is observed, and its later
                // changes come back to onFieldChange as ID 0.
                updateLiveDataRegistration(0, vmProcessingFees);


                if (vmProcessingFees != null) {
                    // read vm.processingFees.getValue()
                    processingFees = vmProcessingFees.getValue();
                }
            }
                if ((dirtyFlags & 0x6002L) != 0) {


                if (vm != null) {
                    // read vm.bnplFinanceBy
                    vmBnplFinanceBy = vm.getBnplFinanceBy();
                }
                // ID 1 pairs with flag 0x2 in onChangeVmBnplFinanceBy. The ID and the bit have to
                // stay in step.
                updateLiveDataRegistration(1, vmBnplFinanceBy);


                if (vmBnplFinanceBy != null) {
                    // read vm.bnplFinanceBy.getValue()
                    bnplFinanceBy = vmBnplFinanceBy.getValue();
                }
            }
                if ((dirtyFlags & 0x6008L) != 0) {


                if (vm != null) {
                    // read vm.eligibleForLoan
                    vmEligibleForLoan = vm.getEligibleForLoan();
                }
                // ID 3 is registered for a Boolean LiveData, and onFieldChange casts it back to
                // MutableLiveData of Boolean for case 3.
                updateLiveDataRegistration(3, vmEligibleForLoan);


                // A null LiveData and a null value both reach safeUnbox as null, which yields
                // false. For example, an eligibleForLoan that holds no value yet hides
                // flApplyForLoan.
                if (vmEligibleForLoan != null) {
                    // read vm.eligibleForLoan.getValue()
                    vmEligibleForLoanGetValue = vmEligibleForLoan.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.eligibleForLoan.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEligibleForLoanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEligibleForLoanGetValue);
                        if((dirtyFlags & 0x6008L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxVmEligibleForLoanGetValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.eligibleForLoan.getValue()) ? View.VISIBLE : View.GONE
                    vmEligibleForLoanViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmEligibleForLoanGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                if ((dirtyFlags & 0x6010L) != 0) {


                if (vm != null) {
                    // read vm.lateFees
                    vmLateFees = vm.getLateFees();
                }
                // ID 4 pairs with flag 0x10.
                updateLiveDataRegistration(4, vmLateFees);


                if (vmLateFees != null) {
                    // read vm.lateFees.getValue()
                    lateFees = vmLateFees.getValue();
                }
            }
                if ((dirtyFlags & 0x6020L) != 0) {


                if (vm != null) {
                    // read vm.bnplPaymentTo
                    vmBnplPaymentTo = vm.getBnplPaymentTo();
                }
                // ID 5 pairs with flag 0x20.
                updateLiveDataRegistration(5, vmBnplPaymentTo);


                if (vmBnplPaymentTo != null) {
                    // read vm.bnplPaymentTo.getValue()
                    bnplPaymentTo = vmBnplPaymentTo.getValue();
                }
            }
                if ((dirtyFlags & 0x6040L) != 0) {


                if (vm != null) {
                    // read vm.interestRate
                    vmInterestRate = vm.getInterestRate();
                }
                // ID 6 pairs with flag 0x40.
                updateLiveDataRegistration(6, vmInterestRate);


                if (vmInterestRate != null) {
                    // read vm.interestRate.getValue()
                    interestRate = vmInterestRate.getValue();
                }
            }
                if ((dirtyFlags & 0x6080L) != 0) {


                if (vm != null) {
                    // read vm.bnplProvision
                    vmBnplProvision = vm.getBnplProvision();
                }
                // ID 7 pairs with flag 0x80.
                updateLiveDataRegistration(7, vmBnplProvision);


                if (vmBnplProvision != null) {
                    // read vm.bnplProvision.getValue()
                    bnplProvision = vmBnplProvision.getValue();
                }
            }
                if ((dirtyFlags & 0x6100L) != 0) {


                if (vm != null) {
                    // read vm.penaltyInterestRate
                    vmPenaltyInterestRate = vm.getPenaltyInterestRate();
                }
                // ID 8 pairs with flag 0x100.
                updateLiveDataRegistration(8, vmPenaltyInterestRate);


                if (vmPenaltyInterestRate != null) {
                    // read vm.penaltyInterestRate.getValue()
                    penaltyInterestRate = vmPenaltyInterestRate.getValue();
                }
            }
                if ((dirtyFlags & 0x6200L) != 0) {


                if (vm != null) {
                    // read vm.thirdPartyFee
                    vmThirdPartyFee = vm.getThirdPartyFee();
                }
                // ID 9 pairs with flag 0x200.
                updateLiveDataRegistration(9, vmThirdPartyFee);


                if (vmThirdPartyFee != null) {
                    // read vm.thirdPartyFee.getValue()
                    thirdPartyFee = vmThirdPartyFee.getValue();
                }
            }
                if ((dirtyFlags & 0x6400L) != 0) {


                if (vm != null) {
                    // read vm.thirdPartyFeeVisibilityFlag
                    vmThirdPartyFeeVisibilityFlag = vm.getThirdPartyFeeVisibilityFlag();
                }
                updateLiveDataRegistration(10, vmThirdPartyFeeVisibilityFlag);


                // As with eligibleForLoan, a missing LiveData or value ends as false, so
                // mboundView3 and the fee text inside it are hidden.
                if (vmThirdPartyFeeVisibilityFlag != null) {
                    // read vm.thirdPartyFeeVisibilityFlag.getValue()
                    vmThirdPartyFeeVisibilityFlagGetValue = vmThirdPartyFeeVisibilityFlag.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.thirdPartyFeeVisibilityFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmThirdPartyFeeVisibilityFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmThirdPartyFeeVisibilityFlagGetValue);
                        if((dirtyFlags & 0x6400L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxVmThirdPartyFeeVisibilityFlagGetValue) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.thirdPartyFeeVisibilityFlag.getValue()) ? View.VISIBLE : View.GONE
                    vmThirdPartyFeeVisibilityFlagViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmThirdPartyFeeVisibilityFlagGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                if ((dirtyFlags & 0x6800L) != 0) {


                if (vm != null) {
                    // read vm.monthlyEMI
                    vmMonthlyEMI = vm.getMonthlyEMI();
                }
                // ID 11 pairs with flag 0x800.
                updateLiveDataRegistration(11, vmMonthlyEMI);


                if (vmMonthlyEMI != null) {
                    // read vm.monthlyEMI.getValue()
                    monthlyEMI = vmMonthlyEMI.getValue();
                }
            }
                // 0x7000 is 0x1000 | 0x2000 | 0x4000: the same pattern, applied to
                // totalInterestAmount.
                if ((dirtyFlags & 0x7000L) != 0) {


                if (vm != null) {
                    // read vm.totalInterestAmount
                    vmTotalInterestAmount = vm.getTotalInterestAmount();
                }
                updateLiveDataRegistration(12, vmTotalInterestAmount);


                if (vmTotalInterestAmount != null) {
                    // read vm.totalInterestAmount.getValue()
                    totalInterestAmount = vmTotalInterestAmount.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6008L) != 0) {

            // flApplyForLoan is bindings[0], the root FrameLayout, so a false or missing
            // eligibleForLoan hides the whole layout, the included account info included.
            this.flApplyForLoan.setVisibility(vmEligibleForLoanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            // This ends the round trip when an edit pushed by mboundView10androidTextAttrChanged
            // comes back as the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bnplProvision);
        }
        // The text watchers are attached only when flag 14 is set, that is after invalidateAll.
        // The listeners are fields, so the same instances are attached each time.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoanAdministrationFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoanAdministrationFeeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, penaltyInterestRate);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, lateFees);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The LinearLayout that holds the third party fee is shown or hidden as one unit.
            this.mboundView3.setVisibility(vmThirdPartyFeeVisibilityFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, thirdPartyFee);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, interestRate);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, monthlyEMI);
        }
        // Rebinds on 0x1000, or on either the view model or a full invalidate.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalInterestAmount);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bnplPaymentTo);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bnplFinanceBy);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // tvLoanAdministrationFee belongs to the parent class, but it is written here like the
            // views held in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanAdministrationFee, processingFees);
        }
        // Runs the included binding's pass as part of this one, even when none of this binding's
        // own bits were set.
        executeBindingsOn(flAccountInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.processingFees
        flag 1 (0x2L): vm.bnplFinanceBy
        flag 2 (0x4L): flAccountInfo
        flag 3 (0x8L): vm.eligibleForLoan
        flag 4 (0x10L): vm.lateFees
        flag 5 (0x20L): vm.bnplPaymentTo
        flag 6 (0x40L): vm.interestRate
        flag 7 (0x80L): vm.bnplProvision
        flag 8 (0x100L): vm.penaltyInterestRate
        flag 9 (0x200L): vm.thirdPartyFee
        flag 10 (0x400L): vm.thirdPartyFeeVisibilityFlag
        flag 11 (0x800L): vm.monthlyEMI
        flag 12 (0x1000L): vm.totalInterestAmount
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
        flag 15 (0x8000L): vm.eligibleForLoan
        flag 16 (0x10000L): vm.eligibleForLoan
        flag 17 (0x20000L): vm.thirdPartyFeeVisibilityFlag
        flag 18 (0x40000L): vm.thirdPartyFeeVisibilityFlag
    flag mapping end*/
}
//CHECKSTYLE:ON
