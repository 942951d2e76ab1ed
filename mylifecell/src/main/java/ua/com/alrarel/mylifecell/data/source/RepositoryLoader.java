package ua.com.alrarel.mylifecell.data.source;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Utility class to work with rx.Observables and subscriptions
 *
 * @param <T> data type to load
 * @see RepositoryLoader#initLoader(Observable)
 */
public class RepositoryLoader<T> {

    private Subscription subscription;
    private OnRepositoryLoaderListener<T> listener;

    /**
     * Init data loading
     *
     * @param observable Observable to load data from
     */
    public void initLoader(Observable<T> observable) {
        // Drops any earlier load first, so a result from a replaced Observable never reaches the
        // listener after a new load starts.
        unsubscribe();
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The listener is read at delivery time on the main thread, so one set after
                    // initLoader still receives the result.
                    if (listener != null) {
                        listener.onDataLoad(data);
                    }
                }, throwable -> {
                    // An error handler is always passed, so a failure with no listener is dropped
                    // instead of surfacing as OnErrorNotImplementedException.
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                });
    }

    /**
     * Unsubscribe from the current Subscription, if any
     * Call this method in relevant callback methods e.g onPause()
     * for example
     */
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Set OnRepositoryLoaderListener to receive loaded data
     *
     * @param listener OnRepositoryLoaderListener instance
     */
    public void setOnRepositoryLoaderListener(OnRepositoryLoaderListener<T> listener) {
        this.listener = listener;
    }

    /**
     * A listener for receiving success and error when
     * loading data was finished
     *
     * @param <T> loading data type
     */
    public interface OnRepositoryLoaderListener<T> {

        /**
         * Invoke when load was successful
         *
         * @param data loaded data
         */
        void onDataLoad(T data);

        /**
         * Invoke when load was failed
         *
         * @param throwable data which describe error
         */
        void onError(Throwable throwable);
    }
}
