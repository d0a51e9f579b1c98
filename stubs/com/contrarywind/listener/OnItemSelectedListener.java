package com.contrarywind.listener;

/**
 * Stand-in for com.contrarywind:wheelview's OnItemSelectedListener (not on Maven Central).
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
