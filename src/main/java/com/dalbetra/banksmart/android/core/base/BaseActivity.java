package com.dalbetra.banksmart.android.core.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.Attachment;
import com.dalbetra.banksmart.android.core.helper.CustomProgressDialog;
import com.dalbetra.banksmart.android.core.loginsession.LoginSession;
import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.utils.Logger;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.view.ContainerActivity;
import com.dalbetra.banksmart.android.core.vm.BaseVm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

/**
 * Base of the app's screens. It inflates the data-binding layout into mBinding, then runs
 * setupViews, setupEventListeners and setupObservers in that order. It also owns the progress
 * dialog behind loadingObs, the shared observers for payment results, keyboard tracking, the
 * curved toolbar, and the idle timeout that ends a logged-in session after timeOutDuration()
 * seconds without a touch.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    private CustomProgressDialog progressDialog;
    @Nullable
    private ProgressBar actionProgressBar;
    private boolean keyboardOpened;

    private final Handler idleHandler = new Handler(Looper.getMainLooper());
    private final Runnable idleTimeout = this::onIdleTimeout;

    public B getMBinding() {
        return mBinding;
    }

    /** The fragment a container activity currently shows; subclasses may keep their own. */
    @Nullable
    private Fragment fragment;

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupEventListeners();

    public abstract void setupObservers();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        makeDialog(R.string.action_requesting, false);
        watchKeyboard(mBinding.getRoot());
        setupViews();
        setupEventListeners();
        setupObservers();
    }

    /** A toolbar_main arrow goes back as the device's back button does, unless the screen sets its own listener later. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        if (toolbar != null) toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        restartIdleTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        idleHandler.removeCallbacks(idleTimeout);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    // ---- progress ----

    protected void makeDialog(@StringRes int messageId, boolean isCancelable) {
        progressDialog = new CustomProgressDialog(this);
        progressDialog.setMessage(getString(messageId));
        progressDialog.setCancelable(isCancelable);
    }

    public void showDialog() {
        if (!isFinishing() && !isDestroyed() && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * From now on loading shows this bar (in the toolbar) instead of the blocking dialog.
     */
    protected void makeActionProgressBar(@Nullable ProgressBar progressBar) {
        actionProgressBar = progressBar;
    }

    public Observer<Boolean> getLoadingObs() {
        return loading -> {
            boolean show = Boolean.TRUE.equals(loading);
            if (actionProgressBar != null) {
                actionProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            } else if (show) {
                showDialog();
            } else {
                dismissDialog();
            }
        };
    }

    // ---- shared result observers ----

    public Observer<ApiModel> getErrorObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(this, apiModel.getMessage());
    }

    public Observer<ApiModel> getFailureObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(this, apiModel.getMessage());
    }

    public Observer<ApiModel> getSuccessObs() {
        return apiModel -> NotificationUtils.INSTANCE.successDialog(this, apiModel.getMessage());
    }

    public Observer<ApiModel> getPaymentSuccessObs() {
        return this::paymentSuccess;
    }

    public Observer<ApiModel> getPaymentFailureObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(this, apiModel.getMessage());
    }

    /** A rejected transaction PIN: the user is told and may enter it again. */
    public Observer<ApiModel> getInvalidTxnPinObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(this, apiModel.getMessage());
    }

    /**
     * The request timed out, so its outcome is unknown: the screen closes rather than letting the
     * user submit the same payment again.
     */
    public Observer<ApiModel> getFailurePaymentSocketTimeoutObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialogActivityFinish(this, apiModel.getMessage());
    }

    public Observer<ApiModel> getPaymentSuccessInvoiceListObs() {
        return apiModel -> openTransactionResult("TRANSACTION_SUCCESS", apiModel);
    }

    public Observer<ApiModel> getPaymentFailureInvoiceListObs() {
        return apiModel -> openTransactionResult("TRANSACTION_FAILURE", apiModel);
    }

    /**
     * The shared observers above on [vm]'s payment channels (BaseVm.processPaymentResponse): success
     * and failure with or without an invoice list, a rejected PIN and a timeout.
     */
    protected void observePaymentResults(BaseVm vm) {
        vm.getSuccessPayment().observe(this, getPaymentSuccessObs());
        vm.getFailurePayment().observe(this, getPaymentFailureObs());
        vm.getInvalidTxnPinLive().observe(this, getInvalidTxnPinObs());
        vm.getSuccessPaymentInvoice().observe(this, getPaymentSuccessInvoiceListObs());
        vm.getFailurePaymentInvoice().observe(this, getPaymentFailureInvoiceListObs());
        vm.getFailurePaymentSocketTimeOutError().observe(this, getFailurePaymentSocketTimeoutObs());
    }

    /**
     * A payment without invoice lines succeeded. By default the message is shown and the screen
     * closes.
     */
    protected void paymentSuccess(@NonNull ApiModel apiModel) {
        NotificationUtils.INSTANCE.successDialogActivityFinish(this, apiModel.getMessage());
    }

    private void openTransactionResult(String screenCode, ApiModel apiModel) {
        Intent intent = new Intent(this, ApplicationConfiguration.INSTANCE.getActivityFromCode(screenCode));
        intent.putParcelableArrayListExtra("invoiceList", new ArrayList<>(apiModel.getInvoice()));
        intent.putExtra("intent_message", apiModel.getMessage());
        startActivity(intent);
        finish();
    }

    // ---- navigation ----

    public void route(String code) {
        Router.getInstance(this).route(code);
    }

    public void route(String code, Bundle bundle) {
        Router.getInstance(this, bundle).route(code);
    }

    /** Opens the menu's screen, by its menuType as Router.route(Menu) does. */
    public void route(com.dalbetra.banksmart.android.core.domain.model.Menu menu) {
        Router.getInstance(this).route(menu);
    }

    /** Opens the screen of the code as the only one in the task. */
    public void routeClearTask(String code) {
        Router.getInstance(this).upToClearTask(ApplicationConfiguration.INSTANCE.getActivityFromCode(code));
    }

    public Class<? extends AppCompatActivity> dashboardHomePage() {
        return ApplicationConfiguration.INSTANCE.getActivityFromCode("HOME_ACTIVITY");
    }

    /**
     * Asks for the transaction PIN on the authentication screen; its answer comes back to
     * onActivityResult under the request code.
     */
    public void authenticatePage(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.label_authentication));
        bundle.putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION");
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, requestCode);
    }

    /** Asks before leaving the app; declining calls onAppExitDecline. */
    protected void exitAppWithConfirmation() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_exit_app_confirmation)
                .setCancelable(false)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.action_no, (dialog, which) -> onAppExitDecline(dialog))
                .show();
    }

    protected void onAppExitDecline(DialogInterface dialog) {
        dialog.dismiss();
    }

    // ---- attachments ----

    private static final int ATTACHMENT_MAX_SIDE_PX = 1280;
    private static final int ATTACHMENT_JPEG_QUALITY = 80;

    /**
     * Shrinks image attachments off the main thread (longest side at most 1280 px, JPEG at quality
     * 80), then hands the list, in the same order, to onCompressed on the main thread. An attachment
     * that is not a decodable image is passed on unchanged.
     */
    protected void compressAttachmentAndProceed(List<Attachment> attachments,
                                                Function1<? super List<Attachment>, Unit> onCompressed) {
        showDialog();
        new Thread(() -> {
            List<Attachment> compressed = new ArrayList<>();
            for (Attachment attachment : attachments) {
                compressed.add(compress(attachment));
            }
            runOnUiThread(() -> {
                dismissDialog();
                onCompressed.invoke(compressed);
            });
        }).start();
    }

    private static Attachment compress(Attachment attachment) {
        if (attachment.getInputStream() == null) return attachment;
        byte[] bytes;
        try {
            bytes = ByteStreamsKt.readBytes(attachment.getInputStream());
        } catch (Exception e) { // an IOException, which readBytes does not declare
            Logger.INSTANCE.error(e);
            return attachment;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) return new Attachment(attachment.getName(), new ByteArrayInputStream(bytes), attachment.getUri());
        try {
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > ATTACHMENT_MAX_SIDE_PX) {
                float scale = (float) ATTACHMENT_MAX_SIDE_PX / longest;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, ATTACHMENT_JPEG_QUALITY, out);
            return new Attachment(attachment.getName(), new ByteArrayInputStream(out.toByteArray()), attachment.getUri());
        } catch (RuntimeException e) {
            Logger.INSTANCE.error(e);
            return attachment;
        }
    }

    // ---- keyboard ----

    private void watchKeyboard(View root) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int screenHeight = root.getRootView().getHeight();
            keyboardOpened = screenHeight - visible.bottom > screenHeight * 0.15;
        });
    }

    public boolean isKeyboardOpened() {
        return keyboardOpened;
    }

    public void hideKeyboard() {
        View view = getCurrentFocus() != null ? getCurrentFocus() : mBinding.getRoot();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- curved toolbar ----

    /** The content that overlaps the lower part of the curved toolbar background, if any. */
    @Nullable
    public View getViewEffectedByCurvedToolbar() {
        return null;
    }

    /**
     * The curved background's height and the content's top, in pixels, once laid out. By default
     * they are measured from the background and the content view.
     */
    @Nullable
    public Pair<Integer, Integer> getCurveToolbarParams() {
        return null;
    }

    /**
     * Keeps the toolbar above the curved background, then moves the content up so that it
     * overlaps the lower third of the background. Both arguments are included layouts.
     */
    protected void handleCurvedToolBar(ViewDataBinding curvedBackground, ViewDataBinding toolbar) {
        // In a column (LinearLayout) bringing the toolbar to the front would move it to the column's end.
        if (!(toolbar.getRoot().getParent() instanceof android.widget.LinearLayout)) toolbar.getRoot().bringToFront();
        View background = curvedBackground.getRoot();
        background.post(() -> {
            View content = getViewEffectedByCurvedToolbar();
            if (content == null) return;
            Pair<Integer, Integer> params = getCurveToolbarParams();
            int backgroundHeight = params != null ? params.getFirst() : background.getHeight();
            int contentTop = params != null ? params.getSecond() : (int) content.getY();
            int overlapTop = backgroundHeight - backgroundHeight / 3;
            if (backgroundHeight > 0 && contentTop > overlapTop) {
                content.setTranslationY(overlapTop - contentTop);
            }
        });
    }

    // ---- idle session timeout ----

    /** Seconds without a touch after which a logged-in session ends. */
    protected long timeOutDuration() {
        return ApplicationConfiguration.INSTANCE.getSessionTimeoutDuration();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        restartIdleTimer();
    }

    private void restartIdleTimer() {
        idleHandler.removeCallbacks(idleTimeout);
        idleHandler.postDelayed(idleTimeout, timeOutDuration() * 1000L);
    }

    private void onIdleTimeout() {
        LoginSession loginSession = KoinJavaComponent.get(LoginSession.class);
        if (!loginSession.isUserLoggedIn()) return;
        loginSession.clearSessionData();
        Intent intent = new Intent(this, ApplicationConfiguration.INSTANCE.getActivityFromCode("LOGIN"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("sessionTimeout", getString(R.string.msg_session_timeout));
        startActivity(intent);
    }
}
