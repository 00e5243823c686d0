/*
 * Immutable set of device, app, account and screen values attached to a chat, as returned by
 * ZendeskChatTagRepository.buildTag.
 */
package com.ralvorio.support.zendesk.helpcenter.model

/**
 * Every field has a default, so ZendeskChatTag() gives blank strings, false flags, an empty tag
 * list and -1 earnings.
 */
data class ZendeskChatTag(
    val osVersion: String = "",
    val appVersion: String = "",
    val model: String = "",
    val homeScreenState: String = "",
    val availableEarningsInCents: Int = -1,
    val employerName: String = "",
    val isPushEnabled: Boolean = false,
    val externalId: String = "",
    val screenContext: String = "",
    val perceptFailOver: Boolean = false,
    val eeStatus: String = "",
    val cardStatus: String = "",
    val skill: String = "",
    val accountVerification: String = "",
    val lastAuthenticationInstant: String = "",
    val isSnwbE04: String = "",
    val chatSpecificAdditionalTag: List<String> = emptyList()
)
