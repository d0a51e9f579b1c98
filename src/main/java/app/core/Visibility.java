/*
 * Four visibility levels; all() builds a new array of them in declaration order on every call.
 */
package app.core;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    public static final Visibility[] all(){
        return new Visibility[]{
                PUBLIC,PROTECTED,INTERNAL,PRIVATE
        };
    }

}
