package app.core;

/**
 * The remote switch: getValue() true shows the agreement dialogs, false goes on, null (no value in
 * the answer) routes on.
 */
public class ConfigResult extends ApiResponse<Boolean> {
}
