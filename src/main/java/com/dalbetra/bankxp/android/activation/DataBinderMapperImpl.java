/*
 * Resolves this module's five binding layouts in two steps. The static table maps each R.layout id
 * to a small local index, and getDataBinder uses that index plus the root view's tag to choose the
 * generated binding class. getLayoutId goes the other way, from a tag of the form
 * "layout/<name>_0" back to the layout id. convertBrIdToString names only id 0, and
 * collectDependencies hands the base adapters mapper to the root mapper.
 */
package com.dalbetra.bankxp.android.activation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: maps its layouts (by resource id and root tag) to their
 * binding classes. The root mapper (androidx.databinding.DataBinderMapperImpl) adds it by package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The indices start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore
     * means the layout is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITY_FORGOT_PASSWORD_SMS_VALIDATION_USERNAME = 1;

    private static final int LAYOUT_FRAGMENT_ACCOUNT_RECOVERY_VA = 2;

    private static final int LAYOUT_FRAGMENT_ACTIVATION_TERMS_AND_CONDITION = 3;

    private static final int LAYOUT_FRAGMENT_ACTIVATION_SMS_PERMISSION = 4;

    private static final int LAYOUT_ACTIVITY_ACTIVATION_SMS_VALIDATION_USERNAME = 5;

    /**
     * The initial capacity of 5 matches the five entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_sms_validation_username, LAYOUT_ACTIVITY_FORGOT_PASSWORD_SMS_VALIDATION_USERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_recovery_va, LAYOUT_FRAGMENT_ACCOUNT_RECOVERY_VA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_terms_and_condition, LAYOUT_FRAGMENT_ACTIVATION_TERMS_AND_CONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_sms_permission, LAYOUT_FRAGMENT_ACTIVATION_SMS_PERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_sms_validation_username, LAYOUT_ACTIVITY_ACTIVATION_SMS_VALIDATION_USERNAME);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, another module's layout id is not in the table, gives 0, skips every branch
        // and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag fails here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITY_FORGOT_PASSWORD_SMS_VALIDATION_USERNAME) {
                // Only the exact "_0" tag is accepted. A different tag on a known layout throws
                // rather than falling through to null.
                if ("layout/activity_forgot_password_sms_validation_username_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.activation.databinding.ActivityForgotPasswordSmsValidationUsernameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password_sms_validation_username is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_ACCOUNT_RECOVERY_VA) {
                if ("layout/fragment_account_recovery_va_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.activation.databinding.FragmentAccountRecoveryVaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_recovery_va is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_ACTIVATION_TERMS_AND_CONDITION) {
                if ("layout/fragment_activation_terms_and_condition_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.activation.databinding.FragmentActivationTermsAndConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activation_terms_and_condition is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_ACTIVATION_SMS_PERMISSION) {
                if ("layout/fragment_activation_sms_permission_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.activation.databinding.FragmentActivationSmsPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_activation_sms_permission is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ACTIVITY_ACTIVATION_SMS_VALIDATION_USERNAME) {
                if ("layout/activity_activation_sms_validation_username_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.activation.databinding.ActivityActivationSmsValidationUsernameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activation_sms_validation_username is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag maps to 0, the value that stands for no layout.
            return 0;
        }
        if ("layout/activity_forgot_password_sms_validation_username_0".equals(tag)) {
            return R.layout.activity_forgot_password_sms_validation_username;
        }
        if ("layout/fragment_activation_terms_and_condition_0".equals(tag)) {
            return R.layout.fragment_activation_terms_and_condition;
        }
        if ("layout/fragment_activation_sms_permission_0".equals(tag)) {
            return R.layout.fragment_activation_sms_permission;
        }
        if ("layout/activity_activation_sms_validation_username_0".equals(tag)) {
            return R.layout.activity_activation_sms_validation_username;
        }
        // The last tag is folded into a ternary, so any tag not matched above gives 0. Every tag
        // is distinct, so the order of the checks here does not change any result.
        return "layout/fragment_account_recovery_va_0".equals(tag) ? R.layout.fragment_account_recovery_va : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every other id, including the BR ids 1 to 14, gives null from this mapper.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new base adapters mapper is created on every call; none is kept in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
