package com.landemex.util.extensions

/**
 * back button state for toolbar
 */
enum class ToolbarBackButton {
    Arrow,
    Close,
    None
}
