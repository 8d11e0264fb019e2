/*
 * Sends the current and new password typed into two fields to a Koin-injected use case, then shows
 * its answer in a dialog. The request runs on an IO thread, and its result is handled on the main
 * thread. Each subscription is held until onDestroy clears it, so an answer that arrives after the
 * screen is gone is never delivered.
 */
package com.dalbetra.banksmart.android.components.changepassword;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.android.core.domain.interactor.changepassword.ChangePasswordUc;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.nabilmbank.R;

import org.koin.java.KoinJavaComponent;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ChangePasswordBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;

/**
 * CP: the current and the new login password; Confirm sends them (ChangePasswordUc) and shows the
 * server's answer, closing the screen once the password is changed; Cancel closes it.
 */
public final class NabilChangePasswordActivity extends BaseActivity<ChangePasswordBinding> {
    /**
     * Koin resolves the use case lazily, on the first getValue() call, which is the first Confirm
     * tap.
     */
    private final Lazy<ChangePasswordUc> changePasswordUc = KoinJavaComponent.inject(ChangePasswordUc.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_nabil_change_password;
    }

    @Override
    public void setupViews() {
        ((android.widget.TextView) findViewById(R.id.pageTitle)).setText(R.string.title_change_login_password);
    }

    @Override
    public void setupEventListeners() {
        mBinding.changePasswordCancel.setOnClickListener(v -> finish());
        mBinding.changePasswordConfirm.setOnClickListener(v -> changePassword());
    }

    @Override
    public void setupObservers() {

    }

    private void changePassword() {
        Map<String, Object> data = new HashMap<>();
        // The use case receives the keys oldPassword and newPassword with the field texts exactly
        // as typed; nothing is checked here first.
        data.put("oldPassword", String.valueOf(mBinding.currentPasswordEditText.getText()));
        data.put("newPassword", String.valueOf(mBinding.newPasswordEditText.getText()));
        // The dialogs touch views, so the answer is observed on the main thread. A stream error
        // shows its message in the same error dialog as a refused change.
        disposables.add(changePasswordUc.getValue().changeLoginPassword(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    if (answer.isSuccess()) {
                        // Only a successful answer leads to closing the screen. A refused one
                        // leaves the fields filled, ready for another try.
                        NotificationUtils.INSTANCE.successDialogActivityFinish(this, answer.getMessage());
                    } else {
                        NotificationUtils.INSTANCE.errorDialog(this, answer.getMessage());
                    }
                }, error -> NotificationUtils.INSTANCE.errorDialog(this, error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before super.onDestroy, so their callbacks can't open
        // dialogs on a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
