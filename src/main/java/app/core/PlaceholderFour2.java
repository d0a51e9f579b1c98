package app.core;

// 占位类 4
public final class PlaceholderFour2 {
}
