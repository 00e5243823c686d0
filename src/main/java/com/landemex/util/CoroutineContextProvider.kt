/*
 * Declares an open class with no members, so it can be subclassed.
 */
package com.landemex.util

open class CoroutineContextProvider
