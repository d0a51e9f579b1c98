package app.core;

public final class ReservedHolder {
}
