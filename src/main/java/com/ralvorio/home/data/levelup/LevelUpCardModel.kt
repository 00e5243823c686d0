package com.ralvorio.home.data.levelup

/**
 * Interface for Level Up cards.
 */
interface LevelUpCardModel {
    /**
     * May be null, so callers must handle cards without an id.
     */
    val cardId: String?
    fun isSameCardAs(levelUpCardModel: LevelUpCardModel): Boolean

    /**
     * Marker for empty cards.
     */
    interface Empty

    /**
     * Cards that are still loading.
     */
    interface Loading {
        /**
         * Each loading card decides its own visibility.
         */
        val isVisible: Boolean
    }

    /**
     * Marker for content cards.
     */
    interface Content

    /**
     * Marker for hidden cards.
     */
    interface Hidden

    /**
     * Marker for error cards.
     */
    interface Error

    /**
     * Cards that carry an analytics event name and parameters.
     */
    interface Trackable {
        val eventName: String
        val eventParameters: Map<String, Any?>

        companion object
    }
}
