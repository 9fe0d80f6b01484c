package reflection;

import java.lang.reflect.Method;

/**
 * Finds the type a matcher accepts: the first parameter of its own matchesSafely method taking
 * the given number of parameters, searched from the class up through its superclasses.
 */
public final class TypeFinder {
    public final int parameterCount;

    public TypeFinder(int parameterCount) {
        this.parameterCount = parameterCount;
    }

    public Class<?> findExpectedType(Class<?> fromClass) {
        for (Class<?> c = fromClass; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals("matchesSafely") && method.getParameterTypes().length == parameterCount
                        && !method.isSynthetic()) {
                    return method.getParameterTypes()[0];
                }
            }
        }
        throw new Error("Cannot determine correct type for matchesSafely() method.");
    }
}
