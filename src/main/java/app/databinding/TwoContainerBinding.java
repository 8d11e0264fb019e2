/*
 * Holds two ConstraintLayout containers and the binding of an included header layout, all assigned
 * once in the constructor. includedHeader is a separate binding object, so the header's views are
 * reached through it rather than directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoContainerBinding extends ViewDataBinding {

  protected TwoContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ToolbarMainBinding2 includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.includedHeader = includedHeader;
  }

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ToolbarMainBinding2 includedHeader;
}
