/*
 * Gson payload describing one ad, extending TraceRecord. Each private field is read from and
 * written to the JSON key in its @SerializedName, and every value is carried as a String.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class AdInfo extends TraceRecord {

    @SerializedName("requestId")
    private String requestId;
    @SerializedName("adType")
    private String adType;
    @SerializedName("preEcpm")
    private String preEcpm;
    @SerializedName("company")
    private String company;

    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    @SerializedName("adNetworkRitId")
    private String adNetworkRitId;

    @SerializedName("pkg")
    private String pkg;

    @SerializedName("adnName")
    private String adnName;
}
