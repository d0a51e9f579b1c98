/*
 * Builds one shared Retrofit client and hands out service proxies made from it. getInstance lazily
 * creates the singleton, whose constructor runs initClient to store the Retrofit in the static
 * apiService field that every service getter reads, so an instance must exist before any getter is
 * used. getInstance, initClient and getCachedService first offer the call to the Robust patch
 * proxy, and when the proxy reports it supported they return its result instead of running their
 * own body.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    // 基础URL
    public static final String BASE_URL = 
    UrlBuilder.apiBase(StringDecoder.decode("", ""));

    // 单例
    public static ApiClientHolder instance;
    /**
     * Volatile so that a proxy stored by one thread is visible to readers that skip the lock.
     */
    public static volatile ConfigApi cachedService = null;

    public static Retrofit apiService;
    public static ApiClientHolder getInstance() {
        Object[] argsArr = new Object[]{};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, null, changeQuickRedirect, true, 2785, new Class[]{}, ApiClientHolder.class
        );
        if (patch$Redirect.isSupported) {
            return (ApiClientHolder) patch$Redirect.result;
        }

        // The unlocked check avoids taking the monitor once the instance exists; the second check
        // inside the lock keeps two racing threads from both constructing one.
        if (instance == null) {
            synchronized (ApiClientHolder.class) {
                if (instance == null) {
                    instance = new ApiClientHolder();
                }
            }
        }
        return instance;
    }

    public ApiClientHolder() {
        initClient();
    }

    public void initClient() {
        Object[] argsArr = new Object[]{};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, this, changeQuickRedirect, false, 2786, new Class[]{}, Void.TYPE
        );
        if (patch$Redirect.isSupported) {
            return;
        }

        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new ParamsInterceptor())
                .build();

        // Calls made through this Retrofit log full bodies, pass through ParamsInterceptor, give
        // up connecting after 10 seconds, decode with Gson and return RxJava 2 types subscribed on
        // the io scheduler.
        apiService = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public ConfigApi getCachedService() {
        Object[] argsArr = new Object[]{};
        PatchProxyResult patch$Redirect = PatchProxy.proxy(
            argsArr, this, changeQuickRedirect, false, 2787, new Class[]{}, ConfigApi.class
        );
        if (patch$Redirect.isSupported) {
            return (ConfigApi) patch$Redirect.result;
        }

        // Created once and then reused, whereas getConfig and getQuestionService create a fresh
        // proxy on every call.
        if (cachedService == null) {
            synchronized (ConfigApi.class) {
                cachedService = apiService.create(ConfigApi.class);
            }
        }
        return cachedService;
    }

    public ConfigService getConfig() {
        return apiService.create(ConfigService.class);
    }

    public QuestionService getQuestionService() {
        return apiService.create(QuestionService.class);
    }
}
