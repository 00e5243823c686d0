/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.landemex.core

object ScreenContextTrackerHelper {

}
