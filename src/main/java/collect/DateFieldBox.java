package collect;

/**
 * A mutable int that the date picker hands to all its listeners, so a change made through one is
 * seen by the others.
 */
public final class DateFieldBox {
    public int value;
}
