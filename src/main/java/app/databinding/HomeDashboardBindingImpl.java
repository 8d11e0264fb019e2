/*
 * Fills HomeBaseBinding from an inflated home dashboard layout and keeps the included toolbar
 * binding in step with it. It binds no variables of its own. Its work is to forward invalidation,
 * pending-work checks, the lifecycle owner and rebinds to the toolbar binding, while one local
 * field watches that binding for changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class HomeDashboardBindingImpl extends HomeBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all; the toolbar layout is included inside the LinearLayout in slot 1, and its
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
      new String[] {"toolbar_registered_user"},
      new int[] {2},
      new int[] {R.layout.toolbar_registered_user});
    // Slots 3 to 8 are found by id; slots 0 and 1 are the coordinator root and the LinearLayout,
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeContainer, 3);
    sViewsWithIds.put(R.id.bottomNavigation, 4);
    sViewsWithIds.put(R.id.fab, 5);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_layout, 6);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_image, 7);
    sViewsWithIds.put(R.id.dh_bd_hm_walk_through_text, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // Dirty Notifier
  private long dirtyFlags = -1;

  public HomeDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which onFieldChange routes to onChangeToolbar.
    super(bindingComponent, root, 1
      , (com.dalbetra.banksmart.android.core.view.common.FabBottomNavigationView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
      , (androidx.fragment.app.FragmentContainerView) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.dalbetra.bankxp.android.dashboard.databinding.ToolbarRegisteredUserBinding) bindings[2]
      );
    this.coordinatorRoot.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes the toolbar binding a child of this one, so it is rebound together with this binding.
    setContainedBinding(this.toolbarRegisteredUser);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full pass; the toolbar binding is invalidated as well, so both have work on
      // the next pass.
      dirtyFlags = 0x2L;
    }
    toolbarRegisteredUser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar binding counts as pending here.
    if (toolbarRegisteredUser.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id while storing nothing.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar binding's LiveData observers follow the same lifecycle.
    toolbarRegisteredUser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dalbetra.bankxp.android.dashboard.databinding.ToolbarRegisteredUserBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.dalbetra.bankxp.android.dashboard.databinding.ToolbarRegisteredUserBinding Toolbar, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other field ids report no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read: the only work is the toolbar rebind below, which
    // runs on every pass whichever bit was set.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbarRegisteredUser);
  }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
