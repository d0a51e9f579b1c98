package app.core;

public abstract class AbstractBase extends Function12 {
}
