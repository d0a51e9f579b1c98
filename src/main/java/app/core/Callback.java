package app.core;

// A callback for a value of type T, as a task row (LayoutSpec) holds one for its reward
// (RewardInfo); rows only store and compare it.
public interface Callback<T> {
}
