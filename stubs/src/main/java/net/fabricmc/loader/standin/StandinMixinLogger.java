// Stand-in for the Fabric loader, written for the Demesne project (not Fabric's own code):
// sponge-mixin's log, printed to System.err (System.out may be a test runner's channel while the
// agent starts). DEBUG and TRACE lines only with -Dmixin.debug=true or -Dmixin.debug.verbose=true.
package net.fabricmc.loader.standin;

import java.io.PrintStream;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

final class StandinMixinLogger extends LoggerAdapterAbstract {
    private static final boolean DEBUG = Boolean.getBoolean("mixin.debug") || Boolean.getBoolean("mixin.debug.verbose");

    StandinMixinLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "Fabric loader stand-in logger (System.err)";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (enabled(level)) {
            FormattedMessage formatted = new FormattedMessage(message, params);
            print(level, formatted.getMessage(), formatted.hasThrowable() ? formatted.getThrowable() : null);
        }
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (enabled(level)) {
            print(level, message, t);
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.DEBUG, "Throwing " + t, t);
        return t;
    }

    private static boolean enabled(Level level) {
        return DEBUG || level.compareTo(Level.INFO) <= 0;
    }

    private void print(Level level, String message, Throwable t) {
        PrintStream err = System.err;
        synchronized (err) {
            err.println("[" + getId() + "/" + level + "] " + message);
            if (t != null) {
                t.printStackTrace(err);
            }
        }
    }
}
