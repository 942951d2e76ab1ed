/*
 * Declares the remote operations the app can request, each returning an RxJava Observable of a
 * typed response, plus a call to switch servers. RemoteDataSource implements it by signing a
 * parameter map for each call.
 */
package ua.com.alrarel.mylifecell.data.source.remote;

import rx.Observable;

import ua.com.alrarel.mylifecell.data.model.response.AvailableTariffsResponse;
import ua.com.alrarel.mylifecell.data.model.response.BalanceResponse;
import ua.com.alrarel.mylifecell.data.model.response.CombinedResponse;
import ua.com.alrarel.mylifecell.data.model.response.ExpensesResponse;
import ua.com.alrarel.mylifecell.data.model.response.PaymentsResponse;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.model.response.ServiceResponse;
import ua.com.alrarel.mylifecell.data.model.response.ShakeAndWinResponse;
import ua.com.alrarel.mylifecell.data.model.response.SignInResponse;
import ua.com.alrarel.mylifecell.data.model.response.SummaryDataResponse;
import ua.com.alrarel.mylifecell.data.model.response.TokenResponse;

public interface RemoteSource {

    Observable<SignInResponse> getLogin(String phone, String password);

    /**
     * In RemoteDataSource the second argument is sent as the subscriber id field.
     */
    Observable<Response> logout(String phone, String password);

    Observable<Response> changeTariff(String code);

    Observable<ShakeAndWinResponse> getShakeAndWin();

    Observable<Response> activateDeactivateService(String serviceCode, String actionCode);

    Observable<Response> requestBalanceTransfer(String phone);

    Observable<Response> requestCallMeBack(String phone);

    Observable<Response> changeSuperPassword(String currentPassword, String newPassword);

    Observable<Response> refillByScratchCode(String secretCode);

    Observable<Response> changeLanguages(String languageCode);

    Observable<Response> offerActivation(String offerCode);

    Observable<Response> removeFromPreprocessing(String serviceCode);

    Observable<ServiceResponse> getServices();

    Observable<AvailableTariffsResponse> getAvailableTariffs();

    Observable<BalanceResponse> getBalances();

    Observable<SummaryDataResponse> getSummaryData();

    /**
     * The month text is passed through unchanged as the period parameter.
     */
    Observable<PaymentsResponse> getPaymentsHistory(String month);

    Observable<ExpensesResponse> getExpensesSummary(String month);

    Observable<TokenResponse> getToken(String phone, String subscriberId);

    /**
     * Combines one balance response with one summary response; either request failing fails the
     * combined result.
     */
    Observable<CombinedResponse> getCombinedData();

    /**
     * Reloads server settings so that later requests use the new base URL and keys.
     */
    void changeServersConstants();
}
