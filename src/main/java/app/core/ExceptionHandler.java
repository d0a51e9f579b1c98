package app.core;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends Call.Element {
    public static final DefaultHandler defaultHandler = DefaultHandler.instance;

    void handleException(Call call, Throwable th) throws IllegalAccessException, InvocationTargetException;

    public static final class DefaultHandler implements Call.HandlerFactory<ExceptionHandler> {
        public static final DefaultHandler instance = new DefaultHandler();
    }
}
