/*
 * Resolves the binding class for each of this module's eight data-bound layouts. getDataBinder
 * turns a layout resource id into a private index through a sparse lookup, checks the inflated
 * root's tag against the expected string (layout/, then the layout name, then _0), and builds the
 * matching BindingImpl. getLayoutId does the reverse, from tag to layout resource id. Unknown ids
 * return null and unknown tags return 0. collectDependencies names the androidx base adapters
 * mapper.
 */
package com.dalbetra.bankxp.android.accounts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: maps its layouts whose bindings are in the app (by
 * resource id and root tag) to their binding classes. The root mapper
 * (androidx.databinding.DataBinderMapperImpl) adds it by package, and the app and appcore
 * mappers list it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as a layout that is not in this module.
     */
    private static final int LAYOUT_FRAGMENT_ALL_BANK_ACCOUNTS_DETAILS = 1;
    private static final int LAYOUT_FRAGMENTSHAREVIATEXT = 2;
    private static final int LAYOUT_FRAGMENTMYACCOUNTSMAIN = 3;
    private static final int LAYOUT_ACCOUNTROWACCOUNTTYPEV3 = 4;
    private static final int LAYOUT_ITEMACCOUNTACTIONGRID = 5;
    private static final int LAYOUT_FRAGMENTALLBANKACCOUNTLISTV3 = 6;
    private static final int LAYOUT_ROWBANKACCOUNTV3 = 7;
    private static final int LAYOUT_FRAGMENTNEPSCARDLISTV3 = 8;

    /**
     * The array is sized for the eight entries put in the static block below; it grows if more are
     * added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // Keys are resource ids from R and values are the private indexes above, and each pairing
        // must match the index that getDataBinder tests for.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_bank_accounts_details, LAYOUT_FRAGMENT_ALL_BANK_ACCOUNTS_DETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_via_text, LAYOUT_FRAGMENTSHAREVIATEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_accounts_main, LAYOUT_FRAGMENTMYACCOUNTSMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_row_account_type_v3, LAYOUT_ACCOUNTROWACCOUNTTYPEV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_action_grid, LAYOUT_ITEMACCOUNTACTIONGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_bank_account_list_v3, LAYOUT_FRAGMENTALLBANKACCOUNTLISTV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bank_account_v3, LAYOUT_ROWBANKACCOUNTV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neps_card_list_v3, LAYOUT_FRAGMENTNEPSCARDLISTV3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.row_bank_account_v3 gives 7 and reaches the
        // RowBankAccountV3BindingImpl branch, while a layout id not put above gives 0 and the
        // method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is how the root view names its layout, so a known layout id without a tag
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENT_ALL_BANK_ACCOUNTS_DETAILS) {
                // Only the _0 tag of each layout is accepted, and any other tag for a known id
                // throws just below.
                if ("layout/fragment_all_bank_accounts_details_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountsDetailsBindingImpl(component, view);
                }
                // The message includes the received tag, so the layout file it came from can be
                // found.
                throw new IllegalArgumentException("The tag for fragment_all_bank_accounts_details is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTSHAREVIATEXT) {
                if ("layout/fragment_share_via_text_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.FragmentShareViaTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_via_text is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTMYACCOUNTSMAIN) {
                if ("layout/fragment_my_accounts_main_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.FragmentMyAccountsMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_accounts_main is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ACCOUNTROWACCOUNTTYPEV3) {
                if ("layout/account_row_account_type_v3_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.AccountRowAccountTypeV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for account_row_account_type_v3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ITEMACCOUNTACTIONGRID) {
                if ("layout/item_account_action_grid_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.ItemAccountActionGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_account_action_grid is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTALLBANKACCOUNTLISTV3) {
                if ("layout/fragment_all_bank_account_list_v3_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.FragmentAllBankAccountListV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_bank_account_list_v3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ROWBANKACCOUNTV3) {
                if ("layout/row_bank_account_v3_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.RowBankAccountV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_account_v3 is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTNEPSCARDLISTV3) {
                if ("layout/fragment_neps_card_list_v3_0".equals(tag)) {
                    return new com.dalbetra.bankxp.android.accounts.databinding.FragmentNepsCardListV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_neps_card_list_v3 is invalid. Received: " + tag);
            }
        }
        // This is reached only when the id is not in the lookup, because a known id either returns
        // a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The order of these checks makes no difference, because each tag string names one layout,
        // and they are the same strings getDataBinder checks.
        if ("layout/fragment_all_bank_accounts_details_0".equals(tag)) {
            return R.layout.fragment_all_bank_accounts_details;
        }
        if ("layout/fragment_share_via_text_0".equals(tag)) {
            return R.layout.fragment_share_via_text;
        }
        if ("layout/fragment_my_accounts_main_0".equals(tag)) {
            return R.layout.fragment_my_accounts_main;
        }
        if ("layout/account_row_account_type_v3_0".equals(tag)) {
            return R.layout.account_row_account_type_v3;
        }
        if ("layout/item_account_action_grid_0".equals(tag)) {
            return R.layout.item_account_action_grid;
        }
        if ("layout/fragment_all_bank_account_list_v3_0".equals(tag)) {
            return R.layout.fragment_all_bank_account_list_v3;
        }
        if ("layout/row_bank_account_v3_0".equals(tag)) {
            return R.layout.row_bank_account_v3;
        }
        if ("layout/fragment_neps_card_list_v3_0".equals(tag)) {
            return R.layout.fragment_neps_card_list_v3;
        }
        // 0 is not a valid resource id, so it marks a tag that no layout here owns.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here ("_all"), and every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added next, the base adapters mapper of
        // the androidx data-binding library.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
