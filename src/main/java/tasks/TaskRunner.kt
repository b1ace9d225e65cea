/*
 * Runs queued tasks one at a time by taking the head of a ring buffer and invoking it on the
 * caller's thread.
 */
package tasks

import buffer.RingBuffer

abstract class TaskRunner : BaseTask() {

    var lastRunTime = 0L

    var queue: RingBuffer<QueuedTask<*>>? = null
    var running = false

    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        // Take the element at the head of the ring buffer, if it is not empty.
        var task: QueuedTask<*>? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            // The mask wraps the index only when the element array's size is a power of two. Head
            // equal to tail means the queue is empty.
            queue.head = (head + 1) and (elements.size - 1)
            task = element as QueuedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun stepFor(alreadyRun: Boolean) = if (alreadyRun) 4294967296L else 1L
}
