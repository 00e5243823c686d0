/*
 * Ordered fill stages for the jar drawing, from empty through full and done.
 */
package com.ralvorio.savings.views.tipjar

enum class Level {
    EMPTY,
    LEVEL1,
    LEVEL2,
    LEVEL3,
    LEVEL4,
    FULL,
    DONE,
}
