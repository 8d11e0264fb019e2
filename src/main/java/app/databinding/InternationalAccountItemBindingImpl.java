/*
 * Builds the row binding for one international account card. It maps twelve views from the
 * inflated layout and passes them to RowAvailableInternationalAccountsBinding. The layout has no
 * bound expressions or variables, so after construction the binding only tracks whether its first,
 * empty pass has run. All content is set by whoever holds the binding, through its public view
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;

public class InternationalAccountItemBindingImpl extends RowAvailableInternationalAccountsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 are found by id; slot 0 is the root LinearLayout, stored as rootLayout, whose
    // tag the constructor clears.
    sViewsWithIds.put(R.id.cardContainer, 1);
    sViewsWithIds.put(R.id.bgImageLarge, 2);
    sViewsWithIds.put(R.id.bgImageSmall, 3);
    sViewsWithIds.put(R.id.tvAccountTitle, 4);
    sViewsWithIds.put(R.id.ivExpandIcon, 5);
    sViewsWithIds.put(R.id.tvRequiredDocument, 6);
    sViewsWithIds.put(R.id.expandableLayout, 7);
    sViewsWithIds.put(R.id.ivIllustration, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
    sViewsWithIds.put(R.id.tvLearnMore, 10);
    sViewsWithIds.put(R.id.ivCheckCircle, 11);
  }

  // Dirty Notifier
  private long dirtyFlags = -1;

  public InternationalAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: slot 0 for the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InternationalAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, slot 2 goes
    // first as bgImageLarge, slot 5 (the ivExpandIcon id) becomes the parent's expandIcon, and
    // slot 0 becomes rootLayout.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The one bit only keeps hasPendingBindings true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bit is the whole pass; no view is touched.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
