/*
 * Binds one statement row to a RowFullStatementVm. The amount, date and particular text go to
 * three TextViews, and the isDebit flag picks the avatar's spending or income icon. The view model
 * and its four LiveData fields are five observed fields, and each change sets its own bit in
 * dirtyFlags. executeBindings re-reads only the values whose own bit, or the view-model or
 * full-rebind bit, is set. The amount is two-way: edits in amountText flow back to vm.amount
 * through amountListener, and a lifecycle owner must be set for the LiveData fields to be
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.statement.vm.fullstatement.RowFullStatementVm;
import com.dalbetra.nabilmbank.R;

import adapter.DrawableBindingAdapter;
import adapter.TextBindingAdapter;

public class StatementRowBinding extends RowFullStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot 5, the name container, is the one view looked up by id; six slots in all, with the
        // root in slot 0.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_username_bankname_container, 5);
    }

    /**
     * Copies amountText's current text into vm.amount after each edit. With no view model, or no
     * amount LiveData, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener amountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.amount
            String titleTextTextValue = TextBindingAdapter.getTextValue(amountText);
            // Inverse of vm != null? vm.amount
            RowFullStatementVm vm = StatementRowBinding.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);

            //  vm.amount != null
            boolean vmAmountJavaLangObjectNull = false;

            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> vmAmount = vm.amount;

                vmAmountJavaLangObjectNull = (vmAmount) != (null);
                if (vmAmountJavaLangObjectNull) {


                    vmAmount.setValue(((String) (titleTextTextValue)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 amount, 0x2 txnDate, 0x4 particular, 0x8 isDebit, 0x10 view model, 0x20 full
     * rebind. It stays -1 only until the constructor's invalidateAll sets 0x20.
     */
    private long dirtyFlags = -1L;


    public StatementRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private StatementRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, indexed 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
                , ((com.google.android.material.imageview.ShapeableImageView) bindings[2])
                , ((android.widget.LinearLayout) bindings[5])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[1])
        );
        ;


        this.avatarImage.setTag(null);

        this.detailsContainer.setTag(null);

        this.amountText.setTag(null);

        this.dateText.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough, because every mask in executeBindings includes it.
            this.dirtyFlags = 32;
        }


        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != (0)) {
                return true;
            }

        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        {

            // 14 is vm's variable id; any other id returns false.
            if (14 == variableId) {
                setVm(((RowFullStatementVm) variableValue));
            } else {
                variableSet = false;
            }

        }
        return variableSet;
    }

    public void setVm(@Nullable RowFullStatementVm Vm) {
        // Registers the model as observed field 4 before storing it, so the model's own change
        // notices reach onChangeVm and mark 0x10.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized (this) {

            // 0x10 is in every read mask, so a new model refreshes all four values and moves each
            // LiveData observer to the new model's fields.
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(14);

        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field indices match those passed to updateLiveDataRegistration and
        // updateRegistration in executeBindings and setVm.
        switch (localFieldId) {
            case 0:
                return onChangeVmAmount(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 1:
                return onChangeVmTxnDate(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 2:
                return onChangeVmParticular(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 3:
                return onChangeVmIsDebit(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId);
            case 4:
                return onChangeVm(((RowFullStatementVm) object), fieldId);
        }
        return false;
    }

    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<String> Amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTxnDate(androidx.lifecycle.MutableLiveData<String> TxnDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmParticular(androidx.lifecycle.MutableLiveData<String> Particular, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsDebit(androidx.lifecycle.MutableLiveData<Boolean> IsDebit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the row dirty; any other property id returns false and triggers no
     * rebind.
     */
    private boolean onChangeVm(RowFullStatementVm Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {


        String vmAmountGet = null;
        String vmTxnDateGet = null;
        boolean vmIsDebitGet = false;
        android.graphics.drawable.Drawable componentManagerDrawableGetDrawableAvatarImageGetContextIsDebitGetIc_nabil_spending_indicatorIcNabilIncomeIndicator = null;
        String vmParticularGet = null;


        long dirtyFlags = 0;
        synchronized (this) {


            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass schedule the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        RowFullStatementVm vm = this.mVm;


        // Example: an amount update alone gives 0x1, so only the 0x31 block runs (0x1 & 0x31 = 1).
        // Because 0x1 & 0x32, 0x34 and 0x38 are all zero, the date, title and icon are left
        // untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                androidx.lifecycle.MutableLiveData<String> vmAmount = null;
                if (vm != null) {
                    vmAmount = vm.amount;
                }
                // Observes the current amount LiveData as field 0 and drops the old one; with a
                // null vm the field is left unobserved.
                updateLiveDataRegistration(0, vmAmount);


                if (vmAmount != null) {

                    vmAmountGet = vmAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                androidx.lifecycle.MutableLiveData<String> vmTxnDate = null;
                if (vm != null) {
                    vmTxnDate = vm.txnDate;
                }
                // Date and particular follow the same pattern as the amount, at fields 1 and 2.
                updateLiveDataRegistration(1, vmTxnDate);


                if (vmTxnDate != null) {

                    vmTxnDateGet = vmTxnDate.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                androidx.lifecycle.MutableLiveData<String> vmParticular = null;
                if (vm != null) {
                    vmParticular = vm.particular;
                }
                updateLiveDataRegistration(2, vmParticular);


                if (vmParticular != null) {

                    vmParticularGet = vmParticular.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                androidx.lifecycle.MutableLiveData<Boolean> vmIsDebit = null;
                if (vm != null) {
                    vmIsDebit = vm.isDebit;
                }
                updateLiveDataRegistration(3, vmIsDebit);


                // A null LiveData or a null value unboxes to false, so a row without a debit flag
                // shows the income icon.
                vmIsDebitGet = ViewDataBinding.safeUnbox(vmIsDebit != null ? vmIsDebit.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmIsDebitGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // true picks ic_nabil_spending_indicator and false picks
                // ic_nabil_income_indicator, both loaded with the avatar's context.
                componentManagerDrawableGetDrawableAvatarImageGetContextIsDebitGetIc_nabil_spending_indicatorIcNabilIncomeIndicator = vmIsDebitGet ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_nabil_spending_indicator) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_nabil_income_indicator);

            }
        }


        // Each write uses the same mask as its read, so a value still null from a skipped read
        // never reaches a view.
        if ((dirtyFlags & 0x38L) != 0) {
            DrawableBindingAdapter.setDrawable(this.avatarImage, componentManagerDrawableGetDrawableAvatarImageGetContextIsDebitGetIc_nabil_spending_indicatorIcNabilIncomeIndicator);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setTextValue(this.amountText, vmAmountGet);
        }

        // The watcher is installed only on a full rebind, once after each invalidateAll, not on
        // every amount change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.setTextWatcher(this.amountText, null, null, null, amountListener);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setTextValue(this.dateText, vmTxnDateGet);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setTextValue(this.titleText, vmParticularGet);
        }
    }

}
