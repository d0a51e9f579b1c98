/*
 * Groups public mutable fields with no behavior; DefaultSettings pins version to 2 and adds
 * maxAge, maxRetries and label.
 */
package app.core;

public abstract class SettingsBase {

  public String host;
  public String path;
  public String userId;
  public String email;
  public String token;
  public long createdAt;
  public long expiresAt;
  public long updatedAt;

  public String name;
  public int retryCount;



  public static class DefaultSettings extends SettingsBase {
    public final int version = 2;
    public long maxAge;
    public int maxRetries;
    public String label;
  }
}
