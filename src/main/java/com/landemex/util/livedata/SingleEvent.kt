package com.landemex.util.livedata

/**
 * This class is meant to be used with LiveData to allow for single time publishing of information.
 * It prevents the LiveData observer from receiving the same event on rotation of view etc...
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write


    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The first call consumes the event, and later calls or redelivered observers get
            // null. peekContent ignores the flag.
            hasBeenHandled = true
            content
        }
    }


    fun peekContent(): T = content
}
