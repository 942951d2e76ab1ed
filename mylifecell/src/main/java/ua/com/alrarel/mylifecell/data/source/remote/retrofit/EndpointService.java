/*
 * Declares the remote API as a Retrofit interface. Each method sends an HTTP GET to the relative
 * path held in one of the string constants. Every query parameter comes from the map the caller
 * passes in. The decoded body is emitted through an RxJava 1 Observable. Retrofit builds the
 * implementation at runtime, and the base URL, body converter and call adapter come from the
 * Retrofit instance that creates it.
 */
package ua.com.alrarel.mylifecell.data.source.remote.retrofit;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

import ua.com.alrarel.mylifecell.data.model.response.AvailableTariffsResponse;
import ua.com.alrarel.mylifecell.data.model.response.BalanceResponse;
import ua.com.alrarel.mylifecell.data.model.response.ExpensesResponse;
import ua.com.alrarel.mylifecell.data.model.response.PaymentsResponse;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.model.response.ServiceResponse;
import ua.com.alrarel.mylifecell.data.model.response.ShakeAndWinResponse;
import ua.com.alrarel.mylifecell.data.model.response.SignInResponse;
import ua.com.alrarel.mylifecell.data.model.response.SummaryDataResponse;
import ua.com.alrarel.mylifecell.data.model.response.TokenResponse;

public interface EndpointService {

    /**
     * The paths have no leading slash, so Retrofit appends each one to the base URL's own path. A
     * leading "/" would replace that base path. The string value is what goes on the wire, not the
     * constant's name.
     */
    String GET_TOKEN = "getToken";
    String SIGN_IN = "signIn";
    String CHANGE_LANGUAGES = "changeLanguage";
    String GET_BALANCES = "getBalances";
    String SIGN_OUT = "signOut";
    String GET_PAYMENTS_HISTORY = "getPaymentsHistory";
    String GET_EXPENSES_SUMMARY = "getExpensesSummary";
    String GET_SUMMARY_DATA = "getSummaryData";
    String CHANGE_SUPER_PASSWORD = "changeSuperPassword";
    String GET_AVAILABLE_TARIFFS = "getAvailableTariffs";
    String GET_SERVICES = "getServices";
    String CHANGE_TARIFF = "changeTariff";
    String ACTIVATE_DEACTIVATE_SERVICE = "activateDeactivateService";
    String REMOVE_FROM_PREPROCESSING = "removeFromPreProcessing";
    String OFFER_ACTIVATION = "offerAction";
    String REQUEST_BALANCE_TRANSFER = "requestBalanceTransfer";
    String REFILL_BALANCE_FROM_SCRATCH_CARD = "refillBalanceByScratchCard";
    String SHAKE_AND_WIN = "getShakeAndWin";
    String CALL_ME_BACK = "callMeBack";

    /**
     * These Observables are cold. No request is sent until something subscribes, and each new
     * subscription sends the request again.
     */
    @GET(GET_TOKEN)
    Observable<TokenResponse> getToken(@QueryMap Map<String, String> parameters);

    @GET(SIGN_IN)
    Observable<SignInResponse> getLogin(@QueryMap Map<String, String> parameters);

    /**
     * Calls that change state, such as language, sign-out, password, tariff and balance transfer,
     * also use GET here. All their parameters, including any credentials in the map, therefore
     * travel in the URL query string.
     */
    @GET(CHANGE_LANGUAGES)
    Observable<Response> changeLanguages(@QueryMap Map<String, String> options);

    @GET(GET_BALANCES)
    Observable<BalanceResponse> getBalances(@QueryMap Map<String, String> options);

    /**
     * A method typed with the plain Response class decodes only the shared base fields. Methods
     * with a specific subtype, such as BalanceResponse, decode into that subtype instead.
     */
    @GET(SIGN_OUT)
    Observable<Response> logout(@QueryMap Map<String, String> options);

    @GET(GET_PAYMENTS_HISTORY)
    Observable<PaymentsResponse> getPaymentsHistory(@QueryMap Map<String, String> options);

    @GET(GET_EXPENSES_SUMMARY)
    Observable<ExpensesResponse> getExpensesSummary(@QueryMap Map<String, String> options);

    @GET(GET_SUMMARY_DATA)
    Observable<SummaryDataResponse> getSummaryData(@QueryMap Map<String, String> options);

    @GET(CHANGE_SUPER_PASSWORD)
    Observable<Response> changeSuperPassword(@QueryMap Map<String, String> options);

    @GET(GET_AVAILABLE_TARIFFS)
    Observable<AvailableTariffsResponse> getAvailableTariffs(@QueryMap Map<String, String> options);

    @GET(GET_SERVICES)
    Observable<ServiceResponse> getServices(@QueryMap Map<String, String> options);

    @GET(ACTIVATE_DEACTIVATE_SERVICE)
    Observable<Response> activateDeactivateService(@QueryMap Map<String, String> options);

    @GET(CHANGE_TARIFF)
    Observable<Response> changeTariff(@QueryMap Map<String, String> options);

    @GET(REMOVE_FROM_PREPROCESSING)
    Observable<Response> removeFromPreprocessing(@QueryMap Map<String, String> options);

    /**
     * The constant is named OFFER_ACTIVATION, but the path actually requested is "offerAction".
     */
    @GET(OFFER_ACTIVATION)
    Observable<Response> offerActivation(@QueryMap Map<String, String> options);

    @GET(REQUEST_BALANCE_TRANSFER)
    Observable<Response> requestBalanceTransfer(@QueryMap Map<String, String> options);

    /**
     * The constant name and the path both describe a scratch-card refill, while the Java method is
     * named refillByScratchCode. Only the path "refillBalanceByScratchCard" reaches the server.
     */
    @GET(REFILL_BALANCE_FROM_SCRATCH_CARD)
    Observable<Response> refillByScratchCode(@QueryMap Map<String, String> options);

    /**
     * The path includes the "get" prefix, "getShakeAndWin", although the constant is named
     * SHAKE_AND_WIN.
     */
    @GET(SHAKE_AND_WIN)
    Observable<ShakeAndWinResponse> getShakeAndWin(@QueryMap Map<String, String> options);

    /**
     * The path "callMeBack" is sent as a GET like every other endpoint, and its reply decodes only
     * into the shared Response fields.
     */
    @GET(CALL_ME_BACK)
    Observable<Response> requestCallMeBack(@QueryMap Map<String, String> options);
}
