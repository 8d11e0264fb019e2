package com.dalbetra.banksmart.android.core.domain.model;

import java.util.ArrayList;
import java.util.List;

import mo.a_2;
import mo.c_2;

public final class PinOptionApi {

    private final String message;

    @c_2("success")
    @a_2
    private boolean isSuccess;

    /**
     * Starts empty and is never null. getData returns this same list, so changes made by callers
     * show up here.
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
