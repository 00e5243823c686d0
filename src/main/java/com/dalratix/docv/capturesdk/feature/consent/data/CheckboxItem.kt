/*
 * Models one consent checkbox with its id, text, required flag and checked state, and overrides
 * hashing and printing.
 */
package com.dalratix.docv.capturesdk.feature.consent.data

data class CheckboxItem(
    override val id: String,
    val content: String,
    val mandatory: Boolean,
    val value: Boolean
) : ConsentItem() {
    // Hash order is id, mandatory, content, value, with booleans counted as 1 or 0
    override fun hashCode(): Int {
        // All four constructor fields enter the hash, matching the generated equals, so equal
        // items hash alike.
        var result = id.hashCode()
        result = result * 31 + (if (mandatory) 1 else 0)
        result = result * 31 + content.hashCode()
        result = result * 31 + (if (value) 1 else 0)
        return result
    }

    override fun toString(): String =
        "Checkbox(id=$id, mandatory=$mandatory, content=$content, value=$value)"
}
