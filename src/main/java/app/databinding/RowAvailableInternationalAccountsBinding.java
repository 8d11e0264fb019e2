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

/**
 * Binding for one row of the available international accounts list. All fields are final, so they
 * are set once here and never reassigned.
 */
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
  public final ImageView checkCircle;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView requiredDocument;

  protected RowAvailableInternationalAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgImageLarge, ShapeableImageView bgImageSmall,
      FrameLayout cardContainer, LinearLayout expandableLayout, ImageView checkCircle,
      ImageView expandIcon, ImageView illustration, LinearLayout rootLayout, TextView accountTitle,
      TextView description, TextView learnMore, TextView requiredDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageLarge = bgImageLarge;
    this.bgImageSmall = bgImageSmall;
    this.cardContainer = cardContainer;
    this.expandableLayout = expandableLayout;
    this.checkCircle = checkCircle;
    this.expandIcon = expandIcon;
    this.illustration = illustration;
    this.rootLayout = rootLayout;
    this.accountTitle = accountTitle;
    this.description = description;
    this.learnMore = learnMore;
    this.requiredDocument = requiredDocument;
  }

  /**
   * Uses the component registered as the process-wide default through DataBindingUtil. Otherwise
   * it behaves like the four-argument overload.
   */
  @NonNull
  public static RowAvailableInternationalAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while row_available_international_accounts inflates to a binding of this
   * type. List adapters normally pass attachToRoot false, because the list attaches rows itself.
   */
  @NonNull
  @Deprecated
  public static RowAvailableInternationalAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowAvailableInternationalAccountsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_available_international_accounts, root, attachToRoot, component);
  }
}
