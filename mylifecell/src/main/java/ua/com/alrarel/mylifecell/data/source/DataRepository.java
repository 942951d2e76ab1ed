/*
 * Sits between callers and a remote and a local data source, turning remote responses into RxJava
 * Observables that either emit data or fail with typed exceptions. Most remote calls map an
 * expired token to TokenExpiredException, refresh the token through getToken and then repeat
 * themselves; login and logout pass straight through. The reads for tariffs, services, balances,
 * subscriber summary, payments and expenses share a three-tier lookup. The tiers are a per-kind
 * entry in an in-memory map, then the local source, then the remote source, and per-kind dirty
 * flags choose among them. Successful remote reads write both the memory map and the local source,
 * and the remote stream then clears the matching flag. The setters, dirtyAllCache and clearData
 * set the flags again so the next read goes remote.
 */
package ua.com.alrarel.mylifecell.data.source;

import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.data.model.Expenses;
import ua.com.alrarel.mylifecell.data.model.PaymentList;
import ua.com.alrarel.mylifecell.data.model.ServiceGroup;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.Tariff;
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
import ua.com.alrarel.mylifecell.data.source.local.LocalSource;
import ua.com.alrarel.mylifecell.data.source.remote.RemoteSource;
import ua.com.alrarel.mylifecell.data.source.remote.constants.ResponseCode;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.BadPaymentsExpensesException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.IncorrectSubscriberException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.InternalServerException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.LogicBlockedRequestException;
import ua.com.alrarel.mylifecell.data.source.remote.exceptions.TokenExpiredException;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

/**
 * Because the constructor is private and getInstance hands back one shared object, the memory map
 * and the six dirty flags are process-wide state: marking a kind dirty from one caller changes
 * where every other caller's next read of that kind is served from.
 */
public class DataRepository {

    /**
     * Created lazily by the first getInstance call and never reassigned afterwards, so clearData
     * empties the instance's contents rather than replacing it.
     */
    private static DataRepository INSTANCE = null;
    /**
     * Tag for the Log.w lines that record which tier (memory, disk or remote) answered each read.
     */
    private static final String TAG = DataRepository.class.getSimpleName();

    /**
     * Fixed at construction. Every network request in this class goes through remoteSource.
     * localSource is both the disk copy written after successful reads and the tier read when a
     * flag is clear but memory holds nothing usable.
     */
    private RemoteSource remoteSource;
    private LocalSource localSource;

    // Cache for freshly fetched or updated requests
    private Map<Integer, Response> cachedResponse;

    /**
     * All six flags start true, so the first read of each kind after the instance is created goes
     * to the remote source. The remote chains clear them, while the isCache...Dirty setters,
     * dirtyAllCache and clearData set them again.
     */
    private boolean cacheTariffsIsDirty = true;
    private boolean cacheServicesIsDirty = true;
    private boolean cacheBalancesIsDirty = true;
    private boolean cacheSummaryIsDirty = true;
    private boolean cachePaymentsIsDirty = true;
    private boolean cacheExpensesIsDirty = true;

    /**
     * Keys into cachedResponse. Each key must hold the response type its getter casts to, for
     * example get(BALANCE) is cast to BalanceResponse; a different type stored under a key would
     * make that cast throw ClassCastException.
     */
    private final static int TARIFF = 0;
    private final static int SERVICES = 1;
    private final static int BALANCE = 2;
    private final static int SUMMARY_DATA = 3;
    private final static int PAYMENTS = 4;
    private final static int EXPENSES = 5;

    /**
     * Starts with an empty memory map. Entries are added only by successful remote reads and by
     * the missed-data responses that the payments and expenses reads store before signalling.
     */
    private DataRepository(RemoteSource remoteSource, LocalSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        cachedResponse = new HashMap<>(10);
    }

    /**
     * Returns the single shared repository. Only the sources passed on the first call are kept;
     * later calls return the existing instance and ignore their arguments.
     */
    public static DataRepository getInstance(RemoteSource remoteSource, LocalSource localSource) {
        if (INSTANCE == null)
            INSTANCE = new DataRepository(remoteSource, localSource);

        return INSTANCE;
    }

    /**
     * Fetches a fresh token using the phone number and subscriber id already stored in
     * AppSettingsManager. Every token-expired retry below chains its repeated request onto this
     * Observable. The token of each emitted response is stored without any isSuccessful check
     * here.
     */
    public Observable<TokenResponse> getToken() {
        final AppSettingsManager appSettingsManager = AppSettingsManager.getInstance();
        String phoneNum = appSettingsManager.getPhone();
        String subId = appSettingsManager.getSubscriberId();
        return remoteSource.getToken(phoneNum, subId)
                .flatMap(tokenResponse -> {
                    // The token is saved before the response is emitted, so when a retry flatMaps
                    // onto getToken the setting already holds the new value at the moment the
                    // repeated request is built.
                    appSettingsManager.setToken(tokenResponse.getToken());
                    return Observable.just(tokenResponse);
                });
    }

    /**
     * Passes the remote sign-in result through as emitted. No response code is inspected and an
     * expired token is not refreshed here, unlike the calls below.
     */
    public Observable<SignInResponse> getLogin(String phone, String password) {
        return remoteSource.getLogin(phone, password)
                .flatMap(Observable::just)
                .onErrorResumeNext(Observable::error);
    }

    /**
     * Returns the remote logout Observable directly, without error mapping or token refresh, and
     * without touching the caches or dirty flags.
     */
    public Observable<Response> logout(String phone, String password) {
        return remoteSource.logout(phone, password);
    }

    /**
     * Requests the shake-and-win result, refreshing the token and repeating the request whenever
     * the response reports an expired token.
     */
    public Observable<ShakeAndWinResponse> getShakeAndWin() {
        return remoteSource.getShakeAndWin()
                .flatMap(shakeAndWinResponse -> {
                    // Only the expired-token code is turned into an error here; this method has
                    // none of the subscriber or internal-error mapping used by the calls below.
                    if (!shakeAndWinResponse.isSuccessful()) {
                        int responseCode = shakeAndWinResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:   // token expired
                                return Observable.error(new TokenExpiredException());
                        }
                    }

                    // Reached by successful responses and by failed ones with any other code, so
                    // the emitted ShakeAndWinResponse may still report failure through
                    // isSuccessful.
                    return Observable.just(shakeAndWinResponse);
                })
                .onErrorResumeNext(throwable -> {
                    // Every error is printed, including the TokenExpiredException that is about to
                    // be recovered from.
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        // Recovery is a recursive call. getToken runs first, then a brand-new
                        // getShakeAndWin chain is built with its own error handler, so if the
                        // repeated request is again rejected for an expired token the
                        // refresh-and-repeat cycle runs again.
                        return getToken()
                                .flatMap(tokenResponse -> getShakeAndWin());
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Asks the remote source to switch tariff. An expired token becomes TokenExpiredException,
     * which the handler below resolves by refreshing the token and calling changeTariff again with
     * the same code. Subscriber, superpassword, vendor and parameter codes become
     * IncorrectSubscriberException, and the internal-error code becomes InternalServerException;
     * both carry the server's error message and reach the subscriber as errors. Every write method
     * from here to requestBalanceTransfer uses this same mapping for its own request.
     */
    public Observable<Response> changeTariff(final String newTariffCode) {
        return remoteSource.changeTariff(newTariffCode)
                .flatMap(changeTariffResponse -> {
                    if (!changeTariffResponse.isSuccessful()) {
                        int responseCode = changeTariffResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            // All eight of these codes share one outcome; adding a code to this
                            // group changes it from a normally emitted response into an
                            // IncorrectSubscriberException for callers.
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        changeTariffResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        changeTariffResponse.getErrorMessage()));
                        }
                    }

                    // Emits the raw Response both on success and for failure codes not listed in
                    // the switch, so an unlisted failure reaches the subscriber as a normal item
                    // rather than an error.
                    return Observable.just(changeTariffResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    // The captured newTariffCode lets the repeated call resend the same request
                    // after getToken has stored the new token; the failed response itself is never
                    // emitted.
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> changeTariff(newTariffCode));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Changes the superpassword PIN with the same code-to-exception mapping and token retry as
     * changeTariff. Both PINs are captured by the retry lambda, so after a refresh the exact same
     * pair is sent again.
     */
    public Observable<Response> changeSuperPassword(final String currentPin, final String newPin) {
        return remoteSource.changeSuperPassword(currentPin, newPin)
                .flatMap(changePasswordResponse -> {
                    if (!changePasswordResponse.isSuccessful()) {
                        int responseCode = changePasswordResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        changePasswordResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        changePasswordResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(changePasswordResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> changeSuperPassword(currentPin, newPin));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Sends serviceCode with an action string to the remote source; the action value is passed on
     * as given and not checked here. Errors and token retry follow the changeTariff pattern, and
     * the retry repeats with both original arguments.
     */
    public Observable<Response> activateDeactivateService(final String serviceCode, final String action) {
        return remoteSource.activateDeactivateService(serviceCode, action)
                .flatMap(activeDeactiveResponse -> {
                    if (!activeDeactiveResponse.isSuccessful()) {
                        int responseCode = activeDeactiveResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        activeDeactiveResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        activeDeactiveResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(activeDeactiveResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> activateDeactivateService(serviceCode, action));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Sends a language change. Failures map to exceptions as in changeTariff, and an expired token
     * triggers a refresh followed by the same request with the same lang value.
     */
    public Observable<Response> changeLanguages(final String lang) {
        return remoteSource.changeLanguages(lang)
                .flatMap(changeLangResponse -> {
                    if (!changeLangResponse.isSuccessful()) {
                        int responseCode = changeLangResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        changeLangResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        changeLangResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(changeLangResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> changeLanguages(lang));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Activates the offer identified by offerCode using the shared failure mapping; codes outside
     * the switch come back as an ordinary Response item.
     */
    public Observable<Response> offerActivation(final String offerCode) {
        return remoteSource.offerActivation(offerCode)
                .flatMap(offerActivateResponse -> {
                    if (!offerActivateResponse.isSuccessful()) {
                        int responseCode = offerActivateResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        offerActivateResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        offerActivateResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(offerActivateResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> offerActivation(offerCode));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Sends a removal request for serviceCode with the shared error mapping and token retry. Like
     * the other write requests here, it touches neither the memory map nor any dirty flag, so
     * service reads keep answering from the caches until the caller marks them dirty.
     */
    public Observable<Response> removeFromPreprocessing(final String serviceCode) {
        return remoteSource.removeFromPreprocessing(serviceCode)
                .flatMap(removeResponse -> {
                    if (!removeResponse.isSuccessful()) {
                        int responseCode = removeResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        removeResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        removeResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(removeResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> removeFromPreprocessing(serviceCode));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Submits a scratch-card code for a refill. On success the raw Response is emitted and the
     * balance cache is left as it is, so a following getBalances can still answer from memory
     * until isCacheBalancesDirty(true) is called.
     */
    public Observable<Response> refillByScratchCode(final String scratchCode) {
        return remoteSource.refillByScratchCode(scratchCode)
                .flatMap(refillRequestResponse -> {
                    if (!refillRequestResponse.isSuccessful()) {
                        int responseCode = refillRequestResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        refillRequestResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        refillRequestResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(refillRequestResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> refillByScratchCode(scratchCode));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Asks for a call back to phone. The same eight codes map to IncorrectSubscriberException and
     * the internal-error code maps to InternalServerException.
     */
    public Observable<Response> requestCallMeBack(final String phone) {
        return remoteSource.requestCallMeBack(phone)
                .flatMap(callMeBackResponse -> {
                    if (!callMeBackResponse.isSuccessful()) {
                        int responseCode = callMeBackResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        callMeBackResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        callMeBackResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(callMeBackResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> requestCallMeBack(phone));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Requests a balance transfer to alrarelNumber with the shared mapping; an expired token is
     * refreshed and the request is sent again with the same number before anything is emitted.
     */
    public Observable<Response> requestBalanceTransfer(final String alrarelNumber) {
        return remoteSource.requestBalanceTransfer(alrarelNumber)
                .flatMap(requestTransferResponse -> {
                    if (!requestTransferResponse.isSuccessful()) {
                        int responseCode = requestTransferResponse.getResponseCode();
                        switch (responseCode) {
                            case ResponseCode.TOKEN_EXPIRED:
                                return Observable.error(new TokenExpiredException());
                            case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                            case ResponseCode.SUPERPASS_BLOCKED:
                            case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                            case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                            case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                            case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                            case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                            case ResponseCode.INVALID_PARAMETERS_LIST:
                                return Observable.error(new IncorrectSubscriberException(
                                        requestTransferResponse.getErrorMessage()));
                            case ResponseCode.INTERNAL_ERROR:
                                return Observable.error(new InternalServerException(
                                        requestTransferResponse.getErrorMessage()));
                        }
                    }

                    return Observable.just(requestTransferResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> requestBalanceTransfer(alrarelNumber));
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     *  Use memory cache only not empty services.
     */
    public Observable<List<ServiceGroup>> getServices() {
        // Chooses its source when called, not when subscribed. With the flag clear and a non-empty
        // list in memory, that list is emitted; with the flag set, the remote chain is returned;
        // with the flag clear but no usable memory entry, the local source is returned. A remote
        // success writes memory and disk and completion clears the flag, so a call right after a
        // successful fetch of three groups is answered from memory.
        Observable<List<ServiceGroup>> observable;
        ServiceResponse cachedServices = (ServiceResponse) cachedResponse.get(SERVICES);
        if (cachedServices != null && !cacheServicesIsDirty && !cachedServices.getServiceGroupList().isEmpty()) {
            Log.w(TAG, "get memory cached services");
            observable = Observable.just(cachedServices.getServiceGroupList());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getServices()
                    .flatMap(serviceResponse -> {
                        // The response code is only inspected on failure; success goes to the else
                        // branch that refreshes both caches.
                        if (!serviceResponse.isSuccessful()) {
                            int responseCode = serviceResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            serviceResponse.getErrorMessage()));
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            serviceResponse.getErrorMessage()));
                            }
                        } else {
                            // Memory and disk are updated together, replacing any earlier
                            // services. An empty list is stored too, which is why the memory check
                            // above then falls back to the local source.
                            cachedResponse.put(SERVICES, serviceResponse);
                            localSource.saveServices(serviceResponse.getServiceGroupList());
                        }

                        // Also reached for failure codes outside the switch. Then nothing is
                        // cached, but the stream still completes, so the flag is cleared and the
                        // next call is answered from memory or disk instead of the remote source.
                        return Observable.just(serviceResponse.getServiceGroupList());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        // The flag has not been cleared yet because the failed chain has not
                        // completed, so the recursive getServices normally rebuilds the remote
                        // branch rather than reading a cache.
                        if (throwable instanceof TokenExpiredException) {
                            return getToken()
                                    .flatMap(tokenResponse -> getServices());
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cacheServicesIsDirty = false);

            // Use disk cache when not dirty
            if (cacheServicesIsDirty) {
                Log.w(TAG, "get remote services");
            } else {
                Log.w(TAG, "get disk cached services");
                // Replaces the remote chain built above, so with the flag clear the remote request
                // is not part of the returned Observable and the disk copy is served as it is.
                observable = localSource.getServices();
            }
        }

        return observable;
    }

    /**
     *  Use memory cache only not empty balance list
     */
    public Observable<List<Balance>> getBalances() {
        // Same three-tier choice as getServices, for the balance list. getCombinedData also writes
        // this memory entry and disk copy and clears this flag on success, so a getBalances call
        // after a successful combined fetch is answered from memory or disk without a network
        // request.
        Observable<List<Balance>> observable;
        BalanceResponse cachedBalance = (BalanceResponse) cachedResponse.get(BALANCE);
        if (cachedBalance != null && !cacheBalancesIsDirty && !cachedBalance.getBalanceList().isEmpty()) {
            Log.w(TAG, "get memory cache balances");
            observable = Observable.just(cachedBalance.getBalanceList());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getBalances()
                    .flatMap(balanceResponse -> {
                        if (!balanceResponse.isSuccessful()) {
                            int responseCode = balanceResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            balanceResponse.getErrorMessage()));
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            balanceResponse.getErrorMessage()));
                            }
                        } else {
                            // Writing the map entry replaces any balance response that
                            // getCombinedData stored under the same key.
                            cachedResponse.put(BALANCE, balanceResponse);
                            localSource.saveBalances(balanceResponse.getBalanceList());
                        }
                        return Observable.just(balanceResponse.getBalanceList());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        if (throwable instanceof TokenExpiredException) {
                            // The retry re-enters getBalances from the top, so it repeats the tier
                            // choice after the token refresh.
                            return getToken()
                                    .flatMap(tokenResponse -> getBalances());
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cacheBalancesIsDirty = false);

            // Use disk cache when not dirty
            if (cacheBalancesIsDirty) {
                // Reached by the first read after creation and by any read after a setter call
                // with true, after dirtyAllCache or after clearData.
                Log.w(TAG, "get remote balances");
            } else {
                Log.w(TAG, "get disk cached blances");
                // Reached when the flag is clear but memory has no non-empty balance list.
                observable = localSource.getBalances();
            }
        }

        return observable;
    }

    /**
     *  Use memory cache only if it holds a subscriber.
     */
    public Observable<Subscriber> getSummaryData() {
        // Three-tier read of the subscriber summary. Unlike the list getters, the memory test is
        // that the cached response holds a non-null subscriber, so after a successful response
        // without one, later calls with a clear flag go to localSource.getSummaryData().
        Observable<Subscriber> observable;
        SummaryDataResponse summaryDataResponse = (SummaryDataResponse) cachedResponse.get(SUMMARY_DATA);
        if (summaryDataResponse != null && !cacheSummaryIsDirty && summaryDataResponse.getSubscriber() != null) {
            Log.w(TAG, "get memory cache subscriber");
            observable = Observable.just(summaryDataResponse.getSubscriber());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getSummaryData()
                    .flatMap(remoteSummaryResponse -> {
                        if (!remoteSummaryResponse.isSuccessful()) {
                            int responseCode = remoteSummaryResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            remoteSummaryResponse.getErrorMessage()));
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            remoteSummaryResponse.getErrorMessage()));
                            }
                        } else {
                            // Shares the SUMMARY_DATA key with getCombinedData, so whichever of
                            // the two succeeded last decides what the memory tier returns.
                            cachedResponse.put(SUMMARY_DATA, remoteSummaryResponse);
                            localSource.saveSummaryData(remoteSummaryResponse.getSubscriber());
                        }

                        // Emits getSubscriber() for success and for unlisted failure codes alike;
                        // in the failure case nothing is cached.
                        return Observable.just(remoteSummaryResponse.getSubscriber());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        if (throwable instanceof TokenExpiredException) {
                            // After a refresh the whole method runs again, so if another caller
                            // cleared the flag in the meantime, the retry is served from a cache
                            // instead of the remote source.
                            return getToken()
                                    .flatMap(tokenResponse -> getSummaryData());
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cacheSummaryIsDirty = false);

            // Use disk cache when not dirty
            if (cacheSummaryIsDirty) {
                Log.w(TAG, "get remote subscriber");
            } else {
                Log.w(TAG, "get disk cached subscriber");
                // The remote chain is dropped here; the disk copy is the subscriber saved by the
                // last successful summary or combined fetch.
                observable = localSource.getSummaryData();
            }
        }

        return observable;
    }

    /**
     * Combined balance and summary data, cached in memory and on disk.
     */
    public Observable<CombinedResponse> getCombinedData() {
        // Fetches balance and summary data in one remote request and returns the whole
        // CombinedResponse. There is no cache lookup: every call goes to the remote source. A
        // success fills the BALANCE and SUMMARY_DATA memory entries and both disk copies, then
        // doOnNext clears both flags, which lets getBalances and getSummaryData answer from the
        // caches.
        return remoteSource.getCombinedData()
                .flatMap(combinedResponse -> {
                    if (!combinedResponse.isSuccessful()) {
                        // Only the response's own isTokenExpired test is used. No other failure
                        // becomes an error, so any other unsuccessful CombinedResponse is emitted
                        // for callers to check with isSuccessful.
                        if (combinedResponse.isTokenExpired()) {
                            return Observable.error(new TokenExpiredException());
                        }
                    } else {
                        cachedResponse.put(BALANCE, combinedResponse.getBalanceResponse());
                        cachedResponse.put(SUMMARY_DATA, combinedResponse.getSummaryDataResponse());
                        // Both saves run inside the flatMap, so an exception thrown by either
                        // reaches onErrorResumeNext below and is passed on as an error. By then
                        // the memory entries were already replaced and the flags stay as they
                        // were.
                        localSource.saveBalances(combinedResponse.getBalanceResponse().getBalanceList());
                        localSource.saveSummaryData(combinedResponse.getSummaryDataResponse().getSubscriber());
                    }
                    return Observable.just(combinedResponse);
                })
                .onErrorResumeNext(throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    // The recursive getCombinedData has its own doOnNext, so after a refresh the
                    // flags are cleared by the inner chain and then again by this one, with the
                    // same result.
                    if (throwable instanceof TokenExpiredException) {
                        return getToken()
                                .flatMap(tokenResponse -> getCombinedData());
                    }
                    return Observable.error(throwable);
                })
                .doOnNext(combinedResponse -> {
                    // Flags are cleared per item and only for successful responses, unlike the
                    // single-kind getters, which clear theirs on completion whatever the response
                    // said.
                    if (combinedResponse.isSuccessful()) {
                        cacheBalancesIsDirty = false;
                        cacheSummaryIsDirty = false;
                    }
                });
    }

    /**
     * Reads payment history with the same three tiers, but the memory tier accepts an empty list.
     * Neither cache is keyed by month: once the flag is clear, a call for any month gets the
     * stored list. A different month reaches the remote source only after the flag is set again by
     * isCachePaymentsDirty(true), dirtyAllCache or clearData.
     */
    public Observable<PaymentList> getPaymentsHistory(final String month) {
        Observable<PaymentList> observable;
        PaymentsResponse cachedPayments = (PaymentsResponse) cachedResponse.get(PAYMENTS);
        if (cachedPayments != null && !cachePaymentsIsDirty) {     // could be empty list
            Log.w(TAG, "get memory cached payments");
            observable = Observable.just(cachedPayments.getPaymentList());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getPaymentsHistory(month)
                    .flatMap(paymentsResponse -> {
                        if (!paymentsResponse.isSuccessful()) {
                            int responseCode = paymentsResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.PAYMENTS_OR_EXPENSES_MISSED:
                                    // The missed-data response is stored in memory before the
                                    // error. The error is turned into a null item below and the
                                    // stream completes, which clears the flag, so the next call
                                    // serves this stored response's payment list from memory.
                                    cachedResponse.put(PAYMENTS, paymentsResponse);
                                    return Observable.error(new BadPaymentsExpensesException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            paymentsResponse.getErrorMessage()));
                                // The blocked-logic code is handled only by this method and
                                // getExpensesSummary; its LogicBlockedRequestException is passed
                                // on to the subscriber as an error.
                                case ResponseCode.LOGIC_IS_BLOCKING:
                                    return Observable.error(new LogicBlockedRequestException());
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            paymentsResponse.getErrorMessage()));
                            }
                        } else {
                            // Success replaces the memory entry and the disk list; an empty
                            // payment list is kept in memory and served as it is by the check
                            // above.
                            cachedResponse.put(PAYMENTS, paymentsResponse);
                            localSource.savePaymentList(paymentsResponse.getPaymentList());
                        }
                        return Observable.just(paymentsResponse.getPaymentList());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        if (throwable instanceof TokenExpiredException) {
                            return getToken()
                                    .flatMap(tokenResponse -> getPaymentsHistory(month));
                        } else if (throwable instanceof BadPaymentsExpensesException) {
                            // Turns the missed-data case into a single null item followed by
                            // completion, so subscribers see null instead of an error and
                            // doOnCompleted clears the flag.
                            return Observable.just(null);
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cachePaymentsIsDirty = false);


            // Use disk cache when not dirty
            if (cachePaymentsIsDirty) {
                Log.w(TAG, "get remote payments");
            } else {
                Log.w(TAG, "get disk cached payments");
                // Disk answers when the flag is clear but memory has no entry; it holds the list
                // saved by the last successful fetch, whatever month that was for.
                observable = localSource.getPaymentList();
            }
        }

        return observable;
    }

    /**
     * Mirror of getPaymentsHistory for the expenses summary. It has the same unfiltered memory
     * test, the same month-independent caching and the same handling of the missed-data code, with
     * EXPENSES as the key and the local source's expenses methods as the disk tier.
     */
    public Observable<Expenses> getExpensesSummary(final String month) {
        Observable<Expenses> observable;
        ExpensesResponse cachedExpenses = (ExpensesResponse) cachedResponse.get(EXPENSES);
        // There is no content test here, so whatever getExpenses() returns on the stored response
        // is emitted, including for a stored missed-data response.
        if (cachedExpenses != null && !cacheExpensesIsDirty) {
            Log.w(TAG, "get memory cached expenses");
            observable = Observable.just(cachedExpenses.getExpenses());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getExpensesSummary(month)
                    .flatMap(expensesResponse -> {
                        if (!expensesResponse.isSuccessful()) {
                            int responseCode = expensesResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.PAYMENTS_OR_EXPENSES_MISSED:
                                    // Stored before erroring, so the following call with a clear
                                    // flag replays this response's expenses from memory rather
                                    // than asking the remote source again.
                                    cachedResponse.put(EXPENSES, expensesResponse);
                                    return Observable.error(new BadPaymentsExpensesException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            expensesResponse.getErrorMessage()));
                                // As in the payments read, the blocked-logic code has its own
                                // exception, which reaches subscribers as an error.
                                case ResponseCode.LOGIC_IS_BLOCKING:
                                    return Observable.error(new LogicBlockedRequestException());
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            expensesResponse.getErrorMessage()));
                            }
                        } else {
                            cachedResponse.put(EXPENSES, expensesResponse);
                            localSource.saveExpenses(expensesResponse.getExpenses());
                        }
                        return Observable.just(expensesResponse.getExpenses());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        if (throwable instanceof TokenExpiredException) {
                            return getToken()
                                    .flatMap(tokenResponse -> getExpensesSummary(month));
                        } else if (throwable instanceof BadPaymentsExpensesException) {
                            // Missed expenses become a null Expenses item and a normal completion,
                            // after which the flag is cleared.
                            return Observable.just(null);
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cacheExpensesIsDirty = false);

            // Use disk cache when not dirty
            if (cacheExpensesIsDirty) {
                Log.w(TAG, "get remote expenses");
            } else {
                Log.w(TAG, "get disk cached expenses");
                // Replaces the remote chain; the disk copy is the last successfully fetched
                // expenses, not necessarily for the requested month.
                observable = localSource.getExpenses();
            }
        }
        return observable;
    }

    /**
     * Three-tier read of available tariffs with the same non-empty memory test used for services
     * and balances. changeTariff does not mark this cache dirty, so after a tariff switch the list
     * stays as cached until isCacheTariffsDirty(true) or dirtyAllCache is called.
     */
    public Observable<List<Tariff>> getAvailableTariffs() {
        Observable<List<Tariff>> observable;
        AvailableTariffsResponse cachedTariffs = (AvailableTariffsResponse) cachedResponse.get(TARIFF);
        if (cachedTariffs != null && !cacheTariffsIsDirty &&
                !cachedTariffs.getTariffList().isEmpty()) {
            Log.w(TAG, "get memory cached tariffs");
            observable = Observable.just(cachedTariffs.getTariffList());
        } else {
            // Get remote to cache on disk and memory
            observable = remoteSource.getAvailableTariffs()
                    .flatMap(tariffsResponse -> {
                        if (!tariffsResponse.isSuccessful()) {
                            int responseCode = tariffsResponse.getResponseCode();
                            switch (responseCode) {
                                case ResponseCode.TOKEN_EXPIRED:
                                    return Observable.error(new TokenExpiredException());
                                case ResponseCode.SUBSCRIBER_ID_NOT_FOUND:
                                case ResponseCode.SUPERPASS_BLOCKED:
                                case ResponseCode.INCORRECT_SUBSRIBER_STATE:
                                case ResponseCode.INCORRECT_SUBSCRIBER_ID:
                                case ResponseCode.VENDOR_AUTHENTICATION_FAILED:
                                case ResponseCode.VENDOR_ACCESS_KEY_EXPIRED:
                                case ResponseCode.VENDOR_AUTHORIZATION_FAILED:
                                case ResponseCode.INVALID_PARAMETERS_LIST:
                                    return Observable.error(new IncorrectSubscriberException(
                                            tariffsResponse.getErrorMessage()));
                                case ResponseCode.INTERNAL_ERROR:
                                    return Observable.error(new InternalServerException(
                                            tariffsResponse.getErrorMessage()));
                            }
                        } else {
                            // Caches the whole AvailableTariffsResponse in memory under TARIFF and
                            // only the tariff list on disk.
                            cachedResponse.put(TARIFF, tariffsResponse);
                            localSource.saveAvailableTariffs(tariffsResponse.getTariffList());
                        }
                        return Observable.just(tariffsResponse.getTariffList());
                    })
                    .onErrorResumeNext(throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        if (throwable instanceof TokenExpiredException) {
                            // After the refresh, getAvailableTariffs runs again from its first
                            // line and normally takes the remote branch, since completion has not
                            // yet cleared the flag.
                            return getToken()
                                    .flatMap(tokenResponse -> getAvailableTariffs());
                        }
                        return Observable.error(throwable);
                    })
                    .doOnCompleted(() -> cacheTariffsIsDirty = false);

            if (cacheTariffsIsDirty) {
                Log.w(TAG, "get remote tariffs");
            } else {
                Log.w(TAG, "get cached disk tariffs");
                // Served when the flag is clear but memory is missing or holds an empty list;
                // whatever the local source returns, including an empty list, is passed on.
                observable = localSource.getAvailableTariffs();
            }
        }

        return observable;
    }

    /* Mark cached data as stale so that the next request fetches it again. */
    public void isCacheTariffsDirty(boolean dirty) {
        // Passing false lets reads use the memory or disk tier even if no remote fetch has
        // completed yet; with nothing in memory, getAvailableTariffs then goes straight to the
        // disk tier.
        cacheTariffsIsDirty = dirty;
    }

    public void isCacheServicesDirty(boolean dirty) {
        // Setting true leaves the memory entry in place but makes getServices ignore it, since its
        // memory test requires the flag to be clear.
        cacheServicesIsDirty = dirty;
    }

    /**
     * getCombinedData() also clears this flag when it receives a successful response.
     */
    public void isCacheBalancesDirty(boolean dirty) {
        // Setting true makes the next getBalances go remote even if memory holds a balance list
        // from getCombinedData.
        cacheBalancesIsDirty = dirty;
    }

    /**
     * getCombinedData() also clears this flag when it receives a successful response.
     */
    public void isCacheSummaryDirty(boolean dirty) {
        // Setting true makes the next getSummaryData go remote; a later successful getCombinedData
        // clears it again without a getSummaryData call.
        cacheSummaryIsDirty = dirty;
    }

    public void isCachePaymentsDirty(boolean dirty) {
        // Setting true is also what stops a stored missed-data payments response from being
        // replayed from memory.
        cachePaymentsIsDirty = dirty;
    }

    public void isCacheExpensesDirty(boolean dirty) {
        // Same effect for getExpensesSummary, including its stored missed-data responses.
        cacheExpensesIsDirty = dirty;
    }

    /**
     * Gives callers direct access to the remote source; calls made through it bypass this class's
     * response-code mapping, token retry and caches.
     */
    public RemoteSource getRemoteSource() {
        return remoteSource;
    }

    public Observable<Boolean> clearData() {
        // fromCallable defers the work until subscription, so calling clearData without
        // subscribing clears nothing. The Observable emits true after all three steps, or an error
        // if one of them throws.
        return Observable.fromCallable(() -> {
            // The map is emptied and the flags set before the tables are cleared, so even if
            // clearAllTables fails, the next read of every kind goes to the remote source.
            cachedResponse.clear();
            dirtyAllCache();
            localSource.clearAllTables();
            return true;
        });
    }

    /**
     * Marks every kind stale without removing memory or disk data. The next read of each kind goes
     * remote, and the old entries stay until a successful fetch replaces them.
     */
    public void dirtyAllCache() {
        cacheTariffsIsDirty = true;
        cacheServicesIsDirty = true;
        cacheBalancesIsDirty = true;
        cacheSummaryIsDirty = true;
        cachePaymentsIsDirty = true;
        cacheExpensesIsDirty = true;
    }
}
