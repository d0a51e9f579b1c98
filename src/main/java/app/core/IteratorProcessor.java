/*
 * Callback with a single method that receives a ListIterator over Lottie Content objects.
 */
package app.core;

import java.util.ListIterator;
import com.airbnb.lottie.animation.content.Content;

public interface IteratorProcessor {
  void process(ListIterator<Content> iterator);
}
