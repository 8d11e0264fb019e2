/*
 * Holds the views of a card-details layout as public final fields that only the constructor
 * assigns. The fields cover an account-number card, balance, currency, expiry and info cards,
 * header texts with a fab, and a FragmentContainerView, alongside a NestedScrollView. No model
 * field is declared here, so callers work with these view references directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.card.MaterialCardView;

public abstract class NbCardDetailsBinding extends ViewDataBinding {

  /**
   * This is the com.github.clans.fab FloatingActionButton, not the Material one, so its API
   * differs from the MaterialButton fields elsewhere in this package.
   */
  public final FloatingActionButton cardDetailFab;

  public final TextView cardDetailTitleText;

  public final ImageView detailCardIcon;

  public final TextView detailsTitleText;

  /**
   * A FragmentContainerView, so a fragment transaction can place a fragment in it.
   */
  public final FragmentContainerView fragmentContainer;

  public final TextView nbCardAcNo;

  public final MaterialCardView nbCardAcNoCard;

  public final TextView nbCardAcNoTitle;

  public final ImageView nbCardAcNoTitleImage;

  /**
   * nbCardAcNo, nbCardAcNoValue and nbCardAcName are three separate TextViews, passed as the
   * sixth, tenth and eleventh view arguments.
   */
  public final TextView nbCardAcNoValue;

  public final TextView nbCardAcName;

  public final ImageView nbCardAcNoValueIcon;

  public final TextView nbCardAcNoValueTitle;

  /**
   * nbCardBalanceAmtCard and nbCardBalanceCard are both MaterialCardView, so swapping them in the
   * constructor call compiles without error.
   */
  public final MaterialCardView nbCardBalanceAmtCard;

  public final MaterialCardView nbCardBalanceCard;

  public final TextView nbCardBalanceTitle;

  public final MaterialCardView nbCardCurrencyCard;

  public final ImageView nbCardCurrencyImage;

  public final TextView nbCardCurrencyValue;

  public final MaterialCardView nbCardExpiryCard;

  /**
   * Typed as a NestedScrollView. The fragment host is the separate fragmentContainer field.
   */
  public final NestedScrollView nbCardFragmentParent;

  public final TextView nbCardCvvTitle;

  public final ImageView nbCardCvvValueIcon;

  public final TextView nbCardCvvValueTitle;

  public final TextView nbCardExpiryMonth;

  public final TextView nbCardExpiryValue;

  /**
   * Declared among the expiry views, but passed to the constructor after nbCardHolderText.
   */
  public final TextView cardDetailYear;

  public final MaterialCardView nbCardExtImage;

  public final ImageView nbCardHolderImage;

  public final TextView nbCardHolderText;

  public final MaterialCardView nbCardInfoCard;

  public final ImageView nbCardInfoImage;

  public final TextView nbCardInfoText;

  /**
   * The info footer is a LinearLayout, while the info header and layout are RelativeLayouts, so
   * layout params built for their children must match each parent's type.
   */
  public final LinearLayout nbCardInfoFooter;

  public final ImageView nbCardInfoFooterImgLeft;

  public final ImageView nbCardInfoFooterImgRight;

  public final RelativeLayout nbCardInfoHeader;

  public final RelativeLayout nbCardInfoLayout;

  public final TextView nbCardMobileTitle;

  public final TextView nbCardMobileValue;

  /**
   * After the three base arguments come forty view parameters, mostly TextView, ImageView and
   * MaterialCardView. A misordered argument still compiles and puts a view under the wrong name.
   * The order matches the field declarations except for cardDetailYear.
   */
  protected NbCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton cardDetailFab, TextView cardDetailTitleText, ImageView detailCardIcon,
      TextView detailsTitleText, FragmentContainerView fragmentContainer, TextView nbCardAcNo,
      MaterialCardView nbCardAcNoCard, TextView nbCardAcNoTitle, ImageView nbCardAcNoTitleImage,
      TextView nbCardAcNoValue, TextView nbCardAcName, ImageView nbCardAcNoValueIcon,
      TextView nbCardAcNoValueTitle, MaterialCardView nbCardBalanceAmtCard,
      MaterialCardView nbCardBalanceCard, TextView nbCardBalanceTitle,
      MaterialCardView nbCardCurrencyCard, ImageView nbCardCurrencyImage,
      TextView nbCardCurrencyValue, MaterialCardView nbCardExpiryCard,
      NestedScrollView nbCardFragmentParent, TextView nbCardCvvTitle,
      ImageView nbCardCvvValueIcon, TextView nbCardCvvValueTitle, TextView nbCardExpiryMonth,
      TextView nbCardExpiryValue, MaterialCardView nbCardExtImage,
      ImageView nbCardHolderImage, TextView nbCardHolderText, TextView cardDetailYear,
      MaterialCardView nbCardInfoCard, ImageView nbCardInfoImage, TextView nbCardInfoText,
      LinearLayout nbCardInfoFooter,
      ImageView nbCardInfoFooterImgLeft, ImageView nbCardInfoFooterImgRight,
      RelativeLayout nbCardInfoHeader, RelativeLayout nbCardInfoLayout, TextView nbCardMobileTitle,
      TextView nbCardMobileValue) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetailFab = cardDetailFab;
    this.cardDetailTitleText = cardDetailTitleText;
    this.detailCardIcon = detailCardIcon;
    this.detailsTitleText = detailsTitleText;
    this.fragmentContainer = fragmentContainer;
    this.nbCardAcNo = nbCardAcNo;
    this.nbCardAcNoCard = nbCardAcNoCard;
    this.nbCardAcNoTitle = nbCardAcNoTitle;
    this.nbCardAcNoTitleImage = nbCardAcNoTitleImage;
    this.nbCardAcNoValue = nbCardAcNoValue;
    this.nbCardAcName = nbCardAcName;
    this.nbCardAcNoValueIcon = nbCardAcNoValueIcon;
    this.nbCardAcNoValueTitle = nbCardAcNoValueTitle;
    this.nbCardBalanceAmtCard = nbCardBalanceAmtCard;
    this.nbCardBalanceCard = nbCardBalanceCard;
    this.nbCardBalanceTitle = nbCardBalanceTitle;
    this.nbCardCurrencyCard = nbCardCurrencyCard;
    this.nbCardCurrencyImage = nbCardCurrencyImage;
    this.nbCardCurrencyValue = nbCardCurrencyValue;
    this.nbCardExpiryCard = nbCardExpiryCard;
    this.nbCardFragmentParent = nbCardFragmentParent;
    this.nbCardCvvTitle = nbCardCvvTitle;
    this.nbCardCvvValueIcon = nbCardCvvValueIcon;
    this.nbCardCvvValueTitle = nbCardCvvValueTitle;
    this.nbCardExpiryMonth = nbCardExpiryMonth;
    this.nbCardExpiryValue = nbCardExpiryValue;
    this.nbCardExtImage = nbCardExtImage;
    this.nbCardHolderImage = nbCardHolderImage;
    this.nbCardHolderText = nbCardHolderText;
    // Assigned in parameter order, which is why it follows nbCardHolderText here.
    this.cardDetailYear = cardDetailYear;
    this.nbCardInfoCard = nbCardInfoCard;
    this.nbCardInfoImage = nbCardInfoImage;
    this.nbCardInfoText = nbCardInfoText;
    this.nbCardInfoFooter = nbCardInfoFooter;
    this.nbCardInfoFooterImgLeft = nbCardInfoFooterImgLeft;
    this.nbCardInfoFooterImgRight = nbCardInfoFooterImgRight;
    this.nbCardInfoHeader = nbCardInfoHeader;
    this.nbCardInfoLayout = nbCardInfoLayout;
    this.nbCardMobileTitle = nbCardMobileTitle;
    this.nbCardMobileValue = nbCardMobileValue;
  }
}
