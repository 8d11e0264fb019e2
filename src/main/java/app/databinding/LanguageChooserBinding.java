/*
 * Maps a language chooser layout's views into typed fields for the superclass and binds no data.
 * With no variables and no observed fields, its only state is dirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class LanguageChooserBinding extends LanguageChooserBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 are looked up by id, six slots in
        // all.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lg_fg_wt_title, 1);
        VIEWS_WITH_IDS.put(R.id.lg_fg_wt_description, 2);
        VIEWS_WITH_IDS.put(R.id.lg_fg_wt_image, 3);
        VIEWS_WITH_IDS.put(R.id.rvLanguageChooser, 4);
        VIEWS_WITH_IDS.put(R.id.fe_lo_tv_language_message, 5);
    }

    @NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Bit 0x1 means a pass is pending.
     */
    private long dirtyFlags = -1L;


    public LanguageChooserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private LanguageChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views are passed in the superclass's parameter order, which is
        // not slot order; for example slot 5 comes first.
        super(bindingComponent, root, 0
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.TextView) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
        );
        ;


        this.rootContainer = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootContainer.setTag(null);

        setRootTag(root);

        // Marks the binding pending so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

    /**
     * Returns true for every id without storing anything; the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {


            this.dirtyFlags = 0;

        }

    }

}
