/*
 * Unchecked exception carrying a message and its underlying cause.
 */
package net.evberio.android.database;

public class DatabaseHelperException extends RuntimeException {
    public DatabaseHelperException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
