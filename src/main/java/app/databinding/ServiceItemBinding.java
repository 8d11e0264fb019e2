package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one service row with a two-line text
 * (row_nabil_generic_linear_vertical_item_multi_line_desc): icon, name, description and the
 * separator under the row.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {

  protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pmtMerchantIcon, TextView subtitleText, TextView titleText, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmtMerchantIcon = pmtMerchantIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewSeperator = viewSeperator;
  }

  @NonNull
  public final ImageView pmtMerchantIcon;

  /** The first line: the service's name. */
  @NonNull
  public final TextView subtitleText;

  /** The second line: the service's description. */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewSeperator;
}
