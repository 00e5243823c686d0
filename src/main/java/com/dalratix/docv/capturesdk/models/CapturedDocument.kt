package com.dalratix.docv.capturesdk.models

/**
 * What a submitted module hands back to the orchestrator: the next step to show.
 */
interface CapturedDocument {
    /** The message to show when the submission was refused; null when there is none. */
    val submissionErrorMessage: String?
        get() = null

    fun getDescription(): String? = null

    /**
     * What ChangeDetector compares between two documents of the same class; by default the
     * document itself, so any change of content counts as a new document.
     */
    fun comparisonKey(): Any? = this
}
