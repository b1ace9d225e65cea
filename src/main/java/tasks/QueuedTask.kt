/*
 * A single-method unit of work; run takes no arguments and returns nothing.
 */
package tasks

/**
 * A queued task that TaskRunner runs; T is the type of what it works on.
 */
interface QueuedTask<T> {
    fun run()
}
