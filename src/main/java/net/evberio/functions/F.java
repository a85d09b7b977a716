package net.evberio.functions;

/**
 * Function object interface.
 *
 * @param <R> Returning type
 * @param <P> Passing type
 */
public interface F<R, P> {

    /**
     * Calls function.
     *
     * @param arg argument to apply function to.
     * @return result of application of this function to the given argument
     */
    R apply(P arg);

}
