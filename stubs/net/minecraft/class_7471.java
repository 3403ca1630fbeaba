// Stand-in for Minecraft's SignedMessage: method_44862 is the chatted text.
package net.minecraft;

public record class_7471(String method_44862) {}
