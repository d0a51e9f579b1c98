/*
 * Holds one eagerly created shared instance, and the class has no other members.
 */
package app.core;

public final class SingletonHolder {

    public static final SingletonHolder instance;

    static {
        instance = new SingletonHolder();
    }
}
