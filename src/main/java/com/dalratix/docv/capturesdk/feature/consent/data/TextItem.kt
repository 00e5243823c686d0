/*
 * Models a plain text consent entry with an id and its content.
 */
package com.dalratix.docv.capturesdk.feature.consent.data

data class TextItem(
    override val id: String,
    val value: String,
) : ConsentItem() {
    override fun toString(): String = "Text(id=$id, value=$value)"
}
