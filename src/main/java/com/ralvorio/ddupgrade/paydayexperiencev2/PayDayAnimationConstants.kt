/*
 * Declares an empty, module-internal singleton object with no members.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2

internal object PayDayAnimationConstants
