/*
 * Holds six string constants decoded once when the class loads, plus a mutable ad unit id and
 * placement id set through plain setters. Nothing in this class reads those two instance fields
 * back.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;

public class AdConfig {
  public static ChangeQuickRedirect changeQuickRedirect;
  public static final String stringKeyA = StringDecoder.decode("", "");

  public static final String stringKeyB= StringDecoder.decode("", "");

  public static final String stringKeyC = StringDecoder.decode("", "");

  public static final String stringKeyD = StringDecoder.decode("", "");

  public static final String stringKeyE = StringDecoder.decode("", "");

  public static final String stringKeyF = StringDecoder.decode("", "");

  public String adUnitId;

  public String placementId;

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setPlacementId(String placementId) {
    this.placementId = placementId;
  }
}
