/*
 * Serves a list to a wheel picker through WheelAdapter by size and by index.
 */
package app.core;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter {
  public List<T> items;
  
  public ListWheelAdapter(List<T> items) {
    this.items = items;
  }
  
  @Override
  public Object getItem(int index) {
    // An index outside 0 to size-1 yields an empty string instead of an exception.
    if (index >= 0 && index < this.items.size())
      return this.items.get(index); 
    return "";
  }
  
  @Override
  public int getItemsCount() {
    return this.items.size();
  }
}
