package app.core;

// 占位类 5
public final class PlaceholderFive {
}
