/*
 * Holds one popular-item row's views for a concrete subclass to supply: its icon, its name text
 * and its root LinearLayout, kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowPopularItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowPopularIcon;

  @NonNull
  public final TextView popularName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views are stored as given; nothing is looked up here.
   */
  protected RowPopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowPopularIcon, TextView popularName, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPopularIcon = rowPopularIcon;
    this.popularName = popularName;
    this.rootLayout = rootLayout;
  }
}
