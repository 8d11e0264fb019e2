package com.dalbetra.banksmart.android.core.view.authenticate;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.base.BaseFragment;
import com.dalbetra.banksmart.android.core.databinding.FragmentAuthenticationBinding;
import com.dalbetra.banksmart.android.core.domain.constants.StringConstants;
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication;

/**
 * The GPRS_AUTHENTICATION card, hosted by ContainerActivity: the user enters the transaction PIN and
 * the host activity finishes with RESULT_OK and the PIN in "intent_result" (ConfirmAuthentication),
 * which the opener reads as txnPassword; a refusal handed in under "txnPinErrorMessage" shows on the
 * PIN field. Variants choose which parts show in setupLayout.
 */
public class AuthenticationCardFragment extends BaseFragment<FragmentAuthenticationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authentication;
    }

    @Override
    public void setupViews() {
        setupLayout();
        // An opener that was refused the last PIN hands the server's word on with the card.
        if (getArguments() != null) {
            mBinding.txnPinLayout.setError(getArguments().getString(StringConstants.TXN_PIN_ERROR_MESSAGE));
        }
    }

    /** Which inputs the card shows; the plain card asks for the transaction PIN. */
    public void setupLayout() {
        txnPinLayoutVisibility();
    }

    protected void txnPinLayoutVisibility() {
        mBinding.txnPinLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupEventListeners() {
        mBinding.btnAuthenticate.setOnClickListener(v -> authenticate());
    }

    @Override
    public void setupObservers() {
    }

    private void authenticate() {
        Editable text = mBinding.etTxnPin.getText();
        String pin = text == null ? "" : text.toString().trim();
        if (pin.isEmpty()) {
            mBinding.txnPinLayout.setError(getString(R.string.pay_error_enter_transaction_pin));
            return;
        }
        mBinding.txnPinLayout.setError(null);
        FragmentActivity activity = requireActivity();
        Intent result = new Intent();
        result.putExtra("intent_result", new ConfirmAuthentication(pin, ""));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
