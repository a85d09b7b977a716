/*
 * Wraps android.util.Log under a fixed tag. Debug output is written only when the isDebug flag
 * given to the constructor is true, while errors and warnings are always logged.
 */
package net.evberio.android.log;

import android.util.Log;

public class Logger {
    private final String tag;
    private final boolean isDebug;

    public Logger(final String tag, boolean isDebug) {
        this.tag = tag;
        this.isDebug = isDebug;
    }

    public void debug(Object msg) {
        if (isDebug) Log.d(tag, msg.toString());
    }

    public void debug(String msg, Object... args) {
        if (isDebug) Log.d(tag, String.format(msg, args));
    }

    public void debug(final String head, String msg, Object... args) {
        // The head is merged into the format string before args are applied, so a '%' inside head
        // is read as a format specifier.
        debug(String.format("[%s] %s", head, msg), args);
    }

    public void error(String msg) {
        Log.e(tag, msg);
    }

    public void error(String msg, Object... args) {
        Log.e(tag, String.format(msg, args));
    }

    public void error(String msg, Throwable exception) {
        Log.e(tag, msg, exception);
    }

    public void error(String context, String msg, Throwable exception) {
        Log.e(tag, String.format("[%s] %s", context, msg), exception);
    }

    public void warn(String msg) {
        Log.w(tag, msg);
    }
}
