/*
 * Exposes a list of names, a count and a list of numbers.
 */
package app.core;

import java.util.List;

public interface DataSource2 {
  List<String> getNames();
  
  int getCount();
  
  List<Number> getNumbers();
}
