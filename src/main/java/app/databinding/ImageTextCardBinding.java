/*
 * Holds the views of an image-and-text card layout: left and right images, a container
 * ConstraintLayout, and title and subtitle text views. It declares no model variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final ConstraintLayout container;

  public final TextView textCardSubtitleText;

  public final TextView textCardTitleText;

  /**
   * The two images share a type, and so do the two texts, so swapping either pair still compiles.
   * The argument order follows the field declarations.
   */
  protected ImageTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, ConstraintLayout container,
      TextView textCardSubtitleText, TextView textCardTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.textCardSubtitleText = textCardSubtitleText;
    this.textCardTitleText = textCardTitleText;
  }
}
