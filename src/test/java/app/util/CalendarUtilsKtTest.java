/*
 * Pins down CalendarUtilsKt's small helpers at their edges: negative numbers, zero divisors,
 * out-of-range offsets, short lists and an error suppressing itself. Each assertion is a separate
 * worked case, so a helper's result at a boundary can be read off here before the helper is
 * changed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;

/** CalendarUtilsKt's general helpers; the calendar rules are tested with the screens. */
public class CalendarUtilsKtTest {

    @Test
    public void numbersRoundAndWrapAsTheirCommentsSay() {
        // -1 wraps to 11 mod 12. With true, an exact multiple gives the divisor, 12, not 0. A zero
        // divisor returns the value itself, 5.
        assertEquals(11.0, CalendarUtilsKt.roundedRemainder(-1, 12, false), 0);
        assertEquals(12.0, CalendarUtilsKt.roundedRemainder(12, 12, true), 0);
        assertEquals(5.0, CalendarUtilsKt.roundedRemainder(5, 0, true), 0);
        // A half does not round up here: 2.5 to no decimals gives 2.
        assertEquals(2.0, CalendarUtilsKt.roundToDecimals(2.5, 0), 0);
        assertEquals(1.23, CalendarUtilsKt.roundToDecimals(1.2345, 2), 1e-12);
        // floorInt takes -2.5 down to -3, toInt drops the fraction of -2.7 to give -2, and
        // fractionalPart keeps the sign, giving -0.5.
        assertEquals(-3, CalendarUtilsKt.floorInt(-2.5));
        assertEquals(-2, CalendarUtilsKt.toInt(-2.7));
        assertEquals(-0.5, CalendarUtilsKt.fractionalPart(-2.5), 0);
        assertEquals(9, CalendarUtilsKt.floorMod(-3, 12));
        // The third argument changes the result of 1460 divided by 365 from 4 to 3.
        assertEquals(3, CalendarUtilsKt.floorQuotient(1460, 365, 3));
        assertEquals(4, CalendarUtilsKt.floorQuotient(1460, 365, 0));
        assertEquals(3, CalendarUtilsKt.coerceIn(7, 0, 3));
        // The same 59 in 0..59 passes with a fifth argument of 8 and fails with 0.
        assertTrue(CalendarUtilsKt.inRange(59, 0, 59, true, 8));
        assertFalse(CalendarUtilsKt.inRange(59, 0, 59, true, 0));
        assertEquals(0, CalendarUtilsKt.densityBucket(0));
        assertEquals(240, CalendarUtilsKt.densityBucket(161));
        assertEquals(0, CalendarUtilsKt.densityBucket(641));
    }

    @Test
    public void textHelpers() {
        // A year gets its sign and then at least four digits, so -5 becomes -0005; wider numbers
        // are kept whole.
        assertEquals("-0005", CalendarUtilsKt.formatYear(-5));
        assertEquals("12345", CalendarUtilsKt.formatYear(12345));
        assertEquals("07", CalendarUtilsKt.twoDigits(7));
        assertEquals("123", CalendarUtilsKt.twoDigits(123));
        assertEquals("0042", CalendarUtilsKt.formatNumber(42, true));
        // The start index is one-based, so 3 is c. A length past the end, or a negative one, takes
        // the rest; a start of 0 or past the end gives empty text.
        assertEquals("cdef", CalendarUtilsKt.substring("abcdef", 3, 10));
        assertEquals("cdef", CalendarUtilsKt.substring("abcdef", 3, -1));
        assertEquals("", CalendarUtilsKt.substring("abcdef", 0, 2));
        assertEquals("", CalendarUtilsKt.substring("abcdef", 7, 1));
        assertEquals("ab", CalendarUtilsKt.takeFirst("ab", 3));
        // The search starts at a one-based position: from 1 the first slash is at 3, from 4 the
        // next is at 6, and no match gives 0.
        assertEquals(3, CalendarUtilsKt.oneBasedIndexOf(1, "ab/cd/", "/"));
        assertEquals(6, CalendarUtilsKt.oneBasedIndexOf(4, "ab/cd/", "/"));
        assertEquals(0, CalendarUtilsKt.oneBasedIndexOf(1, "abcd", "/"));
        assertTrue(CalendarUtilsKt.isNumeric("-12.5"));
        assertFalse(CalendarUtilsKt.isNumeric("+1"));
        assertTrue(CalendarUtilsKt.charsEqual('a', 'A', true));
        assertFalse(CalendarUtilsKt.charsEqual('a', 'A', false));
        assertTrue(CalendarUtilsKt.isWhitespaceChar('\u00A0'));
        assertEquals("String", CalendarUtilsKt.simpleClassName("x"));
    }

    @Test
    public void collectionsRangesAndErrors() {
        // An empty input gives an empty list, one element gives an unmodifiable list, and more
        // elements give back the same list object.
        assertEquals(Collections.emptyList(), CalendarUtilsKt.toSafeList(new ArrayList<>()));
        List<String> one = CalendarUtilsKt.toSafeList(new ArrayList<>(Collections.singletonList("a")));
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List<String> many = new ArrayList<>(Arrays.asList("a", "b"));
        assertSame(many, CalendarUtilsKt.toSafeList(many));
        ArrayList<String> list = CalendarUtilsKt.arrayListOf("a", "b");
        list.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), list);
        // The end is excluded, so 2 to 5 ends at 4; an end of Integer.MIN_VALUE gives an empty
        // range.
        assertTrue(CalendarUtilsKt.intRange(0, Integer.MIN_VALUE).isEmpty());
        assertEquals(4, CalendarUtilsKt.intRange(2, 5).getLast());
        assertEquals(36, CalendarUtilsKt.checkRadix(36));
        IllegalArgumentException radix = assertThrows(IllegalArgumentException.class, () -> CalendarUtilsKt.checkRadix(37));
        assertEquals("radix 37 was not in valid range 2..36", radix.getMessage());

        Throwable error = new IllegalStateException("x");
        // Adding an error to itself is ignored; a different error is appended to the suppressed
        // array.
        CalendarUtilsKt.addSuppressed(error, error);
        assertEquals(0, error.getSuppressed().length);
        Throwable other = new RuntimeException();
        CalendarUtilsKt.addSuppressed(error, other);
        assertSame(other, error.getSuppressed()[0]);
        assertSame(error, ((Result.Failure) CalendarUtilsKt.toFailure(error)).exception);
    }
}
