package app.core;

/**
* Leerer Platzhalter.
*/
public final class Placeholder4 {
}
