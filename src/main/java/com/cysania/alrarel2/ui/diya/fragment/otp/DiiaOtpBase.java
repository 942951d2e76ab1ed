/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp;

public abstract class DiiaOtpBase {
}
