/*
 * Enumerates cross-sell entry points, with END_OF_CASHOUT as the only value.
 */
package com.ralvorio.data.cross.sell

enum class EntryPoint {
    END_OF_CASHOUT,
}
