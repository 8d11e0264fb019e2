/*
 * Declares the view references and the view-model slot for the login screen, and leaves setVm to
 * the concrete binding. The protected constructor assigns each public field once, from a view
 * found in the inflated layout. One of them, useAnywayInclude, is the binding of an included
 * layout rather than a view. The subclass stores the LoginVm in mVm, and both its binding pass and
 * its text listeners read it from there. getVm therefore returns whatever was last set, which may
 * be null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalbetra.bankxp.android.login.login.LoginVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class LoginBinding extends ViewDataBinding {
    public final LottieAnimationView anniversaryAnimatedLogo;
    public final LinearLayout bottomContainer;
    public final FrameLayout brandLogoContainer;
    public final MaterialButton btnLoginContinue;
    /**
     * Two-way bound to the view model's password LiveData by LoginBindingImpl: its text is set
     * from that value, and edits are written back into it.
     */
    public final TextInputEditText etPassword;
    public final TextInputLayout etPasswordLayout;
    /**
     * Two-way bound in the same way to the view model's username LiveData.
     */
    public final TextInputEditText etUsername;
    public final TextInputLayout etUsernameWrapper;
    public final ImageView ivEditSavedMobileNumber;
    public final ImageView ivScanAndPayImage;
    public final ImageView ivSelectedImage;
    public final LinearLayout llHavinTroubleLoggingIn;
    public final LinearLayout llLoginSaveAndEditUserName;
    public final LinearLayout llScanAndPay;
    public final ImageView loginButtonContinueWithPassword;
    public final TextView loginHiText;
    public final ImageView loginIvFingerPrint;
    public final ImageView loginIvSmallBrandIcon;
    public final TextView loginNabilSmartBank;
    public final TextView loginWelcomeToText;
    public final RelativeLayout midContainer;
    public final TextView nabilIvCountryCodeFlag;
    public final ImageView nabilLoginPasswordVisibility;
    public final RelativeLayout nabilRlLoginCountryCodeWithImage;
    public final TextView nabilTvCountryCode;
    public final TextView nabilTvLoginByNabil;
    public final RelativeLayout rlLoginPassword;
    public final TextView tvLoginEnterYourPassword;
    public final TextView tvLoginForgotPassword;
    public final TextView tvLoginGetAssistance;
    public final TextView tvLoginHavingTroubleLoggingIn;
    public final TextView tvLoginPleaseEnterYourMobileNumber;
    public final TextView tvSaveUserName;
    public final View viewEmpty;
    /**
     * A binding of the included layout, not a view. The concrete class forwards invalidation,
     * pending-work checks, the lifecycle owner and execution to it.
     */
    public final ScrollContentBinding useAnywayInclude;
    /**
     * Null until setVm is called. While it is null, both text fields are bound to null, and text
     * typed into them is not stored anywhere.
     */
    protected LoginVm mVm;

    /**
     * Takes useAnywayInclude third, right after bottomContainer, although it is declared late
     * among the fields, so a subclass must match this parameter order exactly. _localFieldCount is
     * the number of observed objects the subclass tracks.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView anniversaryAnimatedLogo, LinearLayout bottomContainer, ScrollContentBinding useAnywayInclude, FrameLayout brandLogoContainer, MaterialButton btnLoginContinue, TextInputEditText etPassword, TextInputLayout etPasswordLayout, TextInputEditText etUsername, TextInputLayout etUsernameWrapper, ImageView ivEditSavedMobileNumber, ImageView ivScanAndPayImage, ImageView ivSelectedImage, LinearLayout llHavinTroubleLoggingIn, LinearLayout llLoginSaveAndEditUserName, LinearLayout llScanAndPay, ImageView loginButtonContinueWithPassword, TextView loginHiText, ImageView loginIvFingerPrint, ImageView loginIvSmallBrandIcon, TextView loginNabilSmartBank, TextView loginWelcomeToText, RelativeLayout midContainer, TextView nabilIvCountryCodeFlag, ImageView nabilLoginPasswordVisibility, RelativeLayout nabilRlLoginCountryCodeWithImage, TextView nabilTvCountryCode, TextView nabilTvLoginByNabil, RelativeLayout rlLoginPassword, TextView tvLoginEnterYourPassword, TextView tvLoginForgotPassword, TextView tvLoginGetAssistance, TextView tvLoginHavingTroubleLoggingIn, TextView tvLoginPleaseEnterYourMobileNumber, TextView tvSaveUserName, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anniversaryAnimatedLogo = anniversaryAnimatedLogo;
        this.bottomContainer = bottomContainer;
        this.useAnywayInclude = useAnywayInclude;
        this.brandLogoContainer = brandLogoContainer;
        this.btnLoginContinue = btnLoginContinue;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etUsername = etUsername;
        this.etUsernameWrapper = etUsernameWrapper;
        this.ivEditSavedMobileNumber = ivEditSavedMobileNumber;
        this.ivScanAndPayImage = ivScanAndPayImage;
        this.ivSelectedImage = ivSelectedImage;
        this.llHavinTroubleLoggingIn = llHavinTroubleLoggingIn;
        this.llLoginSaveAndEditUserName = llLoginSaveAndEditUserName;
        this.llScanAndPay = llScanAndPay;
        this.loginButtonContinueWithPassword = loginButtonContinueWithPassword;
        this.loginHiText = loginHiText;
        this.loginIvFingerPrint = loginIvFingerPrint;
        this.loginIvSmallBrandIcon = loginIvSmallBrandIcon;
        this.loginNabilSmartBank = loginNabilSmartBank;
        this.loginWelcomeToText = loginWelcomeToText;
        this.midContainer = midContainer;
        this.nabilIvCountryCodeFlag = nabilIvCountryCodeFlag;
        this.nabilLoginPasswordVisibility = nabilLoginPasswordVisibility;
        this.nabilRlLoginCountryCodeWithImage = nabilRlLoginCountryCodeWithImage;
        this.nabilTvCountryCode = nabilTvCountryCode;
        this.nabilTvLoginByNabil = nabilTvLoginByNabil;
        this.rlLoginPassword = rlLoginPassword;
        this.tvLoginEnterYourPassword = tvLoginEnterYourPassword;
        this.tvLoginForgotPassword = tvLoginForgotPassword;
        this.tvLoginGetAssistance = tvLoginGetAssistance;
        this.tvLoginHavingTroubleLoggingIn = tvLoginHavingTroubleLoggingIn;
        this.tvLoginPleaseEnterYourMobileNumber = tvLoginPleaseEnterYourMobileNumber;
        this.tvSaveUserName = tvSaveUserName;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Returns the stored reference as is, with no null check.
     */
    public LoginVm getVm() {
        return mVm;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind, so both text fields are
     * refreshed from its LiveData.
     */
    public abstract void setVm(LoginVm vm);
}
