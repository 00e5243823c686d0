package com.ralvorio.support.zendesk.util

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object ZendeskDataModel {

    /**
     * The close-account survey answers, in the order they are shown; none when the key is absent.
     */
    val closeAccountReasons: List<CloseAccountReason> by Configurable<List<CloseAccountReason>>(
      { emptyList() },
      "account_closure_reasons",
      ConfigurationSourceType.DynamicContent,
      object : TypeToken<List<CloseAccountReason>>() {}.type,
    )
}
