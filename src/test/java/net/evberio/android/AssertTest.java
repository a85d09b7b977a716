package net.evberio.android;

import org.junit.Test;

import static org.junit.Assert.fail;

public class AssertTest {

    private static void fails(Class<? extends Throwable> expected, Runnable check) {
        try {
            check.run();
        } catch (Throwable e) {
            if (expected.isInstance(e)) return;
            throw new AssertionError("wrong error " + e);
        }
        fail("no " + expected.getSimpleName());
    }

    @Test
    public void passesOnGoodInput() {
        Assert.notNull("x");
        Assert.equals("a", "a");
        Assert.equals((Object) null, null);
        Assert.notEquals(1, 2);
        Assert.equals(Double.NaN, Double.NaN);
        Assert.notEquals(0.0, -0.0);
        Assert.isTrue(true);
        Assert.isFalse(false);
    }

    @Test
    public void throwsOnBadInput() {
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.notNull(null); } });
        fails(AssertionError.class, new Runnable() { public void run() { Assert.equals("a", "b"); } });
        fails(AssertionError.class, new Runnable() { public void run() { Assert.equals(null, "b"); } });
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.notEquals(1, 1); } });
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.equals(1.0, 2.0); } });
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.notEquals(1.5, 1.5); } });
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.isTrue(false); } });
        fails(IllegalArgumentException.class, new Runnable() { public void run() { Assert.isFalse(true); } });
    }
}
