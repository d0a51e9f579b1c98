package app.core;

/** What a Callback2 accepts. */
public class Payload {
}
