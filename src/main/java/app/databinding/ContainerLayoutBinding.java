/*
 * Abstract holder of two ConstraintLayout references, primary and secondary, that a concrete
 * subclass supplies from one inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout primaryLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  /**
   * Stores both views as given and passes _localFieldCount on unchanged.
   */
  protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
  }
}
