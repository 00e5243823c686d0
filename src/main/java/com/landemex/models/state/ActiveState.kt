/*
 * Enum with a single ACTIVE constant.
 */
package com.landemex.models.state

enum class ActiveState {
    ACTIVE
}
