package com.ralvorio.data.document.repos

import com.ralvorio.data.document.model.LegalDocumentGroupEnum

/**
 * Legal documents, fetched either for a single group or all together.
 */
interface LegalDocumentRepository {
    fun getDocuments(group: LegalDocumentGroupEnum): List<LegalDocument>
    fun getAllDocuments(): ArrayList<LegalDocument>
}
