package app.core;

public final class Markers {
}
