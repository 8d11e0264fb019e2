/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dalbetra.bankxp.android.login;

public final class LoginPlaceholder {
}
