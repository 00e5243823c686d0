/*
 * Groups an enum of the reasons signup is unsupported: pay type, location and other.
 */
package com.landemex.models

object AHSignupInfo {
    enum class UnsupportedReason {
        UnsupportedPayType,
        UnsupportedLocation,
        Misc,
    }
}
