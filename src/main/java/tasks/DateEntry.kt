package tasks

/**
 * A queued task that TaskRunner runs; T is the type of what it works on.
 */
interface DateEntry<T> {
    fun run()
}
