package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of one menu block without a card (fragment_nabil_dynamic_view_no_card_menu): the
 * block's container, its title and the list of its submenus.
 */
public abstract class BaseDhbMenuBinding extends ViewDataBinding {

  protected BaseDhbMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dhbLlMenuContainer, TextView menuTitle, RecyclerView menusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhbLlMenuContainer = dhbLlMenuContainer;
    this.menuTitle = menuTitle;
    this.menusList = menusList;
  }

  @NonNull
  public final LinearLayout dhbLlMenuContainer;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RecyclerView menusList;
}
