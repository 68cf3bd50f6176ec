/*
 * Holds one Retrofit instance, built lazily by the first getInstance call, and creates service
 * proxies from it. Every service shares one OkHttp client with 10-second connect and read
 * timeouts, a Jackson converter, and an RxJava 3 adapter.
 */
package coml.plxx.meeting.model.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import coml.plxx.meeting.BuildConfig;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit services against the back end at BuildConfig.BASE_URL, or at the address
 * that the system property "meeting.baseUrl" names.
 */
public class RetrofitServiceManager {

    /**
     * The property is read only once, when the singleton is built; setting it later has no effect.
     */
    public static final String BASE_URL_PROPERTY = "meeting.baseUrl";

    private volatile static RetrofitServiceManager INSTANCE = null;
    private final Retrofit mRetrofit;

    private RetrofitServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // Unknown JSON keys are skipped, so a server response with extra fields still parses.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // With createWithScheduler(Schedulers.io()), service Observables subscribe on the io
        // scheduler; results stay on that thread unless the caller adds observeOn.
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BuildConfig.BASE_URL))
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitServiceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitServiceManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Each call returns a new proxy for the given interface, backed by the shared client and base
     * URL.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
