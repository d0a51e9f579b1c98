package app.core;

public interface FunctionDescriptor<R> extends FunctionCallable<R>, FunctionType<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
