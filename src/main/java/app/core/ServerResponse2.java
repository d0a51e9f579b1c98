/*
 * Gson maps the JSON keys code, messageInfo and serverTime onto these private fields, with
 * messageInfo landing in message.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

public class ServerResponse2 {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @SerializedName("code")
  private int code;
  
  @SerializedName("messageInfo")
  private String message;
  
  @SerializedName("serverTime")
  private long serverTime;
}
