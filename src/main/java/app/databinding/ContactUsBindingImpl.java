/*
 * Binds the contact-us screen: a root ConstraintLayout, an included main toolbar, and four rows
 * (call, mail, Viber, appointment). Each row has a container, icon, title, description and arrow.
 * Nothing on the screen is bound to data. The only live state is the toolbar binding: its change
 * notices, pending work and lifecycle owner are passed through this binding. executeBindings just
 * clears the flags and lets the toolbar refresh itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalbetra.nabilmbank.R;

public class ContactUsBindingImpl extends ContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 23 slots. The include is declared on the root view (slot 0), and the toolbar binding
        // lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(0
                , new String[]{"nabil_toolbar_main"}
                , new int[]{1}
                , new int[]{R.layout.nabil_toolbar_main});
        // Slots 2 to 22. After the outer container at 2, each row takes five consecutive slots in
        // the order container, icon, title, description, arrow. For example, call-us uses 3 to 7
        // and appointment uses 18 to 22.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_get_in_touch_container, 2);
        viewIdMap.put(R.id.ll_get_in_touch_call_us, 3);
        viewIdMap.put(R.id.image_call_us, 4);
        viewIdMap.put(R.id.title_call_us, 5);
        viewIdMap.put(R.id.description_call_us, 6);
        viewIdMap.put(R.id.arrow_call_us, 7);
        viewIdMap.put(R.id.ll_get_in_touch_mail_us, 8);
        viewIdMap.put(R.id.image_mail_us, 9);
        viewIdMap.put(R.id.title_mail_us, 10);
        viewIdMap.put(R.id.description_mail_us, 11);
        viewIdMap.put(R.id.arrow_mail_us, 12);
        viewIdMap.put(R.id.ll_get_in_touch_viber, 13);
        viewIdMap.put(R.id.image_viber, 14);
        viewIdMap.put(R.id.title_viber, 15);
        viewIdMap.put(R.id.description_viber, 16);
        viewIdMap.put(R.id.arrow_viber, 17);
        viewIdMap.put(R.id.ll_get_in_touch_book_appointment, 18);
        viewIdMap.put(R.id.image_appointment, 19);
        viewIdMap.put(R.id.title_appointment, 20);
        viewIdMap.put(R.id.description_appointment, 21);
        viewIdMap.put(R.id.arrow_appointment, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout root;
    // State
    private long dirtyFlags = -1L;

    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }

    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, at id 0. The casts follow the superclass parameter order,
        // not slot order: the four arrows come first as 22, 7, 12 and 17.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (ToolbarMainBinding2) bindings[1]
        );
        // Inside the constructor, this.root is the ConstraintLayout field and plain root is the
        // View parameter; setRootTag below uses the parameter.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers the toolbar as local field 0 so its changes reach onChangeToolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 (0x2). The toolbar's own dirty state is reset by its invalidateAll on
            // the next line.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar counts as pending here, even when this binding's flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any id without storing anything or requesting a rebind.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only id 0 is registered. Any other id falls through and returns false.
                return onChangeToolbar((ToolbarMainBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarMainBinding2 toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true asks the base class to rebind. The 0x1 bit itself is never read
                // and is just cleared in executeBindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are zeroed without being read, because no views here depend on them.
            this.dirtyFlags = 0;
        }
        // The only real work in the pass: the toolbar runs its own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
