package app.core;

// 占位类 2
public final class PlaceholderTwo2 {
}
