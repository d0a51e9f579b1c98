package app.core;

public final class MarkerOne {
}
