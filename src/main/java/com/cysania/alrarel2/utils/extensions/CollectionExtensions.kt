package com.cysania.alrarel2.utils.extensions

fun <T> List<T>.limit(size: Int): List<T> {
    if (this.size > size) {
        // When trimming, this returns a view that shares the original's storage; otherwise it
        // returns the same instance. The view is a List, not the receiver's own class.
        return this.subList(0, size)
    }
    return this
}

fun <T> Iterable<T>.moveToStart(predicate: (T) -> Boolean): Iterable<T> {
    // Relative order is kept within both groups, and the result is a new list.
    val (matching, notMatching) = partition(predicate)
    return mutableListOf<T>().apply {
        addAll(matching)
        addAll(notMatching)
    }
}

/**
 * Only the first match is removed, so the iterator must support remove().
 */
fun <T> MutableIterable<T>.removeFirst(predicate: (T) -> Boolean) {
    iterator().run {
        while (hasNext()) {
            if (predicate(next())) {
                remove()
                break
            }
        }
    }
}
