package app.core;

/** Base of ExtraHolder, which adds nothing to it. */
public class BaseHolder {
}
