package app.core;

import retrofit2.Response;

/** Represents either a {@linkplain #success(Response) successful} or a {@linkplain #failure(Throwable) failed} call. */
public final class ApiResult<T> {
    /** The response, or null on failure. */
    public final Response<T> response;
    /** The error, or null on success. */
    public final Throwable error;

    public ApiResult(Response<T> response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    /** Create a successful result. */
    public static <T> ApiResult<T> success(Response<T> response) {
        if (response == null) throw new NullPointerException("response == null");
        return new ApiResult<>(response, null);
    }

    /** Create a failed result. */
    public static <T> ApiResult<T> failure(Throwable error) {
        if (error == null) throw new NullPointerException("error == null");
        return new ApiResult<>(null, error);
    }
}
