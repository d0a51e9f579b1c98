/*
 * Describes one event-bus subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality is decided only by a lazily built text signature of declaring class, method name
 * and event type, so two instances that differ only in priority, threadMode or sticky are equal.
 */
package app.core;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    /**
     * Null until buildSignature runs; not final because it is filled on the first equals call.
     */
    public String methodSignature;
    public final Class<?> eventType;
    public final Method method;
    public final int priority;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public SubscriberMethodInfo(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriberMethodInfo)) {
            return false;
        }
        // Both sides are built first because either signature may still be null.
        buildSignature();
        SubscriberMethodInfo subscriberMethodInfo = (SubscriberMethodInfo) obj;
        subscriberMethodInfo.buildSignature();
        return this.methodSignature.equals(subscriberMethodInfo.methodSignature);
    }


    // Lazily builds "DeclaringClass#method(EventType" used for equality.
    public final synchronized void buildSignature() {
        if (this.methodSignature == null) {
            StringBuilder sb = new StringBuilder(64);
            Method method = this.method;
            sb.append(method.getDeclaringClass().getName());
            sb.append('#');
            sb.append(method.getName());
            sb.append('(');
            sb.append(this.eventType.getName());
            this.methodSignature = sb.toString();
        }
    }


    /**
     * Equal signatures imply the same declaring class and method name, which Method.hashCode is
     * computed from, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return this.method.hashCode();
    }
}
