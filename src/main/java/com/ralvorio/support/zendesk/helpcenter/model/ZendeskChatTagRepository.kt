/*
 * Turns a list of tag strings into one ZendeskChatTag; the mapping is left to implementations.
 */
package com.ralvorio.support.zendesk.helpcenter.model

interface ZendeskChatTagRepository {
    fun buildTag(tags: List<String>): ZendeskChatTag
}
