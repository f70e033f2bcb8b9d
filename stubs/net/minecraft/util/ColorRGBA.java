// Stand-in for Minecraft's colour value.
package net.minecraft.util;

public record ColorRGBA(int rgba) {}
