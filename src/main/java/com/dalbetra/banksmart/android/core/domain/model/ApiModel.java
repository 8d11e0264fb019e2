package com.dalbetra.banksmart.android.core.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The envelope every API answer shares: {"success": true|false, "message": "...", ...}. Response
 * models extend it and add their own fields. ApiInterceptorService turns transport and HTTP
 * failures into this same shape with success false (and code "99" for a timeout), so callers read
 * one flag and one message either way. The flag is readable as the field success and through
 * isSuccess/setSuccess.
 */
public class ApiModel {

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    private String message = "";

    /** "99" when the request timed out. */
    @SerializedName("code")
    private String code = "";

    /** Why a PIN or password was refused, for example "ITP" (wrong transaction PIN) or "IOTP". */
    @SerializedName("txnPasswordStatusCode")
    private String txnPasswordStatusCode = "";

    /** The receipt rows of a payment, success or failure; empty when there is no receipt. */
    @SerializedName("invoice")
    private List<Invoice> invoice = new ArrayList<>();

    /** Set on a device reset that switched off biometric login. */
    @SerializedName("biometricDisabled")
    private boolean biometricDisabled;

    /** Names the server gave the uploaded files, in upload order. */
    @SerializedName("fileNames")
    private List<String> fileNames;

    /** A transfer that the customer has to confirm once more (for example a name mismatch). */
    @SerializedName("askConfirmationForFundTransfer")
    private boolean askConfirmationForFundTransfer;

    /** "Y" when an SSF account may be linked (SSF_LINK_CHECK). */
    @SerializedName("linkEligibility")
    private String linkEligibility = "";

    /** The text to draw as a QR code (agency banking's customer detail verification). */
    @SerializedName("qrString")
    private String qrString = "";

    /** The cross-border payment address created (P2P_CREATE_VPA). */
    @SerializedName("vpaId")
    private String vpaId = "";

    /** "Y" when the customer has already given the cross-border consent (P2P_CREATE_VPA). */
    @SerializedName("consentFlag")
    private String consentFlag = "";

    /** The money requests of a MONEY_REQUEST_DETAIL or MONEY_REQUEST_HISTORY list. */
    @SerializedName("moneyRequests")
    private List<MoneyRequest> moneyRequests = new ArrayList<>();

    /** The remittance's PIN number and collector id that a successful IREMIT_PAY_TXN_CHECK gives. */
    @SerializedName("pinNo")
    private String pinNo = "";

    @SerializedName("collectorId")
    private String collectorId = "";

    /** The amount the customer asked to pay out, put on the IREMIT_PAY_TXN_CHECK answer by the app. */
    @SerializedName("amountToSend")
    private String amountToSend = "";

    public String getPinNo() {
        return pinNo;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public String getAmountToSend() {
        return amountToSend;
    }

    public void setAmountToSend(String amountToSend) {
        this.amountToSend = amountToSend;
    }

    public List<MoneyRequest> getMoneyRequests() {
        return moneyRequests;
    }

    public String getVpaId() {
        return vpaId;
    }

    public String getConsentFlag() {
        return consentFlag;
    }

    /** The customer's bank loyalty points (LOYALTY_POINTS). */
    @SerializedName("points")
    private String points = "";

    public String getPoints() {
        return points;
    }

    /** The bank loyalty points earned and redeemed, newest first (LOYALTY_POINT_STATEMENT). */
    @SerializedName("loyaltyStatements")
    private List<LoyaltyPointStatement> loyaltyStatements = new ArrayList<>();

    public List<LoyaltyPointStatement> getLoyaltyStatements() {
        return loyaltyStatements;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLinkEligibility() {
        return linkEligibility;
    }

    public String getQrString() {
        return qrString;
    }

    public String getCode() {
        return code;
    }

    public String getTxnPasswordStatusCode() {
        return txnPasswordStatusCode;
    }

    public List<Invoice> getInvoice() {
        return invoice;
    }

    public boolean isBiometricDisabled() {
        return biometricDisabled;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public boolean isAskConfirmationForFundTransfer() {
        return askConfirmationForFundTransfer;
    }
}
