/*
 * Builds the country code sheet's binding. mapBindings walks the inflated tree once and fills six
 * slots: the root at 0, found by its layout tag, and five views by the ids in the static block.
 * The constructor hands slots 1 to 5 to the parent's fields. With no variables, the dirty-flag
 * cycle only marks the binding pending and clears the mark when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

/**
 * Binding of nabil_login_country_code_bottomsheet. It has no variables; the sheet sets the views from code.
 */
public class LoginCountryCodeBottomsheetBinding extends CountryCodeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot its view gets, and the numbers must match the casts in the
        // private constructor. Adding a view means a new slot here, a larger count in mapBindings
        // and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCountryCodeTitle, 1);
        sViewsWithIds.put(R.id.llCountrySearchContainer, 2);
        sViewsWithIds.put(R.id.etCountrySearch, 3);
        sViewsWithIds.put(R.id.rvCountryList, 4);
        sViewsWithIds.put(R.id.tvCountryEmptyView, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoginCountryCodeBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginCountryCodeBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, not slot order; for example, the list
        // in slot 4 is passed before the search container in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on. setRootTag then stores this binding
        // on the root, so the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With nothing to bind, that pass only resets the flags.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
