package app.core;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 配置相关接口
 *
 */
public interface ConfigApi {

  /**
   * 获取IP配置
   */
  @ApiGet("api/v1/config/ip")
  Observable<DataResponse<LocationInfo>> getIpConfig();

  /**
   * 检查配置更新
   */
  @ApiGet("api/v1/config/check")
  Observable<ApiResponse<Boolean>> checkConfig();

  /**
   * 提交建议
   */
  @ApiPost("api/v1/config/suggestion")
  Observable<ApiResponse<Long>> submitSuggestion(@ApiBody Map<String, String> body);

  /**
   * 获取各组件版本号
   */
  @ApiPost("api/v1/config/vl")
  @ApiHeaders({ "Content-Type: application/json", "Accept: application/json" })
  Observable<ApiResponse<VersionList>> fetchVersionList(@ApiBody RequestBody body);

  /**
   * 举报
   */
  @ApiPost("api/v1/config/report")
  Observable<ApiResponse<Long>> reportIssue(@ApiBody Map<String, String> body);
}
