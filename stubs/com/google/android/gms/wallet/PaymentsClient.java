// Stand-in for com.google.android.gms.wallet.PaymentsClient (Google Play services wallet / Google
// Pay, served by no registry here). No Google Pay is reachable: it answers that Google Pay is not
// available and card recognition fails, unless a test sets {@link #testPaymentData}; then Google
// Pay is ready and every payment sheet returns that PaymentData.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class PaymentsClient {

    /** Set by a test: what the Google Pay sheet returns; null = Google Pay not available. */
    public static PaymentData testPaymentData;

    PaymentsClient() {}

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Task.forResult(testPaymentData != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData data = testPaymentData;
        return data != null ? Task.forResult(data) : Task.forException(notAvailable());
    }

    public Task<PaymentCardRecognitionIntentResponse> getPaymentCardRecognitionIntent(PaymentCardRecognitionIntentRequest request) {
        return Task.forException(notAvailable());
    }

    private static ApiException notAvailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
