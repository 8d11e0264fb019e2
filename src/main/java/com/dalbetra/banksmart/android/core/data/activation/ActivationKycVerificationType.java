/*
 * Two verification kinds, DOB and CITIZENSHIP, with no fields; ordinals follow declaration order.
 */
package com.dalbetra.banksmart.android.core.data.activation;

public enum ActivationKycVerificationType {
    DOB, CITIZENSHIP
}
