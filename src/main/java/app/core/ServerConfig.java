/*
 * A single process-wide holder of one double. The field is volatile, so a value set on one thread
 * is seen by readers on other threads without locking.
 */
package app.core;

/**
 * Server-side limits read by AppSettings: the scale limit against which the device's scale factor
 * picks the fallback level (factor below the limit: level 0, else 1). Holds the value the config
 * sets; 0 until then.
 */
public final class ServerConfig {
    private static final ServerConfig instance = new ServerConfig();
    private volatile double scaleLimit;

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    public double getScaleLimit() {
        return scaleLimit;
    }

    public void setScaleLimit(double scaleLimit) {
        this.scaleLimit = scaleLimit;
    }
}
