package app.core;

import java.util.ListIterator;

public interface IteratorProcessor {
  void process(ListIterator<Content> iterator);
}
