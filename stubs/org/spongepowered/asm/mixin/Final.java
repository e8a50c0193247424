// Stand-in for Mixin's @Final annotation.
package org.spongepowered.asm.mixin;

public @interface Final {
}
