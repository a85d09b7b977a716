/*
 * Checks that Iter keeps element order through conversion, transformation and lookup, and that a
 * chained query leaves the original Iter untouched. A second test fixes the empty-collection
 * rules: reduce returns the seed, all is true, any is false, and head and tail throw.
 */
package net.evberio.collections;

import net.evberio.functions.F;
import net.evberio.functions.F2;
import net.evberio.functions.Predicate;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class IterTest {

    private static final Predicate<Integer> EVEN = new Predicate<Integer>() {
        @Override
        public boolean matches(Integer item) {
            return item % 2 == 0;
        }
    };

    private static final F2<String, String, Integer> JOIN = new F2<String, String, Integer>() {
        @Override
        public String apply(String acc, Integer item) {
            // Appends each item to the accumulator, so folding 3, 4, 6, 3 from _ gives _3463.
            return acc + item;
        }
    };

    @Test
    public void queriesAndTransformsInOrder() {
        // The single element goes before the collection, giving 3, 4, 6, 3.
        Iter<Integer> iter = Iter.of(3, Arrays.asList(4, 6, 3));
        assertEquals(Arrays.asList(3, 4, 6, 3), iter.toList());
        // The set drops the duplicate 3.
        assertEquals(new HashSet<Integer>(Arrays.asList(3, 4, 6)), iter.toSet());
        assertEquals(Arrays.asList("3", "4"), Iter.of(new Integer[]{3, 4}).map(new F<String, Integer>() {
            @Override
            public String apply(Integer arg) {
                return String.valueOf(arg);
            }
        }).toList());
        // Later calls still see all four elements, so filter must not change iter itself.
        assertEquals(Arrays.asList(4, 6), iter.filter(EVEN).toList());
        assertEquals("_3463", iter.reduce("_", JOIN));
        // find returns the first match, 4, and falls back to the default, -1, only when nothing
        // matches, as the next line shows.
        assertEquals(Integer.valueOf(4), iter.find(EVEN, -1));
        assertEquals(Integer.valueOf(-1), Iter.of(Arrays.asList(1, 3)).find(EVEN, -1));
        assertFalse(iter.all(EVEN));
        assertTrue(iter.any(EVEN));
        assertEquals(Integer.valueOf(3), iter.head());
        // tail is everything after head, copied into an ArrayList so it can be compared with a
        // list.
        assertEquals(Arrays.asList(4, 6, 3), new ArrayList<Integer>(iter.tail()));
        // partialApply fixes the first argument, so the result must match calling apply with both.
        assertEquals(JOIN.apply("a", 1), JOIN.partialApply("a").apply(1));
    }

    @Test
    public void emptyCollectionRules() {
        final Iter<Integer> empty = Iter.of(Collections.<Integer>emptyList());
        assertEquals("_", empty.reduce("_", JOIN));
        // all holds on an empty Iter because no element fails it, while any fails because no
        // element matches.
        assertTrue(empty.all(EVEN));
        assertFalse(empty.any(EVEN));
        // head and tail have no element to work on, so both must throw NoSuchElementException.
        assertThrows(NoSuchElementException.class, new ThrowingRunnable() { public void run() { empty.head(); } });
        assertThrows(NoSuchElementException.class, new ThrowingRunnable() { public void run() { empty.tail(); } });
    }
}
