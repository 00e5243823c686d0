package com.ralvorio.ui.util.livedata

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class SingleEvent<out T>(val content: T) {
    private var consumed = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content. A null content cannot be told apart from an
        // already handled event.
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
