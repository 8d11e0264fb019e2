/*
 * Works as a pair of tables kept in step. One maps a layout id to a local id from 1 to 7 and is
 * read by getDataBinder. The other maps a root tag to a layout id and is read by getLayoutId. A
 * listed layout needs its root view tagged with that layout's exact tag before its binding is
 * built. A missing tag throws RuntimeException, a different tag throws IllegalArgumentException,
 * and an unlisted layout gives null. The statement and statement-row bindings come from the
 * databinding package rather than this module's. It adds no dependencies and maps no binding
 * variable names.
 */
package com.dalbetra.bankxp.android.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbetra.bankxp.android.card.databinding.ActivityCardStatementWithFilterBinding;
import com.dalbetra.bankxp.android.card.databinding.FragmentCardStatementBinding;
import com.dalbetra.bankxp.android.card.databinding.FragmentCardStatementWithFilterBinding;
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupBinding;
import com.dalbetra.bankxp.android.card.databinding.RowCardStatementGroupItemBinding;

import databinding.FragmentStatementBinding;
import databinding.RowStatementBinding;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the card statement screens' layouts (and the retirement-fund statement's, which reuses
 * the card statement rows) to their binding classes: the layout id gives a
 * local id, and the root view's tag is checked before the binding is created. The card module's
 * DataBinderMapperImpl lists it in collectDependencies.
 */
public class CardStatementBinderMapper extends DataBinderMapper {

    /**
     * Local ids are private to this class's switch. They start at 1 because the lookup returns 0
     * for an absent key, and they only need to be distinct.
     */
    private static final int LAYOUT_ACTIVITYCARDSTATEMENTWITHFILTER = 1;

    private static final int LAYOUT_FRAGMENTCARDSTATEMENTWITHFILTER = 2;

    private static final int LAYOUT_ROWCARDSTATEMENTGROUP = 3;

    private static final int LAYOUT_ROWCARDSTATEMENTGROUPITEM = 4;

    private static final int LAYOUT_FRAGMENTSTATEMENT = 5;

    private static final int LAYOUT_ROWSTATEMENT = 6;

    private static final int LAYOUT_FRAGMENTCARDSTATEMENT = 7;

    /**
     * Seven entries, one per constant. A new layout needs a constant, an entry here, a case in
     * getDataBinder and a tag case in getLayoutId, or lookups in one direction will miss it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_statement_with_filter, LAYOUT_ACTIVITYCARDSTATEMENTWITHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_statement_with_filter, LAYOUT_FRAGMENTCARDSTATEMENTWITHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_statement_group, LAYOUT_ROWCARDSTATEMENTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_statement_group_item, LAYOUT_ROWCARDSTATEMENTGROUPITEM);
        // The statement layouts are registered here even though their binding classes live in the
        // databinding package.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statement, LAYOUT_FRAGMENTSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_statement, LAYOUT_ROWSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_statement, LAYOUT_FRAGMENTCARDSTATEMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper pulls in no further mappers.
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This is 0 for any layout not registered above, so the method falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Every registered layout reaches this check, so an untagged root fails here
                // before the switch.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCARDSTATEMENTWITHFILTER: {
                    if ("layout/activity_card_statement_with_filter_0".equals(tag)) {
                        return new ActivityCardStatementWithFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_statement_with_filter is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCARDSTATEMENTWITHFILTER: {
                    if ("layout/fragment_card_statement_with_filter_0".equals(tag)) {
                        return new FragmentCardStatementWithFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_statement_with_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCARDSTATEMENTGROUP: {
                    if ("layout/row_card_statement_group_0".equals(tag)) {
                        return new RowCardStatementGroupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_card_statement_group is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCARDSTATEMENTGROUPITEM: {
                    if ("layout/row_card_statement_group_item_0".equals(tag)) {
                        return new RowCardStatementGroupItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_card_statement_group_item is invalid. Received: " + tag);
                }
                // For example, R.layout.fragment_statement looks up 5. A root tagged
                // "layout/fragment_statement_0" yields a FragmentStatementBinding, and any other
                // tag throws, naming the tag received.
                case LAYOUT_FRAGMENTSTATEMENT: {
                    if ("layout/fragment_statement_0".equals(tag)) {
                        return new FragmentStatementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_statement is invalid. Received: " + tag);
                }
                case LAYOUT_ROWSTATEMENT: {
                    if ("layout/row_statement_0".equals(tag)) {
                        return new RowStatementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_statement is invalid. Received: " + tag);
                }
                // Local id 7 follows the same tag rule as the cases above.
                case LAYOUT_FRAGMENTCARDSTATEMENT: {
                    if ("layout/fragment_card_statement_0".equals(tag)) {
                        return new FragmentCardStatementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_statement is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unregistered layouts, because each registered local id from 1 to 7 has
        // a case that returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    /**
     * Maps a root tag back to its layout id on an exact match. A null or unknown tag gives 0, the
     * same value the lookup uses for absence.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_card_statement_with_filter_0":
                return R.layout.activity_card_statement_with_filter;
            case "layout/fragment_card_statement_with_filter_0":
                return R.layout.fragment_card_statement_with_filter;
            case "layout/row_card_statement_group_0":
                return R.layout.row_card_statement_group;
            case "layout/row_card_statement_group_item_0":
                return R.layout.row_card_statement_group_item;
            case "layout/fragment_statement_0":
                return R.layout.fragment_statement;
            case "layout/row_statement_0":
                return R.layout.row_statement;
            case "layout/fragment_card_statement_0":
                return R.layout.fragment_card_statement;
            default:
                return 0;
        }
    }

    /**
     * Every id gives null, since no binding variable names are mapped here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
