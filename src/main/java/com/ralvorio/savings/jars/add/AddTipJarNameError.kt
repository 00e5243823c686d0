/*
 * Validation outcome for a tip jar name; NONE means it passed.
 */
package com.ralvorio.savings.jars.add

enum class AddTipJarNameError {
    EMPTY,
    TOO_LONG,
    NONE,
}
