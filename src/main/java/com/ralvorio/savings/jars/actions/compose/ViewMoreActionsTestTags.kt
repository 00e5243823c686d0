/*
 * Test tag strings that the action rows attach to their labels.
 */
package com.ralvorio.savings.jars.actions.compose

object ViewMoreActionsTestTags {
    const val add_new_tip_jar = "add-new-jar"
    const val view_all_jars_tag = "view-all-jars"
    const val withdraw_tip_jar = "withdraw"
    const val close_account = "close-account"
}
