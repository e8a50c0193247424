// Stand-in for Mixin's @ModifyVariable annotation.
package org.spongepowered.asm.mixin.injection;

public @interface ModifyVariable {
    String[] method();

    At at();

    boolean argsOnly();
}
