package app.core;

/** The envelope of ConfigApi.getIpConfig: the same fields as ApiResponse. */
public class DataResponse<T> extends ApiResponse<T> {
}
