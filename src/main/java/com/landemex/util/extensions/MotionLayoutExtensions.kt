/*
 * Declares an empty object with no members in the extensions package.
 */
package com.landemex.util.extensions

object MotionLayoutExtensions
