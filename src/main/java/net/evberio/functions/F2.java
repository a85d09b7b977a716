package net.evberio.functions;

/**
 * Function object wrapper with two arguments.
 *
 * @param <R>  Returning type
 * @param <P1> 1st argument passing type
 * @param <P2> 2nd argument passing type
 */
public abstract class F2<R, P1, P2> {

    /**
     * Calls function.
     *
     * @param arg1 1st argument to apply function to
     * @param arg2 2nd argument to apply function to
     * @return result of application of this function to the both given arguments
     */
    public abstract R apply(P1 arg1, P2 arg2);

    /**
     * Return partially applied function, which accept the 2nd argument.
     *
     * @param p1 1st argument
     * @return partially applied function
     */
    public F<R, P2> partialApply(final P1 p1) {
        // Fixes the first argument, so f.partialApply(a).apply(b) equals f.apply(a, b). Every call
        // delegates to this F2.
        return new F<R, P2>() {
            @Override
            public R apply(final P2 p2) {
                return F2.this.apply(p1, p2);
            }
        };
    }
}
