/*
 * Ordered jar fill states; stringValue yields the name for EMPTY, FULL and DONE, otherwise the
 * ordinal, so LEVEL3 gives "3".
 */
package com.landemex.savings.views.tipjar

enum class Level {
    EMPTY,
    LEVEL1,
    LEVEL2,
    LEVEL3,
    LEVEL4,
    LEVEL5,
    LEVEL6,
    LEVEL7,
    LEVEL8,
    LEVEL9,
    LEVEL10,
    FULL,
    DONE;

    val stringValue: String
        get() {
            return when (this) {
                EMPTY -> this.toString()
                FULL -> this.toString()
                DONE -> this.toString()
                else -> this.ordinal.toString()
            }
        }
}
