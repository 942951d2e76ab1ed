/*
 * Sends the app's account requests to a remote XML API and returns each answer as an RxJava
 * Observable. Every public method builds an ordered parameter map, signs it with buildSignature
 * and Utils.encryptString, and passes it to a Retrofit EndpointService. That service sits on one
 * shared OkHttpClient whose interceptor logs each exchange. Most maps read the stored phone number
 * and token from AppSettingsManager and the device language at the moment the method is called.
 * Sign-in, sign-out and token requests use the caller's phone instead. changeServersConstants can
 * swap the server parameters and the service at runtime, and later calls pick up the new base URL
 * and keys.
 */
package ua.com.alrarel.mylifecell.data.source.remote;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.Observable;

import ua.com.alrarel.mylifecell.AlrarelApplication;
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
import ua.com.alrarel.mylifecell.data.source.remote.constants.ServerConstants;
import ua.com.alrarel.mylifecell.data.source.remote.retrofit.EndpointService;
import ua.com.alrarel.mylifecell.data.source.remote.retrofit.RxErrorHandlingCallAdapterFactory;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;

public class RemoteDataSource implements RemoteSource {

    private static final String TAG = RemoteDataSource.class.getName();

    /**
     * Read by every parameter builder, so a phone or token stored after sign-in is used by the
     * next request without rebuilding anything here.
     */
    private AppSettingsManager settingsManager;

    /**
     * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
     * obtain an object.
     */
    private static RemoteDataSource INSTANCE;

    /**
     * Built once in the constructor and reused when changeServersConstants rebuilds Retrofit, so
     * timeouts and the logging interceptor stay the same across server switches.
     */
    private final OkHttpClient client;

    /**
     * Replaced by changeServersConstants; Observables already returned were created from the
     * previous service and keep using it.
     */
    private EndpointService service;

    /**
     * Supplies the base URL, the access key code and the application key used to encrypt
     * signatures; the builders read it on each call, not once at startup.
     */
    private ServerConstants.ServerParameters serverParameters;

    /**
     * The first call runs the constructor, which reads ServerConstants and AppSettingsManager, so
     * both must be ready by then; later calls return the same object.
     */
    public static RemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteDataSource();
        }

        return INSTANCE;
    }

    private RemoteDataSource() {
        // Must be assigned before buildRetrofit runs, because buildRetrofit reads the API URL from
        // it.
        this.serverParameters = ServerConstants.getParameters();
        this.settingsManager = AppSettingsManager.getInstance();
        // Both connect and read time out after 20 seconds, and OkHttp may retry a request itself
        // after a connection failure before the Observable sees an error.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ApplicationInterceptor())
                .build();
        // Comes last because buildRetrofit needs both client and serverParameters to be set.
        service = buildRetrofit().create(EndpointService.class);
    }

    /**
     * Uses the current API URL as the base. Simple XML turns the XML response bodies into the
     * response classes, and the Rx call adapter lets EndpointService methods return Observables.
     */
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(serverParameters.getApiUrl())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
    }

    /**
     * The parameter map is built when this method is called, not when the Observable is
     * subscribed, so the phone, token and language sent are those current at call time; the same
     * holds for every method below.
     */
    @Override
    public Observable<SignInResponse> getLogin(String phone, String password) {
        return service.getLogin(getLogInQueryParams(phone, password));
    }

    /**
     * The second argument is placed in the signed map under "subId" by getLogOutQueryParams.
     */
    @Override
    public Observable<Response> logout(String phone, String password) {
        return service.logout(getLogOutQueryParams(phone, password));
    }

    @Override
    public Observable<Response> changeTariff(String code) {
        return service.changeTariff(getChangeTariffQueryParams(code));
    }

    @Override
    public Observable<ShakeAndWinResponse> getShakeAndWin() {
        return service.getShakeAndWin(getShakeAndWinQueryParams());
    }

    @Override
    public Observable<Response> activateDeactivateService(String serviceCode, String actionCode) {
        return service.activateDeactivateService(getActivateDeactivateQueryParams(serviceCode, actionCode));
    }

    @Override
    public Observable<Response> requestBalanceTransfer(String phone) {
        return service.requestBalanceTransfer(getRequestBalanceQueryParams(phone));
    }

    @Override
    public Observable<Response> requestCallMeBack(String phone) {
        return service.requestCallMeBack(getCallMeBackQueryParams(phone));
    }

    @Override
    public Observable<Response> changeSuperPassword(String currentPassword, String newPassword) {
        return service.changeSuperPassword(getChangeSuperPasswordQueryParams(currentPassword, newPassword));
    }

    @Override
    public Observable<Response> refillByScratchCode(String secretCode) {
        return service.refillByScratchCode(refillByScratchCodeQueryParams(secretCode));
    }

    @Override
    public Observable<Response> changeLanguages(String languageCode) {
        return service.changeLanguages(changeLanguageQueryParams(languageCode));
    }

    @Override
    public Observable<Response> offerActivation(String offerCode) {
        return service.offerActivation(offerActivationQueryParams(offerCode));
    }

    @Override
    public Observable<Response> removeFromPreprocessing(String serviceCode) {
        return service.removeFromPreprocessing(removeFromPreprocessingQueryParams(serviceCode));
    }

    @Override
    public Observable<ServiceResponse> getServices() {
        return service.getServices(getServicesQueryParams());
    }

    @Override
    public Observable<AvailableTariffsResponse> getAvailableTariffs() {
        return service.getAvailableTariffs(getAvailableTariffsQueryParams());
    }

    @Override
    public Observable<BalanceResponse> getBalances() {
        return service.getBalances(getBalancesQueryParams());
    }

    @Override
    public Observable<SummaryDataResponse> getSummaryData() {
        return service.getSummaryData(getSummaryDataQueryParams());
    }

    /**
     * The month string is sent unchanged as "monthPeriod".
     */
    @Override
    public Observable<PaymentsResponse> getPaymentsHistory(String month) {
        return service.getPaymentsHistory(getPaymentsHistoryQueryParams(month));
    }

    @Override
    public Observable<ExpensesResponse> getExpensesSummary(String month) {
        return service.getExpensesSummary(getExpensesSummaryQueryParams(month));
    }

    @Override
    public Observable<TokenResponse> getToken(String phone, String subscriberId) {
        return service.getToken(getTokenQueryParams(phone, subscriberId));
    }

    @Override
    public Observable<CombinedResponse> getCombinedData() {
        // Both requests are prepared now and run on subscription; zip waits for one item from
        // each, combines them with the CombinedResponse constructor, and ends with the first error
        // if either request fails.
        return Observable.zip(getBalances(), getSummaryData(), CombinedResponse::new);
    }

    /**
     * Unlike the other builders, this map starts with "agent" and has no "clientVersion"; because
     * the signature follows insertion order, adding or moving a put changes the signed text.
     */
    private Map<String, String> getShakeAndWinQueryParams() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("agent", "3.1.9");
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        // The placeholder gives "signature" the last insertion slot, so the key is part of the
        // signed string and still sits last after the real value replaces it.
        data.put("signature", "");

        String signature = buildSignature("getShakeAndWin", data);
        // Putting an existing key into a LinkedHashMap keeps its original position, so the
        // encrypted signature stays the final parameter.
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> removeFromPreprocessingQueryParams(String serviceCode) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("serviceCode", serviceCode);
        data.put("signature", "");

        // The operation name that is signed is spelled differently from the Java method name; it
        // must match what the server expects, not the method.
        String signature = buildSignature("removeFromPreProcessing", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> offerActivationQueryParams(String offerCode) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("offerCode", offerCode);
        data.put("signature", "");

        // The signed operation name here is "offerAction", not the method name used by the caller.
        String signature = buildSignature("offerAction", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> changeLanguageQueryParams(String languageCode) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("newLanguageId", languageCode);
        data.put("signature", "");

        String signature = buildSignature("changeLanguage", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> refillByScratchCodeQueryParams(String secretCode) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("secretCode", secretCode);
        data.put("signature", "");

        // The signed operation name is "refillBalanceByScratchCard"; the caller's secret code
        // becomes part of the signed text.
        String signature = buildSignature("refillBalanceByScratchCard", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    /**
     * This map has no "languageId", so its signed text differs in shape from the other token-based
     * requests.
     */
    private Map<String, String> getChangeSuperPasswordQueryParams(String currentPassword, String newPassword) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("oldPassword", currentPassword);
        data.put("newPassword", newPassword);
        data.put("signature", "");

        String signature = buildSignature("changeSuperPassword", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));


        return data;
    }

    private Map<String, String> getCallMeBackQueryParams(String phone) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        // "msisdn" is the signed-in subscriber from settings, while "msisdnB" is the other number
        // supplied by the caller.
        data.put("msisdnB", phone);
        data.put("signature", "");

        String signature = buildSignature("callMeBack", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getRequestBalanceQueryParams(String phone) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("msisdnB", phone);
        data.put("signature", "");

        String signature = buildSignature("requestBalanceTransfer", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getActivateDeactivateQueryParams(String serviceCode, String actionCode) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("action", actionCode);
        data.put("serviceCode", serviceCode);
        data.put("signature", "");

        String signature = buildSignature("activateDeactivateService", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getChangeTariffQueryParams(String code) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("newTariffCode", code);
        data.put("signature", "");

        String signature = buildSignature("changeTariff", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    /**
     * Carries no token, language or OS type; the phone and subscriber id come from the arguments
     * rather than from AppSettingsManager.
     */
    private Map<String, String> getLogOutQueryParams(String phone, String subscriberId) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", phone);
        data.put("subId", subscriberId);
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("signOut", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    /**
     * Same fields and order as the sign-out map, but signed under the "getToken" operation name.
     */
    private Map<String, String> getTokenQueryParams(String phone, String subscriberId) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", phone);
        data.put("subId", subscriberId);
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("getToken", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getExpensesSummaryQueryParams(String month) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("monthPeriod", month);
        data.put("signature", "");

        String signature = buildSignature("getExpensesSummary", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getPaymentsHistoryQueryParams(String month) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("monthPeriod", month);
        data.put("signature", "");

        String signature = buildSignature("getPaymentsHistory", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getAvailableTariffsQueryParams() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("getAvailableTariffs", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getSummaryDataQueryParams() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("getSummaryData", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getBalancesQueryParams() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("getBalances", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    private Map<String, String> getServicesQueryParams() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", settingsManager.getPhone());
        data.put("languageId", getLanguage());
        data.put("osType", "ANDROID");
        data.put("token", settingsManager.getToken());
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("getServices", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));

        return data;
    }

    /**
     * The phone and super password come from the arguments because no stored session exists yet;
     * the password is part of the signed text.
     */
    private Map<String, String> getLogInQueryParams(String phone, String password) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("accessKeyCode", serverParameters.getAccessKeyCode());
        data.put("msisdn", phone);
        data.put("superPassword", password);
        data.put("clientVersion", "3.1.9");
        data.put("signature", "");

        String signature = buildSignature("signIn", data);
        data.put("signature", Utils.encryptString(signature, serverParameters.getApplicationKey()));


        return data;
    }

    // Builds "method?name=value&name=value..." from the parameters in insertion order
    private String buildSignature(String methodName, Map<String, String> data) {
        // For the getBalances map this yields
        // "getBalances?accessKeyCode=…&msisdn=…&languageId=…&osType=ANDROID&token=…&clientVersion=…&signature="
        // with the empty placeholder at the end.
        StringBuilder builder = new StringBuilder(methodName);
        boolean firstParameter = true;

        // LinkedHashMap iterates keys in insertion order, so the pairs appear in the order the
        // builder put them; a null value is appended as the text "null".
        for (String parameterName : data.keySet()) {
            if (firstParameter) {
                firstParameter = false;
                builder.append("?");
            } else
                builder.append("&");

            builder.append(parameterName).append("=").append(data.get(parameterName));
        }
        return builder.toString();
    }

    /**
     * Keeps "uk" and "ru" and maps any other locale language to "en", so a device set to "de"
     * sends "en".
     */
    private String getLanguage() {
        String language = Utils.getLocaleLanguage(AlrarelApplication.getInstance().getApplicationContext());
        if (language.equals("uk") || language.equals("ru"))
            return language;
        else
            return "en";
    }

    /**
     * Static, so it holds no reference to the data source; it only logs and passes the request
     * through unchanged.
     */
    private static class ApplicationInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            // System.nanoTime is used because only the difference between two readings matters,
            // not the wall-clock time.
            long t1 = System.nanoTime();
            Log.d(TAG, String.format("Sending request %s on %s%n%s",
                    request.url().encodedPath(), chain.connection(), request.headers()));

            okhttp3.Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            // Dividing by 1e6 converts nanoseconds to milliseconds, so a 150,000,000 ns round trip
            // is logged as 150.0ms.
            Log.d(TAG, String.format("Received response for %s in %.1fms%n%s",
                    response.request().url().encodedPath(), (t2 - t1) / 1e6d, response.headers()));

            return response;
        }
    }

    /**
     * Reloads the server parameters and builds a new Retrofit on the same client. Parameter
     * builders read serverParameters on each call, so requests made after this use the new URL and
     * keys. Observables created earlier still target the old service.
     */
    @Override
    public void changeServersConstants() {
        serverParameters = ServerConstants.getParameters();
        service = buildRetrofit().create(EndpointService.class);
    }

    /**
     * Asks the source to load the whole body into its buffer and reads a clone of it as UTF-8. The
     * clone leaves the original buffer unread, so the body can still be consumed after logging.
     */
    private static String getResponseBody(okhttp3.Response response) throws IOException {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        return buffer.clone().readString(charset);
    }
}
