// Stand-in for Minecraft's MessageType; class_7602 is a sender's chat format.
package net.minecraft;

public interface class_2556 {
    record class_7602(String senderName) {
        public class_2561 method_44837(class_2561 text) {
            return class_2561.method_43470("<" + senderName + "> " + text.string());
        }
    }
}
