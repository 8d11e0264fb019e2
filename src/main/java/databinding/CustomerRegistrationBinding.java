/*
 * Binds a registration form whose eight views are found by id and whose root is located by tag;
 * the constructor resolves them in one mapBindings pass and requests a rebind that only clears the
 * dirty flag. A view model can be stored and read back through its accessors, but no rebind or
 * view update follows from it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.vm.customerregistration.CustomerRegistrationVm;
import com.dalbetra.nabilmbank.R;

/**
 * Binding of fragment_customer_registration: the root is slot 0; the back and home buttons, the
 * name and e-mail fields, the branch spinner and the submit button, found by id. The variable
 * viewModel is kept only: the layout binds no expression of it.
 */
public class CustomerRegistrationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves no nested bindings.
        sIncludes = null;
        // Slots 1 to 8 hold the id-mapped views in this order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibBtnBack, 1);
        sViewsWithIds.put(R.id.ibBtnHome, 2);
        sViewsWithIds.put(R.id.etFirstName, 3);
        sViewsWithIds.put(R.id.etMiddleName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.spBranches, 7);
        sViewsWithIds.put(R.id.tvBtnSubmit, 8);
    }

    @NonNull
    public final ImageButton ibBtnBack;
    @NonNull
    public final ImageButton ibBtnHome;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etMiddleName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final Spinner spBranches;
    @NonNull
    public final TextView tvBtnSubmit;

    @Nullable
    private CustomerRegistrationVm mViewModel;

    public CustomerRegistrationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ibBtnBack = (ImageButton) bindings[1];
        this.ibBtnHome = (ImageButton) bindings[2];
        this.etFirstName = (EditText) bindings[3];
        this.etMiddleName = (EditText) bindings[4];
        this.etLastName = (EditText) bindings[5];
        this.etEmail = (EditText) bindings[6];
        this.spBranches = (Spinner) bindings[7];
        this.tvBtnSubmit = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root was read from slot 0 and its tag cleared without keeping a field for it;
        // setRootTag then ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable CustomerRegistrationVm viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public CustomerRegistrationVm getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, including the view model's, so a generic setVariable call never
     * stores it; setViewModel is the only way in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without reading mViewModel.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
