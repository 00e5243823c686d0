package com.ralvorio.tools.debug

internal sealed class BrazeDebugItem(
    open val title: String
) {
    /**
     * As a data class, Header compares by title, matching how the adapter's diff tells items
     * apart.
     */
    data class Header(override val title: String) : BrazeDebugItem(title)
    sealed class Button(
        override val title: String
    ) : BrazeDebugItem(title) {
        // Braze SDK Features
        class ContentCards : Button("Content Cards")
        /**
         * ContentCards and NewsFeed have fixed titles, so each should appear only once in a list.
         */
        class NewsFeed : Button("News Feed")

        // Braze Canvas
        // Clicking one tracks an interaction named "Braze Debug Menu - <title>"
        data class Canvas(override val title: String) : Button(title)
    }
}
