package com.contrarywind.adapter;

/**
 * Stand-in for com.contrarywind:wheelview's WheelAdapter (the artifact is not on Maven Central):
 * the two members ListWheelAdapter implements.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
