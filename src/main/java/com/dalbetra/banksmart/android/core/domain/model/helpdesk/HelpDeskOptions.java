/*
 * Reply model that adds a list of label-value help-desk options to what ApiModel already carries.
 */
package com.dalbetra.banksmart.android.core.domain.model.helpdesk;

import com.dalbetra.banksmart.android.core.domain.model.ApiModel;
import com.dalbetra.banksmart.android.core.domain.model.LabelValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HelpDeskOptions extends ApiModel {

    /**
     * Defaults to Kotlin's read-only empty list, so getOptions returns an empty list rather than
     * null unless the field is overwritten.
     */
    private final List<LabelValue> options = CollectionsKt.emptyList();

    public List<LabelValue> getOptions() {
        return options;
    }

}
