// Stand-in for the wheelview library (com.contrarywind:wheelview, not served by any registry): the
// items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
