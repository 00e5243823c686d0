/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ralvorio.referrals.util

object DurationFormatter
