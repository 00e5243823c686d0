/*
 * Declares the title and body text of a disclosures bottom sheet.
 */
package com.ralvorio.configvars.cashout

@Suppress("PropertyName")
interface CashOutPropValueConfigVars {
    val explainerViewDisclosuresBottomSheetTitle: String
    val explainerViewDisclosuresBottomSheetDescription: String
}
