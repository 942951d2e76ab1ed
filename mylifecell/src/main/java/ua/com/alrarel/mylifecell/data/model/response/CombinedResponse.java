/*
 * Merges a balance response and a summary data response into one Response, so callers check
 * success, token expiry and error text only once. Both parts must be non-null. Its methods read
 * the two parts rather than the inherited fields, and each check looks at the balance part before
 * the summary part.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import android.text.TextUtils;

import ua.com.alrarel.mylifecell.data.source.remote.constants.ResponseCode;

public class CombinedResponse extends Response {

    private BalanceResponse balanceResponse;
    private SummaryDataResponse summaryDataResponse;

    public CombinedResponse(
            BalanceResponse balanceResponse,
            SummaryDataResponse summaryDataResponse
    ) {
        this.balanceResponse = balanceResponse;
        this.summaryDataResponse = summaryDataResponse;
    }

    @Override
    public String getErrorMessage() {
        // A balance failure wins: if both parts failed, only the balance error is reported. Each
        // branch uses that part's own message and falls back to the code text when the message is
        // null or empty.
        if (!balanceResponse.isSuccessful()) {
            return TextUtils.isEmpty(balanceResponse.getErrorMessage()) ?
                    ResponseCode.getAsString(balanceResponse.getResponseCode()) : balanceResponse.getErrorMessage();
        } else if (!summaryDataResponse.isSuccessful()) {
            return TextUtils.isEmpty(summaryDataResponse.getErrorMessage()) ?
                    ResponseCode.getAsString(summaryDataResponse.getResponseCode()) : summaryDataResponse.getErrorMessage();
        }
        // Returns an empty string, not null, when both parts succeeded.
        return "";
    }

    public BalanceResponse getBalanceResponse() {
        return balanceResponse;
    }

    public SummaryDataResponse getSummaryDataResponse() {
        return summaryDataResponse;
    }

    public boolean isTokenExpired() {
        // True if either part reports TOKEN_EXPIRED. For example, a successful balance and a
        // TOKEN_EXPIRED summary give true here, while isSuccessful gives false.
        return balanceResponse.getResponseCode() == ResponseCode.TOKEN_EXPIRED
                || summaryDataResponse.getResponseCode() == ResponseCode.TOKEN_EXPIRED;
    }

    @Override
    public boolean isSuccessful() {
        return balanceResponse.getResponseCode() == ResponseCode.SUCCESSFULY_PERFORMED
                && summaryDataResponse.getResponseCode() == ResponseCode.SUCCESSFULY_PERFORMED;
    }
}
