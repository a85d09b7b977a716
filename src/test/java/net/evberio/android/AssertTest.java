/*
 * Checks which inputs each Assert check accepts and which it rejects, and pins down the exception
 * type each failure must throw.
 */
package net.evberio.android;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import static org.junit.Assert.assertThrows;

public class AssertTest {

    @Test
    public void passesOnGoodInput() {
        Assert.notNull("x");
        Assert.equals("a", "a");
        // The cast selects the Object overload, so two nulls must count as equal.
        Assert.equals((Object) null, null);
        Assert.notEquals(1, 2);
        // These two lines expect double comparison where NaN equals itself and 0.0 differs from
        // -0.0, unlike the == operator.
        Assert.equals(Double.NaN, Double.NaN);
        Assert.notEquals(0.0, -0.0);
        Assert.isTrue(true);
        Assert.isFalse(false);
    }

    @Test
    public void throwsOnBadInput() {
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.notNull(null); } });
        // A mismatch between objects must raise AssertionError, while every other failed check
        // below expects IllegalArgumentException.
        assertThrows(AssertionError.class, new ThrowingRunnable() { public void run() { Assert.equals("a", "b"); } });
        assertThrows(AssertionError.class, new ThrowingRunnable() { public void run() { Assert.equals(null, "b"); } });
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.notEquals(1, 1); } });
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.equals(1.0, 2.0); } });
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.notEquals(1.5, 1.5); } });
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.isTrue(false); } });
        assertThrows(IllegalArgumentException.class, new ThrowingRunnable() { public void run() { Assert.isFalse(true); } });
    }
}
