package com.landemex.debug.data

/**
 * The debug menu's groups, listed by [order]; [label] heads each group and is what the search matches.
 * RECENT holds the last used controls and is placed first; NONE takes the controls given no group.
 */
enum class Sections(val label: String, val order: Int) {
    RECENT("Recently used", 0),
    SESSION("Session", 1),
    NONE("Other", 2),
}
