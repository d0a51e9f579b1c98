/*
 * Runtime-retained marker for event subscriber methods. By default a method is not sticky, has
 * priority 0 and is delivered on the posting thread, in EventBus ThreadMode terms.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 标记事件订阅方法
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

    boolean sticky() default false;

    int priority() default 0;

    ThreadMode threadMode() default ThreadMode.POSTING;

}
