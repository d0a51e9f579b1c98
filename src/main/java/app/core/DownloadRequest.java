/*
 * Declares an interface for controlling a request and querying its running, finished or cancelled
 * state.
 */
package app.core;

public interface DownloadRequest {
  void recycle();

  void pause();

  void clear();

  boolean isRunning();

  boolean isDone();

  boolean isCancelled();

  boolean hasResource();

  boolean isEquivalentTo(DownloadRequest other);
}
