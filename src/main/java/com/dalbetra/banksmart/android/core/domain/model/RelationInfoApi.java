/*
 * Gson model for a list of label-value relations, with a message and a success flag read from the
 * "success" key; setSuccess lets the flag change after parsing.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

public final class RelationInfoApi {

    private final String message;

    /**
     * Defaults to Kotlin's shared read-only empty list, so getRelation returns an empty list
     * rather than null unless the field is overwritten, and callers must not try to add to that
     * default.
     */
    private final List<LabelValue> relation = CollectionsKt.emptyList();

    @Expose
    @SerializedName("success")
    private boolean isSuccess;

    public RelationInfoApi() {
        message = "";
    }

    public String getMessage() {
        return message;
    }

    public List<LabelValue> getRelation() {
        return relation;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
