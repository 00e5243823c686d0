/*
 * Declares an empty singleton object with no members.
 */
package com.landemex.util

object StringUtils
