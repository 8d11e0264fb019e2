package com.dalbetra.banksmart.android.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.databinding.ToolbarMainBinding;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.Menu;
import com.dalbetra.banksmart.android.core.helper.CustomProgressDialog;
import com.dalbetra.banksmart.android.core.router.Router;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.view.ContainerActivity;

import java.util.ArrayList;

/**
 * Base of the app's fragments: inflates the data-binding layout into mBinding and, once the view
 * exists, runs setupViews, setupEventListeners and setupObservers. It also offers the shared
 * progress and payment-result observers, the flags the host reads (toolbar, curved toolbar), and
 * back handling the host can delegate to.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    /** The context the fragment is attached to (its activity). */
    protected Context ctx;

    private boolean hasToolbar = true;
    private boolean curvedToolbarSupported = true;
    private CustomProgressDialog progressDialog;

    public B getMBinding() {
        return mBinding;
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupEventListeners();

    public abstract void setupObservers();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupEventListeners();
        setupObservers();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    public boolean isBindingInitialized() {
        return mBinding != null;
    }

    // ---- flags the host reads ----

    public void setHasToolbar(boolean hasToolbar) {
        this.hasToolbar = hasToolbar;
    }

    public boolean hasToolbar() {
        return hasToolbar;
    }

    public boolean isCurvedToolbarSupported() {
        return curvedToolbarSupported;
    }

    public void setCurvedToolbarSupported(boolean curvedToolbarSupported) {
        this.curvedToolbarSupported = curvedToolbarSupported;
    }

    /** Called by the host once its toolbar exists, so the fragment can set title and buttons. */
    public void onToolbarReady(@NonNull ToolbarMainBinding toolbarMainBinding) {
    }

    // ---- back ----

    /** True when this fragment defines its own back handling (overrides onBackPressed). */
    public boolean handlesBackButton() {
        try {
            return getClass().getMethod("onBackPressed", Activity.class).getDeclaringClass() != BaseFragment.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Back from this fragment; by default it does what the host's back does. */
    public void onBackPressed(@NonNull Activity activity) {
        activity.onBackPressed();
    }

    // ---- progress ----

    /** Sets the message (and whether back cancels it) of the progress dialog loadingObs shows. */
    public void makeDialog(@StringRes int messageId, boolean isCancelable) {
        progressDialog = new CustomProgressDialog(requireContext());
        progressDialog.setMessage(getString(messageId));
        progressDialog.setCancelable(isCancelable);
    }

    public void showDialog() {
        if (!isAdded()) return;
        if (progressDialog == null) makeDialog(R.string.action_requesting, false);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public Observer<Boolean> getLoadingObs() {
        return loading -> {
            if (Boolean.TRUE.equals(loading)) showDialog();
            else dismissDialog();
        };
    }

    public Observer<Boolean> getShowProgressObs() {
        return getLoadingObs();
    }

    // ---- shared result observers ----

    public Observer<ApiModel> getErrorObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(requireContext(), apiModel.getMessage());
    }

    public Observer<ApiModel> getFailureObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(requireContext(), apiModel.getMessage());
    }

    public Observer<ApiModel> getPaymentSuccessObs() {
        return apiModel -> NotificationUtils.INSTANCE.successDialogActivityFinish(requireActivity(), apiModel.getMessage());
    }

    public Observer<ApiModel> getPaymentFailureObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(requireContext(), apiModel.getMessage());
    }

    /** A rejected transaction PIN: the user is told and may enter it again. */
    public Observer<ApiModel> getInvalidTxnPinObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialog(requireContext(), apiModel.getMessage());
    }

    /**
     * The server did not answer in time, so the payment's outcome is unknown: the screen closes
     * rather than letting the user pay again.
     */
    public Observer<ApiModel> getFailurePaymentServerErrorObs() {
        return apiModel -> NotificationUtils.INSTANCE.errorDialogActivityFinish(requireActivity(), apiModel.getMessage());
    }

    public Observer<ApiModel> getPaymentSuccessInvoiceListObs() {
        return this::transactionSuccess;
    }

    public Observer<ApiModel> getPaymentFailureInvoiceListObs() {
        return this::transactionFailure;
    }

    /** A payment with an invoice list went through; screens may show their own result page. */
    public void transactionSuccess(ApiModel apiModel) {
        openTransactionResult("TRANSACTION_SUCCESS", apiModel);
    }

    /** A payment with an invoice list failed; screens may show their own result page. */
    public void transactionFailure(ApiModel apiModel) {
        openTransactionResult("TRANSACTION_FAILURE", apiModel);
    }

    private void openTransactionResult(String screenCode, ApiModel apiModel) {
        Intent intent = new Intent(requireContext(), ApplicationConfiguration.INSTANCE.getActivityFromCode(screenCode));
        intent.putParcelableArrayListExtra("invoiceList", new ArrayList<>(apiModel.getInvoice()));
        intent.putExtra("intent_message", apiModel.getMessage());
        startActivity(intent);
        requireActivity().finish();
    }

    // ---- navigation ----

    public void route(String code) {
        Router.getInstance(requireContext()).route(code);
    }

    public void route(Menu menu) {
        Router.getInstance(requireContext()).route(menu);
    }

    /** Opens server-driven (Dynamix) pages, such as the MODSIGN upgrade-account form. */
    public com.dynamix.core.navigation.NavigationProvider getNavigationProvider() {
        return new com.dynamix.core.navigation.NavigationProvider(requireContext());
    }

    public Class<? extends AppCompatActivity> dashboardHomePage() {
        return ApplicationConfiguration.INSTANCE.getActivityFromCode("HOME_ACTIVITY");
    }

    /**
     * Asks for the transaction PIN on the authentication screen; its answer comes back to this
     * fragment's onActivityResult under the request code.
     */
    public void authenticatePage(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.label_authentication));
        bundle.putString("FRAGMENT_CODE", "GPRS_AUTHENTICATION");
        Intent intent = new Intent(requireContext(), ContainerActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, requestCode);
    }

    /** Shows a child fragment in the container, replacing what it held. */
    public void loadFragment(Fragment fragment, @IdRes int containerId, FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    // ---- keyboard ----

    public void hideKeyboard() {
        View view = getView();
        if (view == null) return;
        View focus = requireActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((focus != null ? focus : view).getWindowToken(), 0);
    }

    // ---- curved toolbar ----

    /** The content that overlaps the lower part of the curved toolbar background, if any. */
    @Nullable
    public View getViewEffectedByCurvedToolbar() {
        return null;
    }

    /**
     * Given the curved background's height and the content's top, in pixels, moves the content up
     * so that it overlaps the lower third of the background.
     */
    public void handleCurvedToolBar(int curvedBackgroundHeight, int contentTop) {
        if (!curvedToolbarSupported) return;
        View content = getViewEffectedByCurvedToolbar();
        if (content == null) return;
        int overlapTop = curvedBackgroundHeight - curvedBackgroundHeight / 3;
        if (curvedBackgroundHeight > 0 && contentTop > overlapTop) {
            content.setTranslationY(overlapTop - contentTop);
        }
    }
}
