/*
 * Names sheet button layouts by count: single, double or triple.
 */
package com.ralvorio.intercepts.bottomsheet

enum class ButtonPattern {
    SINGLE,
    DOUBLE,
    TRIPLE
}
