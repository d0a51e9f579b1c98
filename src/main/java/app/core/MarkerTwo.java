package app.core;

public final class MarkerTwo {
}
