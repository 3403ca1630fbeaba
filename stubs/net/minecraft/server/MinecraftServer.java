// Stand-in for a Fabric dedicated server: it loads the mod as Fabric Loader would, mixes
// DuplicateChatMixin into its player manager as Mixin would, and carries console lines as chat.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.obdera.chat.mixin.DuplicateChatMixin;

public class MinecraftServer {
    static class PlayerManager extends DuplicateChatMixin implements class_3324 {
        @Override
        public void method_43673(class_7471 message, class_3222 sender, class_2556.class_7602 bound) {
            CallbackInfo ci = new CallbackInfo("method_43673", true);
            // Every @Inject method of DuplicateChatMixin runs here before the broadcast, whatever
            // target or injection point its annotation names, unlike Mixin, which applies each
            // injector only at the method and point it declares.
            for (Method injector : DuplicateChatMixin.class.getDeclaredMethods()) {
                if (injector.isAnnotationPresent(Inject.class)) {
                    try {
                        injector.setAccessible(true);
                        injector.invoke(this, message, sender, bound, ci);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            if (!ci.isCancelled()) {
                class_3324.super.method_43673(message, sender, bound);
            }
        }
    }

    /** Reads "NAME: TEXT" (chat) and "NAME left" lines until the end of input. */
    public static void main(String[] args) throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json")));
        for (var entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        var server = new MinecraftServer();
        var players = new PlayerManager();
        var console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null; ) {
            String[] chat = line.split(": ", 2);
            if (chat.length == 2) {
                players.method_43673(new class_7471(chat[1]), new class_3222(chat[0]), new class_2556.class_7602(chat[0]));
            } else if (line.endsWith(" left")) {
                class_3244 handler = new class_3244(new class_3222(line.substring(0, line.length() - 5)));
                for (var listener : ServerPlayConnectionEvents.DISCONNECT) {
                    listener.onPlayDisconnect(handler, server);
                }
            }
        }
    }
}
