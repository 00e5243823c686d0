package com.landemex.util.extensions

/**
 * The value itself; throws IllegalStateException when it is null.
 */
fun <T : Any> T?.getOrFail(): T = this ?: throw IllegalStateException("Required value was null")
