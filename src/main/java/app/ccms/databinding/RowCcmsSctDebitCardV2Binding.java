/*
 * Gives typed access to the card row's seven views for code that fills them directly, since the
 * layout binds no variables and executeBindings writes nothing. mapBindings places the root at
 * slot 0 and each id listed in the static table at its given slot, and the private constructor
 * turns the slots into the public fields. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under a lock on this binding.
 */
package app.ccms.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of row_ccms_sct_debit_card_v2: {'row_ccms_debit_card_v2': 'a debit card', 'row_ccms_prepaid_card_v2': 'a prepaid card', 'row_ccms_sct_debit_card_v2': 'an SCT debit card', 'row_credit_card': 'a credit card'} row above a debit card action's form (name, masked number, holder,
 * expiry and a status badge). The root is the card's background (cardBackgroundContainer). No
 * variables.
 */
public class RowCcmsSctDebitCardV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices read in the private constructor;
        // cs_rdc_status_container, for example, goes to slot 5 and is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_name, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.tv_card_holder_name, 3);
        sViewsWithIds.put(R.id.tv_expiry_date, 4);
        sViewsWithIds.put(R.id.cs_rdc_status_container, 5);
        sViewsWithIds.put(R.id.tv_card_status, 6);
    }

    @NonNull public final LinearLayout cardBackgroundContainer;
    @NonNull public final TextView tvCardName;
    @NonNull public final TextView tvCardNumber;
    @NonNull public final TextView tvCardHolderName;
    @NonNull public final TextView tvExpiryDate;
    @NonNull public final LinearLayout csRdcStatusContainer;
    @NonNull public final TextView tvCardStatus;

    private long mDirtyFlags = -1L;

    public RowCcmsSctDebitCardV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowCcmsSctDebitCardV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        this.cardBackgroundContainer = (LinearLayout) bindings[0];
        this.tvCardName = (TextView) bindings[1];
        this.tvCardNumber = (TextView) bindings[2];
        this.tvCardHolderName = (TextView) bindings[3];
        this.tvExpiryDate = (TextView) bindings[4];
        this.csRdcStatusContainer = (LinearLayout) bindings[5];
        this.tvCardStatus = (TextView) bindings[6];
        // Clears the root's view tag before setRootTag stores this binding on the root.
        this.cardBackgroundContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RowCcmsSctDebitCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached row, which the caller adds to
        // its own container.
        return DataBindingUtil.inflate(inflater, R.layout.row_ccms_sct_debit_card_v2, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings return
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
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
