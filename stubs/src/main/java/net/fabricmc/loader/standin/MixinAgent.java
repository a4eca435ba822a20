// Stand-in for the Fabric loader, written for the Demesne project (not Fabric's own code):
// a Java agent that starts sponge-mixin and weaves the mixins of every fabric.mod.json
// into the classes that the application class loader defines.
//   -javaagent:demesne-stubs.jar          client side (default)
//   -javaagent:demesne-stubs.jar=server   server side ("client" mixins are left out)
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.IMixinService;
import org.spongepowered.asm.service.MixinService;

import net.fabricmc.api.EnvType;

public final class MixinAgent {
    /** Classes never handed to mixin: the JDK, mixin itself, ASM, the libraries used here, and this package. */
    private static final String[] EXCLUDED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/",
        "org/spongepowered/", "org/objectweb/asm/",
        "com/google/gson/", "com/google/common/", "org/apache/logging/log4j/",
        "net/fabricmc/loader/standin/",
    };

    private static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();
    private static volatile EnvType side;

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        String arg = args == null ? "" : args.trim();
        EnvType envType;
        if (arg.isEmpty() || arg.equalsIgnoreCase("client")) {
            envType = EnvType.CLIENT;
        } else if (arg.equalsIgnoreCase("server")) {
            envType = EnvType.SERVER;
        } else {
            throw new IllegalArgumentException("MixinAgent: unknown argument '" + args + "' (use client or server)");
        }

        List<String> configs = mixinConfigs(envType);

        MixinBootstrap.init();
        IMixinService service = MixinService.getService();
        if (!(service instanceof StandinMixinService)) {
            throw new IllegalStateException("MixinAgent: mixin chose the service " + service.getName()
                    + " instead of " + StandinMixinService.NAME);
        }
        StandinMixinService standin = (StandinMixinService) service;

        MixinEnvironment.Side mixinSide = envType == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER;
        for (MixinEnvironment.Phase phase : new MixinEnvironment.Phase[] {
                MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT}) {
            MixinEnvironment.getEnvironment(phase).setSide(mixinSide);
        }
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        standin.gotoPhase(MixinEnvironment.Phase.INIT);
        standin.gotoPhase(MixinEnvironment.Phase.DEFAULT);

        inst.addTransformer(new Weaver(standin.createTransformer()));
        side = envType;
        System.err.println("[fabric stand-in] mixin side " + envType + ", configs " + configs);
    }

    /** The side the agent was started for, or null when the JVM runs without the agent. */
    public static EnvType getSide() {
        return side;
    }

    /** Every error met while weaving a class (each is also printed to System.err when it happens). */
    public static List<Throwable> getFailures() {
        return Collections.unmodifiableList(FAILURES);
    }

    /** The "mixins" entries of every fabric.mod.json: "x.mixins.json" or {"config": ..., "environment": ...}. */
    private static List<String> mixinConfigs(EnvType envType) {
        Set<String> configs = new LinkedHashSet<>();
        for (JsonObject mod : Loader.modJsons()) {
            JsonArray mixins = mod.getAsJsonArray("mixins");
            if (mixins == null) {
                continue;
            }
            for (JsonElement entry : mixins) {
                if (entry.isJsonObject()) {
                    JsonObject object = entry.getAsJsonObject();
                    JsonElement environment = object.get("environment");
                    String env = environment == null ? "*" : environment.getAsString();
                    if (env.equals("*") || env.equalsIgnoreCase(envType.name())) {
                        configs.add(object.get("config").getAsString());
                    }
                } else {
                    configs.add(entry.getAsString());
                }
            }
        }
        return new ArrayList<>(configs);
    }

    private static final class Weaver implements ClassFileTransformer {
        private final ClassLoader appLoader = ClassLoader.getSystemClassLoader();
        private final IMixinTransformer transformer;

        Weaver(IMixinTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                                ProtectionDomain protectionDomain, byte[] classfileBuffer) {
            if (loader != appLoader || className == null || classBeingRedefined != null || excluded(className)) {
                return null;
            }
            String name = className.replace('/', '.');
            try {
                byte[] woven = transformer.transformClassBytes(name, name, classfileBuffer);
                return woven == classfileBuffer ? null : woven;
            } catch (Throwable t) {
                // the JVM would drop anything thrown here without a word: print it and keep it
                FAILURES.add(t);
                System.err.println("[fabric stand-in] mixin failed on " + name + ", the class loads unchanged:");
                t.printStackTrace();
                return null;
            }
        }

        private static boolean excluded(String className) {
            for (String prefix : EXCLUDED) {
                if (className.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }
}
