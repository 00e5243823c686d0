/*
 * Alert card type whose id and name return its typeId and typeName constants.
 */
package com.ralvorio.home.data.levelup.alertcard

object AlertCardTypeNone : AlertCardType {
    val typeId = "alert_card_type_none"
    val typeName = "none"

    override val id: String
        get() = typeId

    override val name: String
        get() = typeName
}
