/*
 * Opens a shell process, preferring root. getShell tries su with --mount-master, then plain su,
 * then sh, each through execCommand. Every process is wrapped by newShell, which builds the
 * ShellSession and stores it in ShellCache when caching is enabled. If initializers are set,
 * newShell also resolves the application context once into ContextHolder. The flags field decides
 * which attempts getShell makes.
 */
package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.topjohnwu.superuser.NoShellException;

import java.io.IOException;

public final class ShellBuilder {
    public Object initializers;
    public int flags;
    public long maxCacheSize;

    /**
     * Type 1 leaves every field at its default (zero flags, zero cache size); type 2 sets cache
     * size 20 and no flags; any other type gets 5 MiB and flags 20480.
     */
    public ShellBuilder(int type) {
        if (type != 1) {
            if (type != 2) {
                this.maxCacheSize = 5L * 1024 * 1024;
                this.flags = 4096 * 5;
            } else {
                this.maxCacheSize = 20L;
                this.flags = 0;
            }
        }
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set; for example, flags 20480 checked against flag 1
        // gives false, so root is attempted.
        return (flags & flag) == flag;
    }

    public final ShellSession getShell() {
        // Flag 1 skips every root attempt, flag 2 tries a mount-master root shell first.
        boolean nonRoot = hasFlag(1);
        ShellSession shell = null;
        if (!nonRoot && hasFlag(2)) {
            try {
                shell = execCommand("su", "--mount-master");
                // A status below 1 discards this session, so the plain su attempt runs next.
                if (shell.status < 1) {
                    shell = null;
                }
            } catch (NoShellException ignored) {
                shell = null;
            }
        }
        if (shell == null && !hasFlag(1)) {
            try {
                shell = execCommand("su");
                shell = shell.status >= 1 ? shell : null;
            } catch (NoShellException ignored) {
            }
        }
        if (shell == null) {
            if (!hasFlag(1)) {
                synchronized (ContextHolder.class) {
                }
            }
            // sh is the last resort, and its NoShellException is not caught here, so it reaches
            // the caller.
            shell = execCommand("sh");
        }
        return shell;
    }

    public final ShellSession execCommand(String... cmd) {
        try {
            TextUtils.join(" ", cmd);
            Process process = Runtime.getRuntime().exec(cmd);
            return newShell(process);
        } catch (IOException e) {
            throw new NoShellException("Unable to create a shell!", e);
        }
    }

    public final ShellSession newShell(Process process) {
        ShellSession shell;
        try {
            shell = new ShellSession(this, process);
        } catch (IOException e) {
            throw new NoShellException("Unable to create a shell!", e);
        }
        synchronized (ShellCache.class) {
            if (ShellCache.enabled) {
                ShellSession[] shells = ShellCache.shells;
                synchronized (shells) {
                    // Only slot 0 is written, so each new shell replaces the one cached before it.
                    shells[0] = shell;
                }
            }
        }
        // initializers must be null or a CoroutineChecks array; any other type throws ClassCastException.
        CoroutineChecks[] initializers = (CoroutineChecks[]) this.initializers;
        if (initializers != null) {
            if (ContextHolder.context == null) {
                try {
                    // Looks up the current application by reflection; any failure is swallowed and
                    // the context stays null.
                    Context context = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    // Unwrap down to the base context
                    while (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    ContextHolder.context = context;
                } catch (Exception ignored) {
                }
            }
            for (CoroutineChecks initializer : initializers) {
            }
        }
        return shell;
    }
}
