package app.core;

public interface MarkerInterface23 {
}
