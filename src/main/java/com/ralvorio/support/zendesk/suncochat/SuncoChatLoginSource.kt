/*
 * Where a chat login started, each source with a fixed string value.
 */
package com.ralvorio.support.zendesk.suncochat

enum class SuncoChatLoginSource(val value: String) { RALVORIO_AUTH("ralvorio_auth"), MODAL_RETRY("modal_retry"), }
