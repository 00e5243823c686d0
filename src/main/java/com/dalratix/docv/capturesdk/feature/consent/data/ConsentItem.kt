package com.dalratix.docv.capturesdk.feature.consent.data

/**
 * An item of the consent step, a checkbox or a block of text, named by its id.
 */
sealed class ConsentItem {
    abstract val id: String
}
