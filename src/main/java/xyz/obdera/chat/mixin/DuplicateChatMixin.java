/*
 * Runs at the head of a broadcast method of class_3324, keyed by sender UUID and message content:
 * a new message is recorded and passes through unchanged, while a repeat cancels the normal send
 * and broadcasts the content with its count.
 */
package xyz.obdera.chat.mixin;

import java.util.UUID;

import net.minecraft.class_2556;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.obdera.chat.ChatCompress;
import xyz.obdera.chat.util.MessageUtil;

@Mixin(class_3324.class)
public abstract class DuplicateChatMixin {
    /** Replaces a repeated chat message with a single counted broadcast. */
    @Inject(method = "method_43673(Lnet/minecraft/class_7471;Lnet/minecraft/class_3222;Lnet/minecraft/class_2556$class_7602;)V", at = @At("HEAD"), cancellable = true)
    private void chatCompress$onBroadcast(class_7471 message, class_3222 sender, class_2556.class_7602 bound, CallbackInfo ci) {
        UUID id = sender.method_5667();
        String content = message.method_44862();
        if (ChatCompress.TRACKER.isRepeat(id, content)) {
            // Example: after "hi" the count is 1; a second "hi" merges 1+1 and sends "hi (x2)", a
            // third sends "hi (x3)".
            int count = ChatCompress.TRACKER.countRepeat(id);
            MessageUtil.broadcast((class_3324) (Object) this, MessageUtil.withCounter(bound, content, count));
            ci.cancel();
        } else {
            // Restarting at 1 makes the next duplicate show x2.
            ChatCompress.TRACKER.reset(id, content);
        }
    }
}
