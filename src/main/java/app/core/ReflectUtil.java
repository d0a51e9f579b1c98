/*
 * Reads a field by name through reflection. The search starts at a given class and climbs the
 * superclass chain until a class declares the field.
 */
package app.core;

import java.lang.reflect.Field;

/** Reads a field by name, declared on the object's class or one of its superclasses. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    /**
     * Starts the search at the runtime class of target, so target must not be null.
     */
    public static Object getField(Object target, String name) throws Exception {
        return getFieldFrom(target.getClass(), target, name);
    }

    public static Object getFieldFrom(Class<?> type, Object target, String name) throws Exception {
        // The search stops after Object, when getSuperclass returns null. Interfaces are never
        // searched.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredField finds private fields too, but only those declared on c itself,
                // which is why the loop moves up one class at a time.
                Field field = c.getDeclaredField(name);
                // Private and protected fields cannot be read without this call.
                field.setAccessible(true);
                // The first class that declares the name wins, so a subclass field hides a
                // superclass field with the same name.
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
