package com.dalbetra.banksmart.android.core.view.genericForm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.dalbetra.banksmart.android.core.R;
import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.android.core.databinding.ActivityGenericFormBinding;
import com.dalbetra.banksmart.android.core.domain.configuration.ApplicationConfiguration;
import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.BankAccountInformation;
import com.dalbetra.banksmart.android.core.domain.model.BookPaymentDetailsApi;
import com.dalbetra.banksmart.android.core.domain.model.ConfirmAuthentication;
import com.dalbetra.banksmart.android.core.domain.model.ConfirmationModel;
import com.dalbetra.banksmart.android.core.formbuilder.FormField;
import com.dalbetra.banksmart.android.core.formbuilder.FormFieldView;
import com.dalbetra.banksmart.android.core.formbuilder.fields.TextInputFieldView;
import com.dalbetra.banksmart.android.core.utils.AmountFormatUtil;
import com.dalbetra.banksmart.android.core.utils.ContactFetcher;
import com.dalbetra.banksmart.android.core.utils.NotificationUtils;
import com.dalbetra.banksmart.android.core.vm.bookpayment.BookPaymentVm;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dalbetra.banksmart.android.core.domain.model.Attachment;
import com.dalbetra.banksmart.android.core.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Base of the form screens. A subclass names its form (setFormCode) and hands the form's fields
 * over (setFormFields with preset values, which calls getFormFields); the fields are drawn into
 * the form container and registered in formFieldList and, by tag, formFieldViewMap, then
 * onFormFieldAdded runs. Proceed validates every shown field (onFormFieldsValidated), collects the
 * values by tag into requestData with a confirmation row per labelled field
 * (onFormFieldRequestParameterManaged), shows the rows for confirmation, asks for the transaction
 * PIN and hands requestData with the PIN to onAuthenticated.
 * Field types drawn: 1 plain label, 10 hidden value, 11/27/30/42 pick lists (options: key sent,
 * value shown), 23 account picker (fieldDataValues of BankAccountInformation), 29 empty slot,
 * 40 label/value row; every other type is a text input (9 and 26 amounts).
 */
public abstract class GenericFormActivity extends BaseActivity<ActivityGenericFormBinding> {

    /** Request code of the transaction-PIN screen. */
    protected static final int REQUEST_AUTHENTICATION = 8;
    /** The OTP screen's answer ("otpCode") when the booking asked for an OTP instead of the PIN. */
    protected static final int REQUEST_OTP_AUTHENTICATION = 23;

    protected final Map<String, FormFieldView> formFieldViewMap = new LinkedHashMap<>();
    protected final List<FormFieldView> formFieldList = new ArrayList<>();
    /** Views a subclass adds around the fields (icons, buttons); they are not form values. */
    protected final List<View> viewsNotInFormFieldList = new ArrayList<>();
    protected final Map<String, Object> requestData = new LinkedHashMap<>();
    protected final List<ConfirmationModel> confirmationModelList = new ArrayList<>();

    private final Lazy<BookPaymentVm> bookPaymentVm = KoinJavaComponent.inject(BookPaymentVm.class);
    private ContactFetcher contactFetcher;
    private TextInputFieldView textInputFieldView;
    private String formCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_generic_form;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        contactFetcher = new ContactFetcher(this);
        super.onCreate(savedInstanceState);
        getMBinding().btnProceed.setOnClickListener(v -> validateFields());
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupEventListeners() {
    }

    @Override
    public void setupObservers() {
        getBookPaymentVm().getLoading().observe(this, getLoadingObs());
    }

    public BookPaymentVm getBookPaymentVm() {
        return bookPaymentVm.getValue();
    }

    public ContactFetcher getContactFetcher() {
        return contactFetcher;
    }

    public Map<String, FormFieldView> getFormFieldViewMap() {
        return formFieldViewMap;
    }

    public List<FormFieldView> getFormFieldList() {
        return formFieldList;
    }

    public List<View> getViewsNotInFormFieldList() {
        return viewsNotInFormFieldList;
    }

    public Map<String, Object> getRequestData() {
        return requestData;
    }

    public List<ConfirmationModel> getConfirmationModelList() {
        return confirmationModelList;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    /** The preset values the form was last built with (setFormFields). */
    private Map<String, Object> formFields = new LinkedHashMap<>();

    /** Builds the form of formCode with the preset values in data. */
    public void setFormFields(Map<String, Object> data) {
        formFields = data;
        buildForm(getFormFields(formCode, data));
    }

    public Map<String, Object> getFormFields() {
        return formFields;
    }

    /**
     * The fields of a form, in display order. The form screens that use setFormFields describe
     * their fields here; a form of no known code has none.
     */
    protected List<FormField> getFormFields(String formCode, Map<String, Object> data) {
        return new ArrayList<>();
    }

    /** Draws the fields, replacing any earlier form, then calls onFormFieldAdded. */
    public void buildForm(List<FormField> fields) {
        LinearLayout container = getMBinding().llFormContainer;
        container.removeAllViews();
        formFieldList.clear();
        formFieldViewMap.clear();
        for (FormField field : fields) {
            View view = createFieldView(field);
            // The text fields' renderer registers its fields itself.
            FormFieldView formFieldView = formFieldList.isEmpty() ? null : formFieldList.get(formFieldList.size() - 1);
            if (formFieldView == null || formFieldView.getView() != view) {
                formFieldView = new FormFieldView();
                formFieldView.setFormField(field);
                formFieldView.setView(view);
                if (field.getTag() != null) {
                    formFieldViewMap.put(field.getTag(), formFieldView);
                }
                formFieldList.add(formFieldView);
            }
            if (field.isHidden() || field.getFieldType() == 10) {
                view.setVisibility(View.GONE);
            }
            container.addView(view);
        }
        onFormFieldAdded();
    }

    /** Runs once the fields are drawn and registered. */
    public void onFormFieldAdded() {
    }

    private View createFieldView(FormField field) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout container = getMBinding().llFormContainer;
        switch (field.getFieldType()) {
            case 1: {
                AppCompatTextView label = new AppCompatTextView(this);
                label.setText(field.getLabel());
                return label;
            }
            case 10:
            case 29:
                return new LinearLayout(this);
            case 40: {
                View row = inflater.inflate(R.layout.form_field_label_value, container, false);
                ((TextView) row.findViewById(R.id.label_value_label)).setText(field.getLabel());
                ((TextView) row.findViewById(R.id.label_value_value)).setText(
                        field.getDefaultValue() == null ? "" : field.getDefaultValue());
                return row;
            }
            case 23:
                return createAccountField(field, inflater, container);
            case 25:
            case 38:
                return createImageField(field);
            case 11:
            case 27:
            case 30:
            case 42:
                return createPickListField(field, inflater, container);
            default:
                return createTextField(field);
        }
    }

    private View createAccountField(FormField field, LayoutInflater inflater, LinearLayout container) {
        View card = inflater.inflate(R.layout.form_field_account, container, false);
        ((TextView) card.findViewById(R.id.from_account_account_number_label)).setText(field.getLabel());
        List<BankAccountInformation> accounts = new ArrayList<>();
        for (Object value : field.getFieldDataValues()) {
            if (value instanceof BankAccountInformation) {
                accounts.add((BankAccountInformation) value);
            }
        }
        int first = field.getDefaultItemPosition() < accounts.size() ? field.getDefaultItemPosition() : 0;
        if (!accounts.isEmpty()) {
            showAccount(card, accounts.get(first));
            keyOfSpinnerItemSelected(field.getTag(), accounts.get(first).getAccountNumber());
        }
        card.setOnClickListener(v -> {
            if (accounts.isEmpty()) return;
            String[] items = new String[accounts.size()];
            for (int i = 0; i < accounts.size(); i++) {
                BankAccountInformation account = accounts.get(i);
                items[i] = account.getAccountNumber() + " (" + account.getAccountType() + " " + account.getCurrencyCode() + ")";
            }
            new AlertDialog.Builder(this)
                    .setTitle(field.getLabel())
                    .setItems(items, (dialog, which) -> {
                        showAccount(card, accounts.get(which));
                        afterAccountNumberSelected(accounts.get(which), field.getTag());
                        keyOfSpinnerItemSelected(field.getTag(), accounts.get(which).getAccountNumber());
                    })
                    .show();
        });
        return card;
    }

    private void showAccount(View card, BankAccountInformation account) {
        ((TextView) card.findViewById(R.id.from_account_account_number_name)).setText(account.getAccountType());
        ((TextView) card.findViewById(R.id.from_account_account_number_value)).setText(account.getAccountNumber());
    }

    /** The user picked another account in the account field tagged key. */
    public void afterAccountNumberSelected(BankAccountInformation bankAccountInformation, @Nullable String key) {
        afterAccountNumberSelected(bankAccountInformation);
    }

    /** The user picked another account (screens with one account field, such as the deposit forms). */
    public void afterAccountNumberSelected(BankAccountInformation bankAccountInformation) {
    }

    private View createPickListField(FormField field, LayoutInflater inflater, LinearLayout container) {
        TextInputLayout layout = (TextInputLayout) inflater.inflate(R.layout.form_field_spinner, container, false);
        layout.setHint(field.getLabel());
        AutoCompleteTextView list = layout.findViewById(R.id.spinner_txn_limit);
        List<String> shown = new ArrayList<>();
        if (field.getOptions() != null) {
            shown.addAll(field.getOptions().values());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown));
        list.setInputType(InputType.TYPE_NULL);
        list.setOnClickListener(v -> list.showDropDown());
        list.setOnItemClickListener((parent, v, position, id) -> {
            FormFieldView picked = field.getTag() == null ? null : formFieldViewMap.get(field.getTag());
            if (picked != null) keyOfSpinnerItemSelected(field.getTag(), getFieldValue(picked));
        });
        if (!shown.isEmpty()) {
            int position = field.getDefaultItemPosition() < shown.size() ? field.getDefaultItemPosition() : 0;
            list.setText(shown.get(position), false);
        }
        return layout;
    }

    /**
     * A text-based field, drawn and registered by TextInputFieldView (input type, limits, the date,
     * time and contact pickers), with its label as the hint.
     */
    private View createTextField(FormField field) {
        if (textInputFieldView == null) {
            textInputFieldView = new TextInputFieldView(this, formFieldList, formFieldViewMap, contactFetcher,
                    changed -> {
                        convertDateADBS(changed);
                        return Unit.INSTANCE;
                    }, null);
        }
        TextInputLayout layout = (TextInputLayout) textInputFieldView.render(field);
        layout.setHint(field.getLabel());
        return layout;
    }

    /**
     * A date field (a field whose tag names a date) changed; forms that show a date in both calendars
     * convert it here. None by default.
     */
    protected void convertDateADBS(FormField field) {
    }

    /** The value a field sends: the picked option's key, the account number or the typed text. */
    protected String getFieldValue(FormFieldView formFieldView) {
        FormField field = formFieldView.getFormField();
        View view = formFieldView.getView();
        switch (field.getFieldType()) {
            case 1:
            case 29:
            case 40:
                return "";
            case 10:
                return field.getDefaultValue() == null ? "" : field.getDefaultValue();
            case 23:
                return ((TextView) view.findViewById(R.id.from_account_account_number_value)).getText().toString();
            case 25:
            case 38:
                return imageNames(field.getTag());
            case 11:
            case 27:
            case 30:
            case 42: {
                String text = ((TextView) view.findViewById(R.id.spinner_txn_limit)).getText().toString();
                if (field.getOptions() != null) {
                    for (Map.Entry<String, String> option : field.getOptions().entrySet()) {
                        if (option.getValue().equals(text)) return option.getKey();
                    }
                }
                return text;
            }
            default: {
                EditText editText = ((TextInputLayout) view).getEditText();
                return editText == null ? "" : editText.getText().toString().trim();
            }
        }
    }

    /** The text a field shows, for its confirmation row. */
    private String getFieldDisplayValue(FormFieldView formFieldView) {
        int type = formFieldView.getFormField().getFieldType();
        if (type == 11 || type == 27 || type == 30 || type == 42) {
            return ((TextView) formFieldView.getView().findViewById(R.id.spinner_txn_limit)).getText().toString();
        }
        return getFieldValue(formFieldView);
    }

    /** Checks every shown field; the first failing one shows its error. */
    public void validateFields() {
        for (FormFieldView formFieldView : formFieldList) {
            if (formFieldView.getView().getVisibility() != View.VISIBLE) continue;
            String error = validate(formFieldView);
            View view = formFieldView.getView();
            if (view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(error);
            } else if (error != null) {
                // A picture or choice has no error line of its own: its own message, else its label's.
                String message = formFieldView.getFormField().getValidatorMessage();
                NotificationUtils.INSTANCE.showErrorInfo(this, message != null && !message.isEmpty() ? message
                        : formFieldView.getFormField().getLabel() + ": " + error);
            }
            if (error != null) {
                view.requestFocus();
                return;
            }
        }
        onFormFieldsValidated();
    }

    @Nullable
    private String validate(FormFieldView formFieldView) {
        FormField field = formFieldView.getFormField();
        String value = getFieldValue(formFieldView);
        if (value.isEmpty()) {
            return field.isRequired() ? getString(R.string.error_field_required) : null;
        }
        if (field.getMinLength() > 0 && value.length() < field.getMinLength()) {
            return getString(R.string.error_field_min_length, field.getMinLength());
        }
        if (field.getPattern() != null && !field.getPattern().isEmpty() && !value.matches(field.getPattern())) {
            return field.getValidatorMessage() != null ? field.getValidatorMessage() : getString(R.string.error_field_invalid);
        }
        int type = field.getFieldType();
        if (type == 9 || type == 26) {
            double amount;
            try {
                amount = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return getString(R.string.error_field_invalid);
            }
            if (field.getMinValue() > 0 && amount < field.getMinValue()) {
                return getString(R.string.error_amount_below, String.valueOf(field.getMinValue()));
            }
            if (field.getMaxValue() > 0 && amount > field.getMaxValue()) {
                return getString(R.string.error_amount_above, String.valueOf(field.getMaxValue()));
            }
        }
        return null;
    }

    /** Every field is valid; by default the request is built. */
    public void onFormFieldsValidated() {
        makeRequestParameters();
    }

    /**
     * Puts each field's value under its tag into requestData (ignored fields and shown-only rows
     * are left out) and adds a confirmation row for each labelled one.
     */
    public void makeRequestParameters() {
        requestData.clear();
        List<ConfirmationModel> confirmationList = new ArrayList<>();
        for (FormFieldView formFieldView : formFieldList) {
            FormField field = formFieldView.getFormField();
            int type = field.getFieldType();
            if (field.getTag() == null || field.isIgnoreField() || type == 1 || type == 29 || type == 40) continue;
            if (type != 10 && formFieldView.getView().getVisibility() != View.VISIBLE) continue;
            requestData.put(field.getTag(), getFieldValue(formFieldView));
            if (!field.getLabel().isEmpty() && type != 10) {
                confirmationList.add(new ConfirmationModel(field.getLabel(), getFieldDisplayValue(formFieldView)));
            }
        }
        onFormFieldRequestParameterManaged(confirmationList);
    }

    /** The request is ready; by default its rows are shown for confirmation. */
    public void onFormFieldRequestParameterManaged(List<ConfirmationModel> listConfirmationData) {
        showConfirmation(listConfirmationData);
    }

    /** Shows the rows; Confirm asks for the transaction PIN (authenticate). */
    protected void showConfirmation(List<ConfirmationModel> rows) {
        StringBuilder text = new StringBuilder();
        for (ConfirmationModel row : rows) {
            text.append(row.getTitle()).append(": ").append(row.getDescription()).append('\n');
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_confirmation)
                .setMessage(text.toString().trim())
                .setPositiveButton(R.string.action_confirm, (dialog, which) -> authenticate())
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> onCancelConfirmation())
                .show();
    }

    /**
     * A booking made: its id is kept for the payment and the rows are confirmed, with the booking's
     * charge when it has one.
     */
    protected void confirmBooking(BookPaymentDetailsApi booked) {
        requestData.put("bookingId", booked.getBookingId());
        List<ConfirmationModel> rows = new ArrayList<>(confirmationModelList);
        if (!booked.getChargeAmount().isEmpty()) {
            rows.add(new ConfirmationModel(getString(R.string.label_charge),
                    AmountFormatUtil.INSTANCE.formatAmountWithCurrencyCode(booked.getChargeAmount())));
        }
        showConfirmation(rows);
    }

    public void onCancelConfirmation() {
    }

    /** A form screen's own cancel action (the form has no cancel button of its own). */
    public void onCancelButtonClick() {
        finish();
    }

    public void authenticate() {
        authenticatePage(REQUEST_AUTHENTICATION);
    }

    /**
     * Asks for the OTP the server sent (the OTP screen, which answers "otpCode"); the OTP goes in
     * requestData as txnPassword, as the PIN does.
     */
    public void authenticateWithOTP() {
        Intent intent = new Intent(this, ApplicationConfiguration.INSTANCE.getActivityFromCode("RESET_DEVICE_OTP"));
        startActivityForResult(intent, REQUEST_OTP_AUTHENTICATION);
    }

    /** A payment succeeded; by default its result screen opens (TRANSACTION_SUCCESS). */
    public void transactionSuccess(ApiModel result) {
        super.getPaymentSuccessInvoiceListObs().onChanged(result);
    }

    @Override
    public Observer<ApiModel> getPaymentSuccessInvoiceListObs() {
        return this::transactionSuccess;
    }

    /** Files attached to the form's image fields (type 25; type 38, a document such as a PAN card), by field tag. */
    protected final Map<String, List<File>> formFiles = new LinkedHashMap<>();

    /** Request code of the device's image picker, opened by an image field (type 25). */
    protected static final int REQUEST_ATTACH_IMAGES = 25;

    /** The tag of the image field whose picker is open. */
    @Nullable
    private String attachingTag;

    /**
     * An image field (type 25): its label, the names of the images attached and a button that
     * opens the device's image picker (several images when allowMultipleImages). The picked images
     * are kept in formFiles under the field's tag.
     */
    private View createImageField(FormField field) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        AppCompatTextView label = new AppCompatTextView(this);
        label.setText(field.getLabel());
        AppCompatTextView names = new AppCompatTextView(this);
        androidx.appcompat.widget.AppCompatButton add = new androidx.appcompat.widget.AppCompatButton(this);
        add.setText(R.string.action_add_images);
        add.setOnClickListener(v -> {
            attachingTag = field.getTag();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, field.getAllowMultipleImages());
            startActivityForResult(pick, REQUEST_ATTACH_IMAGES);
        });
        row.addView(label);
        row.addView(names);
        row.addView(add);
        return row;
    }

    /** The names of the images attached to the image field tagged tag, comma separated. */
    private String imageNames(@Nullable String tag) {
        StringBuilder names = new StringBuilder();
        for (File file : getFiles(tag)) {
            if (names.length() > 0) names.append(", ");
            names.append(file.getName());
        }
        return names.toString();
    }

    /**
     * Copies the picked images into the cache folder and keeps them for the field whose picker was
     * open: added to its images when it takes several, else in place of its image. An image that
     * can't be read is left out.
     */
    private void attachImages(Intent data) {
        FormFieldView fieldView = attachingTag == null ? null : formFieldViewMap.get(attachingTag);
        if (fieldView == null) return;
        List<android.net.Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        boolean several = fieldView.getFormField().getAllowMultipleImages();
        List<File> files = several ? new ArrayList<>(getFiles(attachingTag)) : new ArrayList<>();
        File folder = new File(getCacheDir(), "attachments");
        folder.mkdirs();
        for (android.net.Uri uri : several ? uris : uris.subList(0, Math.min(1, uris.size()))) {
            File target = new File(folder, System.currentTimeMillis() + "_" + files.size() + "_" + displayName(uri));
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in == null) continue;
                try (FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                files.add(target);
            } catch (IOException e) {
                Logger.INSTANCE.error(e);
            }
        }
        formFiles.put(attachingTag, files);
        ((TextView) ((LinearLayout) fieldView.getView()).getChildAt(1)).setText(imageNames(attachingTag));
    }

    /** The picked image's file name (its last path segment when the provider gives none). */
    private String displayName(android.net.Uri uri) {
        try (android.database.Cursor cursor = getContentResolver().query(uri,
                new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
        } catch (RuntimeException e) {
            Logger.INSTANCE.error(e);
        }
        String last = uri.getLastPathSegment();
        return last == null ? "image" : last.substring(last.lastIndexOf('/') + 1);
    }

    /** The files attached to the field tagged tag; an empty list when it has none. */
    protected List<File> getFiles(String tag) {
        List<File> files = formFiles.get(tag);
        return files == null ? new ArrayList<>() : files;
    }

    /**
     * Shrinks image files as compressAttachmentAndProceed does and hands the results, written to
     * the cache folder under the same names and in the same order, to onCompressed. A file that
     * cannot be written is passed on unchanged; when one cannot be read, the list goes on as it is.
     */
    protected void compressImageAndProceed(List<File> files, Function1<? super List<File>, Unit> onCompressed) {
        List<Attachment> attachments = new ArrayList<>();
        for (File file : files) {
            try {
                attachments.add(new Attachment(file.getName(), new FileInputStream(file), null));
            } catch (IOException e) {
                Logger.INSTANCE.error(e);
                for (Attachment opened : attachments) {
                    try {
                        opened.getInputStream().close();
                    } catch (IOException ignored) {
                    }
                }
                onCompressed.invoke(files);
                return;
            }
        }
        compressAttachmentAndProceed(attachments, compressed -> {
            List<File> result = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                File target = new File(getCacheDir(), files.get(i).getName());
                if (target.equals(files.get(i))) {
                    result.add(files.get(i));
                    continue;
                }
                try (InputStream in = compressed.get(i).getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    result.add(target);
                } catch (IOException e) {
                    Logger.INSTANCE.error(e);
                    result.add(files.get(i));
                }
            }
            onCompressed.invoke(result);
            return Unit.INSTANCE;
        });
    }

    /**
     * The user picked an option (selectedItem, its key) in the pick list tagged key; an account
     * field tagged key calls it with the account number shown, once when drawn and on each pick.
     */
    public void keyOfSpinnerItemSelected(@Nullable String key, @Nullable String selectedItem) {
    }

    /**
     * Opens the transaction limits of the limit code (TRANSACTION_LIMIT in a container screen,
     * which reads "code" and "pageTitle").
     */
    public void openTxnLimit(String code, @Nullable String title) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_CODE", "TRANSACTION_LIMIT");
        bundle.putString("code", code);
        bundle.putString("pageTitle", title);
        Intent intent = new Intent(this, com.dalbetra.banksmart.android.core.view.ContainerActivity.class);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /** Shows the transaction limits of the form formCode; a form without limits has nothing to show. */
    public void txnLimit(String formCode) {
    }

    /** requestData with the transaction PIN (txnPassword) added; the subclass sends it. */
    public void onAuthenticated(Map<String, Object> requestData) {
    }

    public void onCancelAuthentication() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ATTACH_IMAGES) {
            if (resultCode == Activity.RESULT_OK && data != null) attachImages(data);
            return;
        }
        if (requestCode == REQUEST_OTP_AUTHENTICATION) {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("otpCode")) {
                requestData.put("txnPassword", data.getStringExtra("otpCode"));
                onAuthenticated(requestData);
            } else {
                onCancelAuthentication();
            }
            return;
        }
        if (requestCode != REQUEST_AUTHENTICATION) return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ConfirmAuthentication confirmAuthentication = data.getParcelableExtra("intent_result");
            if (confirmAuthentication != null && confirmAuthentication.getTransactionPassword() != null) {
                requestData.put("txnPassword", confirmAuthentication.getTransactionPassword());
                if (!confirmAuthentication.getInvalidTransactionPassword().isEmpty()) {
                    requestData.put("passwordStatusCode", confirmAuthentication.getInvalidTransactionPassword());
                }
                onAuthenticated(requestData);
                return;
            }
        }
        onCancelAuthentication();
    }
}
