/*
 * Single-method test on an item, used by Iter's filter and searches.
 */
package net.evberio.functions;

public interface Predicate<T> {

    boolean matches(T item);

}
