/*
 * A TraceRecord with text content, which Gson writes under the keys co and is_json.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import org.json.JSONObject;

public class MessagePayload extends TraceRecord {
  public static ChangeQuickRedirect changeQuickRedirect;
  @SerializedName("is_json")
  private boolean isJson;
  @SerializedName("co")
  private String content;

  public MessagePayload(String processId, String content) {
    super(processId);
    this.content = content;
  }

  /**
   * isJson is set only after toString succeeds; a null object or a throwing toString is swallowed,
   * leaving content null and isJson false.
   */
  public MessagePayload(String processId, JSONObject content) {
    super(processId);
    try {
      this.content = content.toString();
      this.isJson = true;
    } catch (Exception ignored) {
    }
  }
}
