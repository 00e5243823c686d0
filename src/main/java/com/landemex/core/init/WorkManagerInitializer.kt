/*
 * Declares an empty singleton object with no members or state.
 */
package com.landemex.core.init

internal object WorkManagerInitializer
