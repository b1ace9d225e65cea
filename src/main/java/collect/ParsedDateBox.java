package collect;

/**
 * A mutable reference that the date picker hands to all its listeners, as DateFieldBox does for
 * an int.
 */
public final class ParsedDateBox<T> {
    public T value;
}
