/*
 * Wraps a collection in a small functional API of map, filter, reduce, find, all and any. map and
 * filter copy their results into a new ArrayList inside a fresh Iter, so chained calls never alter
 * the source. Iteration and head read the wrapped collection directly, while toList, toSet and
 * tail return unmodifiable copies.
 */
package net.evberio.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.evberio.functions.F;
import net.evberio.functions.F2;
import net.evberio.functions.Predicate;

public class Iter<E> implements Iterable<E> {

    /**
     * Stored without copying, so changes made to a collection passed to of() remain visible
     * through this Iter.
     */
    private final Collection<E> collection;

    public static <E> Iter<E> of(Collection<E> coll) {
        return new Iter<E>(coll);
    }

    public static <E> Iter<E> of(E head, Collection<E> tail) {
        List<E> holder = new ArrayList<E>(tail.size() + 1);
        holder.add(head);
        holder.addAll(tail);
        return new Iter<E>(holder);
    }

    public static <E> Iter<E> of(E[] data) {
        // Arrays.asList returns a view backed by the array, so later writes to the array show
        // through this Iter.
        return Iter.of(Arrays.asList(data));
    }

    private Iter(Collection<E> c) {
        collection = c;
    }

    public List<E> toList() {
        List<E> result = new ArrayList<E>(collection.size());
        result.addAll(collection);
        return Collections.unmodifiableList(result);
    }

    public Set<E> toSet() {
        Set<E> result = new HashSet<E>(collection.size());
        result.addAll(collection);
        return Collections.unmodifiableSet(result);
    }

    @Override
    public Iterator<E> iterator() {
        return collection.iterator();
    }

    public <R> Iter<R> map(F<R, E> f) {
        List<R> result = new ArrayList<R>(collection.size());
        for (E e : collection) {
            result.add(f.apply(e));
        }
        return Iter.<R>of(result);
    }

    /**
     * Folds left in iteration order. For example, starting with 0 and the function (acc, e) -> acc
     * + e over [1, 2, 3] gives ((0+1)+2)+3 = 6. An empty collection returns starting unchanged.
     */
    public <R> R reduce(R starting, F2<R, R, E> f) {
        R result = starting;
        for (E e : collection) {
            result = f.apply(result, e);
        }
        return result;
    }

    public Iter<E> filter(Predicate<E> predicate) {
        Collection<E> result = new ArrayList<E>();
        for (E e : collection) {
            if (predicate.matches(e)) {
                result.add(e);
            }
        }
        return Iter.of(result);
    }

    /**
     * Throws NoSuchElementException when the collection is empty.
     */
    public E head() {
        return collection.iterator().next();
    }

    public Collection<E> tail() {
        Iterator<E> iter = collection.iterator();
        // Skips the head element. On an empty collection this call throws NoSuchElementException.
        iter.next();
        ArrayList<E> list = new ArrayList<E>(collection.size());
        while (iter.hasNext()) {
            list.add(iter.next());
        }
        return Collections.unmodifiableCollection(list);
    }

    public E find(Predicate<E> matcher, E defaultValue) {
        for (E e : collection) {
            if (matcher.matches(e)) return e;
        }
        return defaultValue;
    }

    /**
     * Returns true for an empty collection, whereas any returns false for one. Both stop at the
     * first element that decides the result.
     */
    public boolean all(Predicate<E> matcher) {
        for (E e : collection) {
            if (!matcher.matches(e)) return false;
        }
        return true;
    }

    public boolean any(Predicate<E> matcher) {
        for (E e : collection) {
            if (matcher.matches(e)) return true;
        }
        return false;
    }
}
