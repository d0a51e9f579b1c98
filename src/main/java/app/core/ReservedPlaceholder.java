package app.core;

public final class ReservedPlaceholder {}
