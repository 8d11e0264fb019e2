/*
 * Resolves the nine linked-services and send-money layouts of the fund-transfer module to their
 * generated bindings. getDataBinder picks a branch by layout id and builds the binding only when
 * the root's tag matches that layout's expected string; getLayoutId does the reverse lookup from
 * tag to id. The two methods must list the same nine pairs: a tag known to getLayoutId but missing
 * from getDataBinder would resolve to an id that then yields no binding. collectDependencies adds
 * only the base-adapters mapper.
 */
package com.dalbetra.bankxp.android.fund_transfer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.fund_transfer.databinding.ActivityLinkAccountActionCompleteBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.ActivityLinkAccountEnableDisableBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowLinkAccountEnableDisableBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentLinkAccountEnableDisableBottomsheetBindingImpl;

import com.dalbetra.bankxp.android.fund_transfer.databinding.LinkedAccountBottomSheetBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowLinkedAccountBottomSheetBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentSendMoneyOperationBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.RowSendMoneyOperationBindingImpl;
import com.dalbetra.bankxp.android.fund_transfer.databinding.FragmentSendMoneyCrossBorderDisabledBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: it maps the module's layouts whose bindings are in the app
 * (the linked-services screens, the send-money operations menu); any other layout answers null or 0. The root mapper
 * (androidx.databinding.DataBinderMapperImpl) adds it by package, and the app and appcore
 * mappers list it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The branches test distinct ids, so their order does not change the result; a new layout
        // needs a branch here and a line in getLayoutId.
        if (layoutId == R.layout.activity_link_account_action_complete) {
            if ("layout/activity_link_account_action_complete_0".equals(view.getTag())) {
                return new ActivityLinkAccountActionCompleteBindingImpl(component, view);
            }
            // A matching id with a foreign or missing tag fails loudly: view.getTag() may be null,
            // equals then returns false, and the message shows the tag received.
            throw new IllegalArgumentException("The tag for activity_link_account_action_complete is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.activity_link_account_enable_disable) {
            if ("layout/activity_link_account_enable_disable_0".equals(view.getTag())) {
                // Example: a view inflated from activity_link_account_enable_disable carries the
                // tag layout/activity_link_account_enable_disable_0, so it passes the check and
                // gets an ActivityLinkAccountEnableDisableBindingImpl built on the same component.
                return new ActivityLinkAccountEnableDisableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_link_account_enable_disable is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_link_account_enable_disable) {
            if ("layout/row_link_account_enable_disable_0".equals(view.getTag())) {
                return new RowLinkAccountEnableDisableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_link_account_enable_disable is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.fragment_link_account_enable_disable_bottomsheet) {
            if ("layout/fragment_link_account_enable_disable_bottomsheet_0".equals(view.getTag())) {
                // The component passed in goes unchanged to each binding constructor, along with
                // the tagged root view.
                return new FragmentLinkAccountEnableDisableBottomsheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_link_account_enable_disable_bottomsheet is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.linked_account_bottom_sheet) {
            if ("layout/linked_account_bottom_sheet_0".equals(view.getTag())) {
                return new LinkedAccountBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for linked_account_bottom_sheet is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_linked_account_bottom_sheet) {
            if ("layout/row_linked_account_bottom_sheet_0".equals(view.getTag())) {
                // Each call builds a new binding; nothing is cached, so two calls for the same
                // view give two instances.
                return new RowLinkedAccountBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_linked_account_bottom_sheet is invalid. Received: " + view.getTag());
        }
        // The send-money branches work exactly like the linked-services ones above; only the id,
        // the tag string and the binding class differ.
        if (layoutId == R.layout.fragment_send_money_operation) {
            if ("layout/fragment_send_money_operation_0".equals(view.getTag())) {
                return new FragmentSendMoneyOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_money_operation is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.row_send_money_operation) {
            if ("layout/row_send_money_operation_0".equals(view.getTag())) {
                return new RowSendMoneyOperationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_send_money_operation is invalid. Received: " + view.getTag());
        }
        // This is the last branch; a new layout appended after it must still have a unique id.
        if (layoutId == R.layout.fragment_send_money_cross_border_disabled) {
            if ("layout/fragment_send_money_cross_border_disabled_0".equals(view.getTag())) {
                return new FragmentSendMoneyCrossBorderDisabledBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_money_cross_border_disabled is invalid. Received: " + view.getTag());
        }
        // Reached only for ids outside the nine above; null here, unlike the exception, means the
        // layout is not this module's.
        return null;
    }

    /**
     * Never yields a binding, whatever views or id are passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are compared exactly, with equals called on the constant, so a null tag simply
        // falls through to 0.
        if ("layout/activity_link_account_action_complete_0".equals(tag)) return R.layout.activity_link_account_action_complete;
        if ("layout/activity_link_account_enable_disable_0".equals(tag)) return R.layout.activity_link_account_enable_disable;
        if ("layout/row_link_account_enable_disable_0".equals(tag)) return R.layout.row_link_account_enable_disable;
        if ("layout/fragment_link_account_enable_disable_bottomsheet_0".equals(tag)) return R.layout.fragment_link_account_enable_disable_bottomsheet;
        if ("layout/linked_account_bottom_sheet_0".equals(tag)) return R.layout.linked_account_bottom_sheet;
        if ("layout/row_linked_account_bottom_sheet_0".equals(tag)) return R.layout.row_linked_account_bottom_sheet;
        if ("layout/fragment_send_money_operation_0".equals(tag)) return R.layout.fragment_send_money_operation;
        if ("layout/row_send_money_operation_0".equals(tag)) return R.layout.row_send_money_operation;
        // Example: the tag layout/fragment_send_money_cross_border_disabled_0 returns
        // R.layout.fragment_send_money_cross_border_disabled; the same string with another suffix
        // returns 0.
        if ("layout/fragment_send_money_cross_border_disabled_0".equals(tag)) return R.layout.fragment_send_money_cross_border_disabled;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is named; every other id yields null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Each call creates a new base-adapters mapper instance.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Returns a fresh mutable list on every call.
        return result;
    }
}
