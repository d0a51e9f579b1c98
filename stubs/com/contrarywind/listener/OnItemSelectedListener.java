// Stand-in for the wheelview library (com.contrarywind:wheelview, not served by any registry): told
// the index of the item a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
