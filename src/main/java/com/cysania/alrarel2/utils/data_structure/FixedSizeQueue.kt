/*
 * A ConcurrentLinkedQueue capped at queueSize elements: add and addAll check the current size
 * first and, once the queue is full, drop the tail element before appending, so the head elements
 * stay put.
 */
package com.cysania.alrarel2.utils.data_structure

import java.util.concurrent.ConcurrentLinkedQueue

class FixedSizeQueue<E>(private val queueSize: Int) : ConcurrentLinkedQueue<E>() {

    override fun add(element: E): Boolean {
        return if (size < queueSize) {
            super.add(element)
        } else {
            // When full, last() is the tail, which is the newest element, so it gets replaced:
            // with queueSize 3 holding [a, b, c], add(d) gives [a, b, d].
            super.remove(last())
            super.add(element)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun addAll(elements: Collection<E>): Boolean {
        return if (size == 0) {
            if (elements.size > queueSize) {
                super.addAll(elements.toMutableList().take(queueSize))
            } else {
                super.addAll(elements.toMutableList())
            }
        } else if (size < queueSize) {
            // Room left; e.g. queueSize 5 holding 3 and given 4 elements gives evalSize 2, so only
            // the first two are appended.
            val evalSize = queueSize - size
            if (elements.size > evalSize) {
                super.addAll(elements.toMutableList().take(evalSize))
            } else {
                super.addAll(elements.toMutableList())
            }
        } else if (elements.isEmpty()) {
            false
        } else {
            // On a full queue only the first given element goes in, replacing the tail as add
            // does.
            super.remove(last())
            super.add(elements.toMutableList().firstOrNull() as E)
        }
    }
}
