/*
 * The UI interaction kinds: tap, scroll, swipe and back.
 */
package com.ralvorio.platform.services.rum

public enum class RumUiAction {
    TAP,
    SCROLL,
    SWIPE,
    BACK,
}
