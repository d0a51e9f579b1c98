/*
 * Final class exposing one shared instance of itself through INSTANCE.
 */
package app.core;

/**
 * 单例持有者
 **/
public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
