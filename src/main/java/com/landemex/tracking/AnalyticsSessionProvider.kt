/*
 * Declares a contract for supplying the current analytics session identifier.
 */
package com.landemex.tracking

interface AnalyticsSessionProvider {
    fun sessionId(): String
}
