/*
 * Enum with a single PRESSED constant.
 */
package com.landemex.models.state

enum class ButtonState {
    PRESSED
}
