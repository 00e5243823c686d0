/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.ralvorio.tools.analytics

object CashOutLinkAnalytics
