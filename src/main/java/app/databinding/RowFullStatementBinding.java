/*
 * Declares the views of one full-statement row: an avatar image, an outer container, a details
 * container, and title, amount and date texts, each stored once by the constructor. It also holds
 * the row view model in mVm. setVm is abstract, so storing the model and refreshing the views is
 * up to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.statement.vm.fullstatement.RowFullStatementVm;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowFullStatementBinding extends ViewDataBinding {

  protected RowFullStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, LinearLayout container, ConstraintLayout detailsContainer,
      TextView titleText, TextView amountText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.detailsContainer = detailsContainer;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Protected with no getter here, so only subclasses and the package read it; it stays null until
   * assigned.
   */
  protected RowFullStatementVm mVm;

  public abstract void setVm(@Nullable RowFullStatementVm vm);
}
