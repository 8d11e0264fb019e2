/*
 * Abstract binding for the available-international-accounts row layout. It exposes the row's
 * twelve views as final fields and offers inflate helpers. inflate builds
 * R.layout.row_available_international_accounts through ViewDataBinding.inflateInternal, which
 * creates the binding class registered for that layout. The four-argument form takes an explicit
 * binding component, and the three-argument form supplies DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.nabilmbank.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowAvailableInternationalAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgImageLarge;

  @NonNull
  public final ShapeableImageView bgImageSmall;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final ImageView ivCheckCircle;

  /**
   * Named expandIcon here, while the subclass fills it from the view with the ivExpandIcon id.
   */
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvRequiredDocument;

  /**
   * Every view must come from the same inflated row; the constructor stores them as passed,
   * without checks.
   */
  protected RowAvailableInternationalAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgImageLarge, ShapeableImageView bgImageSmall,
      FrameLayout cardContainer, LinearLayout expandableLayout, ImageView ivCheckCircle,
      ImageView expandIcon, ImageView ivIllustration, LinearLayout rootLayout, TextView tvAccountTitle,
      TextView tvDescription, TextView tvLearnMore, TextView tvRequiredDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageLarge = bgImageLarge;
    this.bgImageSmall = bgImageSmall;
    this.cardContainer = cardContainer;
    this.expandableLayout = expandableLayout;
    this.ivCheckCircle = ivCheckCircle;
    this.expandIcon = expandIcon;
    this.ivIllustration = ivIllustration;
    this.rootLayout = rootLayout;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDescription = tvDescription;
    this.tvLearnMore = tvLearnMore;
    this.tvRequiredDocument = tvRequiredDocument;
  }

  @NonNull
  public static RowAvailableInternationalAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so both overloads build the row the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAvailableInternationalAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new row, and attachToRoot decides whether the row is
    // also added to it; the cast requires the layout's binding class to extend this one.
    return (RowAvailableInternationalAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_available_international_accounts, root, attachToRoot, component);
  }
}
