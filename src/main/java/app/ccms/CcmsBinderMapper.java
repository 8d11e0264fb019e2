/*
 * Maps the five debit card (CCMS) layouts to their binding classes in both directions. getLayoutId
 * turns a root view's tag string into a layout resource id. getDataBinder takes a resource id,
 * turns it into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view
 * carries the matching "layout/<name>_0" tag, and only then constructs the binding. A layout that
 * is not in this table gives null or 0, so the caller can go on to another mapper. The mapper
 * declares no dependencies and knows only variable id 0.
 */
package app.ccms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ccms.databinding.ActivityCcmsCardStatementBinding;
import app.ccms.databinding.RowCcmsDebitCardV2Binding;
import app.ccms.databinding.RowCcmsPrepaidCardV2Binding;
import app.ccms.databinding.RowCcmsSctDebitCardV2Binding;
import app.ccms.databinding.RowCreditCardBinding;
import com.dalbetra.nabilmbank.R;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the debit card (CCMS) screens' layouts to their binding classes: the card statement
 * screen and the card rows above the block and unblock forms. The layout id gives a local id, and
 * the root view's tag is checked before the binding is created. The ccms module's
 * DataBinderMapperImpl lists it in collectDependencies.
 */
public class CcmsBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYCCMSCARDSTATEMENT = 1;

    private static final int LAYOUT_ROWCCMSDEBITCARDV2 = 2;

    private static final int LAYOUT_ROWCCMSPREPAIDCARDV2 = 3;

    private static final int LAYOUT_ROWCCMSSCTDEBITCARDV2 = 4;

    private static final int LAYOUT_ROWCREDITCARD = 5;

    /**
     * The initial capacity of 5 matches the five entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Filled once when the class loads and only read afterwards. The keys are resource ids and
        // the values are the local ids that the switch in getDataBinder tests.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ccms_card_statement, LAYOUT_ACTIVITYCCMSCARDSTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ccms_debit_card_v2, LAYOUT_ROWCCMSDEBITCARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ccms_prepaid_card_v2, LAYOUT_ROWCCMSPREPAIDCARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ccms_sct_debit_card_v2, LAYOUT_ROWCCMSSCTDEBITCARDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_credit_card, LAYOUT_ROWCREDITCARD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list, so this mapper adds no further mappers of its own to the merge.
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.row_credit_card gives 5 and takes the last case. An id from
        // another module gives 0, skips the block and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout of this mapper without a tag throws at once instead of returning null,
            // because no other mapper could bind it.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCCMSCARDSTATEMENT: {
                    // The tag must match exactly. Any other value throws IllegalArgumentException,
                    // and the message includes the tag that was received.
                    if ("layout/activity_ccms_card_statement_0".equals(tag)) {
                        return new ActivityCcmsCardStatementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ccms_card_statement is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCCMSDEBITCARDV2: {
                    if ("layout/row_ccms_debit_card_v2_0".equals(tag)) {
                        return new RowCcmsDebitCardV2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_ccms_debit_card_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCCMSPREPAIDCARDV2: {
                    if ("layout/row_ccms_prepaid_card_v2_0".equals(tag)) {
                        return new RowCcmsPrepaidCardV2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_ccms_prepaid_card_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCCMSSCTDEBITCARDV2: {
                    if ("layout/row_ccms_sct_debit_card_v2_0".equals(tag)) {
                        return new RowCcmsSctDebitCardV2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_ccms_sct_debit_card_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCREDITCARD: {
                    if ("layout/row_credit_card_0".equals(tag)) {
                        return new RowCreditCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_credit_card is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this layout id belongs to some other mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "unknown" value as an unmatched string.
        if (tag == null) {
            return 0;
        }
        // The reverse of the tag checks in getDataBinder. For example, "layout/row_credit_card_0"
        // gives R.layout.row_credit_card, and any other string gives 0.
        switch (tag) {
            case "layout/activity_ccms_card_statement_0":
                return R.layout.activity_ccms_card_statement;
            case "layout/row_ccms_debit_card_v2_0":
                return R.layout.row_ccms_debit_card_v2;
            case "layout/row_ccms_prepaid_card_v2_0":
                return R.layout.row_ccms_prepaid_card_v2;
            case "layout/row_ccms_sct_debit_card_v2_0":
                return R.layout.row_ccms_sct_debit_card_v2;
            case "layout/row_credit_card_0":
                return R.layout.row_credit_card;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps to "_all". Every other id gives null, because none of these layouts
        // declares a variable.
        return localId == 0 ? "_all" : null;
    }
}
