/*
 * Top-level document-center groups, each with its display title in value.
 */
package com.ralvorio.data.document.model

enum class RalvoRioDocumentGroup(val value: String) {
    STATEMENT("Statements"),
    LETTER_NOTICE("Letters & Notices"),
    POLICY_TERMS("Policies & Terms"),
    WORK_DOCUMENTS("Work Documents")
}
