package com.ralvorio.data.lightningspeed.v2

import com.ralvorio.data.lightningspeed.v2.model.DebitCardJsonFirebaseTemplate
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType

/**
 * Retrieves debit card screen templates from config vars.
 */
interface DebitCardRepository {
    /**
     * Returns the screen template parsed from the config var for the given type.
     */
    fun getTemplate(debitCardTemplateType: DebitCardTemplateType): DebitCardJsonFirebaseTemplate
}
