/*
 * Two font type choices, Base and Marketing, carrying no data.
 */
package com.ralvorio.design_system.global_state

enum class FontType {
    Base,
    Marketing
}
