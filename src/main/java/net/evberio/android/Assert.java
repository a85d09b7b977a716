/*
 * Static checks that throw when a condition fails. Each overload without a message builds a
 * default message and delegates to the overload that takes one. A failed object equality check
 * raises AssertionError, and every other failed check raises IllegalArgumentException, so callers
 * that catch one type will not see the other.
 */
package net.evberio.android;

@SuppressWarnings({"UnusedDeclaration"})
public class Assert {

    public static void notNull(Object instance) {
        notNull(instance, "Nobody expects null");
    }

    public static void notNull(Object instance, String errorMessage) {
        if (instance == null) throw new IllegalArgumentException(errorMessage);
    }

    public static void equals(Object expected, Object actual) {
        // The default message is formatted before the check runs, so toString is called on both
        // values even when they are equal.
        equals(expected, actual, String.format("Nobody expects that %s is not equal to %s", expected, actual));
    }

    public static void equals(Object expected, Object actual, String errorMessage) {
        // Two nulls pass. A null expected with a non-null actual fails, and otherwise the expected
        // object's equals decides, so the comparison is always made from expected's side.
        if ((expected == null) && (actual != null)) throw new AssertionError(errorMessage);
        if (expected != null && !expected.equals(actual)) throw new AssertionError(errorMessage);
    }

    public static void notEquals(int left, int right) {
        notEquals(left, right, String.format("Nobody expects that %d equals %d", left, right));
    }

    public static void notEquals(int left, int right, String errorMessage) {
        if (left == right) throw new IllegalArgumentException(errorMessage);
    }

    public static void equals(double left, double right) {
        equals(left, right, String.format("Nobody expects that %s not equals %s", left, right));
    }

    public static void equals(double left, double right, String errorMessage) {
        // Double.compare is used instead of ==, so NaN counts as equal to NaN and 0.0 differs from
        // -0.0. For example, equals(0.0, -0.0) throws.
        if (Double.compare(left, right) != 0) throw new IllegalArgumentException(errorMessage);
    }

    public static void notEquals(double left, double right) {
        notEquals(left, right, String.format("Nobody expects that %s equals %s", left, right));
    }

    public static void notEquals(double left, double right, String errorMessage) {
        if (Double.compare(left, right) == 0) throw new IllegalArgumentException(errorMessage);
    }

    public static void isTrue(boolean expression) {
        isTrue(expression, String.format("Nobody expects that '%s' is true", expression));
    }

    public static void isTrue(boolean expression, String errorMessage) {
        if (!expression) throw new IllegalArgumentException(errorMessage);
    }

    public static void isFalse(boolean expression) {
        isFalse(expression, String.format("Nobody expects that '%s' is false", expression));
    }

    public static void isFalse(boolean expression, String errorMessage) {
        isTrue(!expression, errorMessage);
    }
}
