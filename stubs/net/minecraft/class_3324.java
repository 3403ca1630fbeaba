// Stand-in for Minecraft's PlayerManager: broadcasts are printed, as a server console shows chat.
package net.minecraft;

public interface class_3324 {
    default void method_43673(class_7471 message, class_3222 sender, class_2556.class_7602 bound) {
        method_43514(bound.method_44837(class_2561.method_43470(message.method_44862())), false);
    }

    default void method_43514(class_2561 message, boolean overlay) {
        // overlay is ignored here; Minecraft shows overlay messages on the action bar.
        System.out.println(message.string());
    }
}
