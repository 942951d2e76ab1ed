package ua.com.alrarel.mylifecell.data.source.remote.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Makes each EndpointService call an RxJava Observable. A call that fails (no connection, an HTTP
 * error, a reply that does not parse) reaches the subscriber's onError, where ErrorHelper tells the
 * user; a reply with a response code is handled by DataRepository.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return original.get(returnType, annotations, retrofit);
    }
}
