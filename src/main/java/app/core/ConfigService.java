/*
 * Retrofit endpoint: one GET to api/v1/config/check, delivered as an RxJava Observable of
 * ConfigResult.
 */
package app.core;

import io.reactivex.Observable;

import retrofit2.http.GET;

/** The remote switch SplashActivity asks at start (ApiClientHolder.getConfig()). */
public interface ConfigService {

    @GET("api/v1/config/check")
    Observable<ConfigResult> fetch();
}
