package com.landemex.ui.fragments

/**
 * Lets a fragment control whether its toolbar color is set automatically.
 */
interface AbstractSupportFragmentDefaultToolbarColor {
    /**
     * When true, the toolbar color is set automatically for the fragment; false leaves it to the
     * fragment.
     */
    var shouldAutoSetToolbarColor: Boolean
}
