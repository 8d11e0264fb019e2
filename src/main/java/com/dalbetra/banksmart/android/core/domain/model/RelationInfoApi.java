package com.dalbetra.banksmart.android.core.domain.model;

import java.util.List;

import mo.a_2;
import mo.c_2;

import xq.j_2;

public final class RelationInfoApi {

    private final String message;

    /**
     * Assigned once at construction. getRelation returns this same reference.
     */
    private final List<LabelValue> relation = j_2.g();

    @a_2
    @c_2("success")
    private boolean isSuccess;

    /**
     * message starts as "", so by default getMessage returns an empty string rather than null.
     */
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
