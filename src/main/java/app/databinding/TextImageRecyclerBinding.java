/*
 * Holds five final view references for a block with a title, a subtitle, an icon, an action text
 * and a RecyclerView. The constructor assigns each one once from arguments a concrete subclass
 * supplies. There is no view-model variable and no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextImageRecyclerBinding extends ViewDataBinding {

  protected TextImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage, TextView actionText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView recyclerView;
}
