/*
 * A statement's display name paired with its URL.
 */
package com.ralvorio.data.document.model

data class RalvoRioStatementMeta(val name: String, val url: String)
