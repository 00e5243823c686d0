/*
 * Contract for reading legal document metadata, either for one group or as one full list.
 */
package com.ralvorio.data.document.repos

import com.ralvorio.data.document.model.LegalDocumentGroupEnum
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta

interface LegalDocumentRepository {
    fun getDocuments(group: LegalDocumentGroupEnum): List<RalvoRioLegalDocumentMeta>
    fun getAllDocuments(): List<RalvoRioLegalDocumentMeta>
}
