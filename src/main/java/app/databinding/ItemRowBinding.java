/*
 * Holds the four views of a row layout: a title text, a description text, an icon and a divider
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

  public final TextView description;

  public final View divider;

  public final ImageView icon;

  public final TextView title;

  /**
   * The parameters put icon and title before divider, which is not the order of the field
   * declarations.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }
}
