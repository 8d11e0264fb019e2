/*
 * Gson model for a list of label-value PIN options, with a message and a success flag read from
 * the "success" key.
 */
package com.dalbetra.banksmart.android.core.domain.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PinOptionApi {

    private final String message;

    @SerializedName("success")
    @Expose
    private boolean isSuccess;

    /**
     * Starts as an empty mutable list, and the getter hands back this same list, so changes
     * callers make to it show up in the model.
     */
    private final List<LabelValue> data = new ArrayList<>();

    public PinOptionApi() {
        message = "";
    }

    public List<LabelValue> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
