/*
 * Binds a status screen layout of 13 view slots onto ListContentBinding, with an included toolbar
 * layout whose binding sits in slot 1. The layout has no variables and no observed data, so this
 * binding's own state is just a dirty flag. Its work is forwarding invalidation, pending-work
 * checks, the lifecycle owner and execution to the toolbar binding. Local field 0 is the included
 * toolbar, and a whole-object change to it sets flag 0x1, so a pass runs and executes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.nabilmbank.R;

public class StatusBindingImpl extends ListContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The root at slot 0 holds the include. Slots 2 to 12 are id-marked views, so mapBindings
        // is given 13.
        includedLayouts.setIncludes(0, new String[]{"nabil_toolbar_main"}, new int[]{1}, new int[]{R.layout.nabil_toolbar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.act_status_avt_image_view_container, 2);
        viewsWithIds.put(R.id.act_status_avt_image_view, 3);
        viewsWithIds.put(R.id.llLoginSaveAndEditUserName, 4);
        viewsWithIds.put(R.id.iv_selected_image, 5);
        viewsWithIds.put(R.id.act_status_mobile_number, 6);
        viewsWithIds.put(R.id.ivEditSavedMobileNumber, 7);
        viewsWithIds.put(R.id.act_status_long_desc, 8);
        viewsWithIds.put(R.id.act_status_short_desc, 9);
        viewsWithIds.put(R.id.act_status_rv_container, 10);
        viewsWithIds.put(R.id.act_status_already_account_container, 11);
        viewsWithIds.put(R.id.act_status_already_account, 12);
    }

    public StatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private StatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ListContentBinding's parameter order, not slot order, so each cast
        // must match that order.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ToolbarMainBinding2) bindings[1]
            );
        // rootContainer is the root LinearLayout from slot 0.
        this.rootContainer.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Called last, after the included binding is registered, because invalidateAll also
        // invalidates toolbarInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings never tests it, but any non-zero value
                // makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarMainBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarMainBinding2 ToolbarInclude, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both flags are cleared without being read, since neither selects any work. The
            // toolbar pass below runs every time.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
