/*
 * Bare ring-buffer storage: a slot array plus head and tail indices, all open to direct reads and
 * writes.
 */
package buffer

/**
 * Slots read from head up to tail. With a power-of-two slot count, an index wraps with the mask
 * elements.size - 1.
 */
class RingBuffer<T>(capacity: Int) {
    var elements: Array<Any?> = arrayOfNulls(capacity)
    var head = 0
    var tail = 0
}
