/*
 * Executor2 whose execute does nothing and whose getValue returns the int fixed at construction.
 */
package app.core;

/**
 * 固定int对象的实现
 * */
public final class IntValueHolder implements Executor2{

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public void execute() {
    }

    @Override
    public int getValue() {
        return value;
    }
}
