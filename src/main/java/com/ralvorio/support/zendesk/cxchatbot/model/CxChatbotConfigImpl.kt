/*
 * Supplies the chatbot configuration: the distribution is fixed to the Dialogflow value, and the
 * escalate message is delegated to Configurable with a label, a key and DynamicContent.
 */
package com.ralvorio.support.zendesk.cxchatbot.model

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * @see CxChatbotConfig
 */
object CxChatbotConfigImpl : CxChatbotConfig {

    override val chatbotDistribution: String = CxChatbotConfig.ChatbotDistribution.DIALOGFLOW.value

    override val escalateMessage: String by Configurable(
        "Chat with an advocate",
        "cx_chatbot_escalate_message",
        ConfigurationSourceType.DynamicContent
    )

}
