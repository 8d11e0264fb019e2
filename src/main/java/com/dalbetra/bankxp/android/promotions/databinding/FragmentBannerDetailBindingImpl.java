/*
 * Binds the banner-detail layout. The public constructor has mapBindings walk the inflated tree
 * into an 11-slot array. The private constructor casts those slots into typed fields and registers
 * both toolbar includes as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass the call on to both includes. The vm variable is
 * stored but no view reads it, so a bind pass only clears the flag word and runs the includes.
 */
package com.dalbetra.bankxp.android.promotions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.BR;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.bankxp.android.promotions.PromoProductOfferVm;
import com.dalbetra.bankxp.android.promotions.R;

/**
 * Variable vm (kept; the layout binds no expression to it). The root is slot 0, the two includes
 * on the root are slots 1-2 (local fields 0-1), the views found by id are slots 3-10.
 */
public class FragmentBannerDetailBindingImpl extends FragmentBannerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Both includes hang off the root (index 0). The three arrays are parallel, so names, slots 1
    // and 2 and layout ids must stay in the order the private constructor casts them.
    sIncludes.setIncludes(0,
        new String[] {"layout_promo_curved_toolbar", "toolbar_main"},
        new int[] {1, 2},
        new int[] {R.layout.layout_promo_curved_toolbar, R.layout.toolbar_main});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot mapBindings fills with the view carrying it; slots 3 to 10 must
    // match the casts in the private constructor.
    sViewsWithIds.put(R.id.prmFgBanDtlCard, 3);
    sViewsWithIds.put(R.id.wrap, 4);
    sViewsWithIds.put(R.id.ivBanner, 5);
    sViewsWithIds.put(R.id.tvOfferHeader, 6);
    sViewsWithIds.put(R.id.tvOfferShortDescription, 7);
    sViewsWithIds.put(R.id.tvOfferDescription, 8);
    sViewsWithIds.put(R.id.btnIamInterested, 9);
    sViewsWithIds.put(R.id.btnNotInterested, 10);
  }

  private long mDirtyFlags = -1L;

  public FragmentBannerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBannerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, one per include, and the casts follow the superclass
    // parameter order.
    super(bindingComponent, root, 2,
        (LayoutPromoCurvedToolbarBinding) bindings[1],
        (ToolbarMainBinding) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.Button) bindings[9],
        (android.widget.Button) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // As contained bindings, the includes are rebound together with this binding.
    setContainedBinding(this.prmFgBanDtlCurvedToolbar);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x8L;
    }
    prmFgBanDtlCurvedToolbar.invalidateAll();
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return prmFgBanDtlCurvedToolbar.hasPendingBindings() || toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      // Any id other than BR.vm returns false, and an object that is not a PromoProductOfferVm
      // fails the cast with ClassCastException.
      setVm((PromoProductOfferVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable PromoProductOfferVm vm) {
    // No dirty bit or rebind is requested, because no view depends on the value.
    this.mVm = vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    prmFgBanDtlCurvedToolbar.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the child passes, so a change that marks it during them is kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(prmFgBanDtlCurvedToolbar);
    executeBindingsOn(toolbar);
  }
}
