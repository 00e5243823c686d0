/*
 * Names the three lock UI actions: lock, unlock, or update text only.
 */
package com.landemex.util.tuples

enum class LockState {
    LOCK,
    UNLOCK,
    UPDATE_TEXT
}
