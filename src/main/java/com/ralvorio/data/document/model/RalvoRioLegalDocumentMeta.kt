/*
 * One entry of the legal documents list: an external link, a subsection that opens another
 * LegalDocumentGroupEnum group, or an open-source entry carrying only a name.
 */
package com.ralvorio.data.document.model

sealed class RalvoRioLegalDocumentMeta(open val name: String) {

    data class Linkable(override val name: String, val url: String) : RalvoRioLegalDocumentMeta(name)

    data class Subsection(override val name: String, val group: LegalDocumentGroupEnum) : RalvoRioLegalDocumentMeta(name)

    data class OpenSourceInfo(override val name: String) : RalvoRioLegalDocumentMeta(name)
}
