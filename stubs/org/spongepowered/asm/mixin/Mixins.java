// Stand-in for the Mixin weaver: runs a mixin's handler as if woven into its target.
package org.spongepowered.asm.mixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Mixins {
    /**
     * Real Mixin rewrites bytecode at load time, but this copies same-named static fields into the
     * mixin, then calls the handler reflectively.
     */
    public static <T> T apply(Class<?> target, Class<?> mixin, Object instance, String handler, T argument) {
        try {
            for (Field field : mixin.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    Field shadowed = target.getDeclaredField(field.getName());
                    shadowed.setAccessible(true);
                    field.setAccessible(true);
                    field.set(null, shadowed.get(null));
                }
            }
            for (Method method : mixin.getDeclaredMethods()) {
                if (method.getName().equals(handler)) {
                    method.setAccessible(true);
                    return (T) method.invoke(instance, argument);
                }
            }
            throw new NoSuchMethodException(handler);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
