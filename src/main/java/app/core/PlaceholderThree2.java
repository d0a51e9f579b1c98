package app.core;

// 占位类 3
public final class PlaceholderThree2 {
}
