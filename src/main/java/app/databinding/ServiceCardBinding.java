/*
 * Holds the views of a service card layout for a concrete subclass to supply: the card view,
 * title, subtitle and description texts, header and footer layouts, collapse and expand buttons,
 * and a RecyclerView of items. The constructor stores them as final fields for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Arguments are stored purely by position, and several share a type (two LinearLayouts, two
   * ImageButtons, three TextViews), so swapping two of them in the subclass's call would still
   * compile.
   */
  protected ServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView titleText, RecyclerView itemsRecyclerView,
      LinearLayout headerLayout, ImageButton collapseButton, LinearLayout footerLayout,
      ImageButton expandButton, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.headerLayout = headerLayout;
    this.collapseButton = collapseButton;
    this.footerLayout = footerLayout;
    this.expandButton = expandButton;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
}
