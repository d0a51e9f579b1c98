package app.core;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 配置相关接口
 *
 */
public interface ConfigApi {

  /**
   * 获取IP配置
   */
  @GET("api/v1/config/ip")
  Observable<DataResponse<LocationInfo>> getIpConfig();

  /**
   * 检查配置更新
   */
  @GET("api/v1/config/check")
  Observable<ApiResponse<Boolean>> checkConfig();

  /**
   * 提交建议
   */
  @POST("api/v1/config/suggestion")
  Observable<ApiResponse<Long>> submitSuggestion(@Body Map<String, String> body);

  /**
   * 获取各组件版本号
   */
  @POST("api/v1/config/vl")
  @Headers({ "Content-Type: application/json", "Accept: application/json" })
  Observable<ApiResponse<VersionList>> fetchVersionList(@Body RequestBody body);

  /**
   * 举报
   */
  @POST("api/v1/config/report")
  Observable<ApiResponse<Long>> reportIssue(@Body Map<String, String> body);
}
