package com.ralvorio.support.zendesk.suncochat

import io.smooch.core.MessageAction

/**
 * An interface used to control the behaviour of conversation post back button clicks
 */
interface SuncoConversationPostbackButtonHandler {
	/**
	 * Called with the action of each tapped postback button, and returns a Boolean outcome for
	 * that click.
	 */
	fun handleClick(action: MessageAction): Boolean

	fun dispatch(key: Int, vararg args: Any?): Any?
}
