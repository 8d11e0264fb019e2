/*
 * Holds the views of layout_double_action_view: three Guidelines, an image, title and description
 * TextViews and two MaterialButtons. inflate calls LayoutInflater directly instead of
 * DataBindingUtil, and the constructor resolves each view with findViewById, passing a null
 * binding component and zero observed fields to ViewDataBinding. There are no variables, dirty
 * flags or rebind work, so every override either does nothing or returns false.
 */
package com.dalbetra.banksmart.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.banksmart.android.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout_double_action_view, the two-button bottom sheet: icon, title, description and
 * the two actions between three guidelines. Binds no variables; views are found by id.
 */
public class LayoutDoubleActionViewBinding extends ViewDataBinding {
  /**
   * Start guideline; like the end and bottom ones it is a ConstraintLayout positioning helper, not
   * a visible view.
   */
  @NonNull
  public final Guideline ltDavStart;

  @NonNull
  public final Guideline ltDavEnd;

  @NonNull
  public final Guideline ltDavGuideBottom;

  @NonNull
  public final ImageView ltDavImageView;

  @NonNull
  public final TextView ltDavTitle;

  @NonNull
  public final TextView ltDavDesc;

  @NonNull
  public final MaterialButton ltDavActionOne;

  @NonNull
  public final MaterialButton ltDavActionTwo;

  protected LayoutDoubleActionViewBinding(@NonNull View root) {
    // A null component and a local field count of 0, since nothing here is observed.
    super((Object) null, root, 0);
    // Each id must exist under the given view; findViewById returns null for one that does not.
    this.ltDavStart = root.findViewById(R.id.ltDavStart);
    this.ltDavEnd = root.findViewById(R.id.ltDavEnd);
    this.ltDavGuideBottom = root.findViewById(R.id.ltDavGuideBottom);
    this.ltDavImageView = root.findViewById(R.id.ltDavImageView);
    this.ltDavTitle = root.findViewById(R.id.ltDavTitle);
    this.ltDavDesc = root.findViewById(R.id.ltDavDesc);
    this.ltDavActionOne = root.findViewById(R.id.ltDavActionOne);
    this.ltDavActionTwo = root.findViewById(R.id.ltDavActionTwo);
  }

  @NonNull
  public static LayoutDoubleActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater.inflate returns the parent itself when root is non-null and attachToRoot is
    // true, so the lookups then search from that parent.
    return new LayoutDoubleActionViewBinding(
        inflater.inflate(R.layout.layout_double_action_view, root, attachToRoot));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change notification never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is refused; this layout declares none.
    return false;
  }

  /**
   * Nothing to bind, so a requested rebind does no work.
   */
  @Override
  protected void executeBindings() {
  }

  /**
   * No dirty state to reset, so invalidating schedules nothing.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No state is tracked, so no binding is ever pending.
    return false;
  }
}
