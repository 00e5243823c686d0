/*
 * Lists the top-level work email states; UserProfile declares its own nested copy, in a different
 * order.
 */
package com.ralvorio.data.home.model

enum class WorkEmailStatus {
    OptOut,
    Error,
    Verified,
    Pending,
    ToBeVerified,
    Blocked
}
