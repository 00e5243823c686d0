/*
 * Declares an internal object with no members, visible only inside its module.
 */
package com.ralvorio.creditmonitoring

internal object ChartUtils
