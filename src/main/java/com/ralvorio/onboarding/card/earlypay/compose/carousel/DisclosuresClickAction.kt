/*
 * Maps an integer action code to one sheet operation: 0 dismisses the sheet, 1 and 2 open the fee
 * table and cardholder agreement links, and any other value opens the privacy policy link.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

internal class DisclosuresClickAction(
  private val sheet: EarlyPayDisclosuresBottomSheet,
  private val action: Int,
) : () -> Unit {
  override operator fun invoke() {
    // No value is rejected, so a negative or out-of-range code falls to the else branch and opens
    // the privacy policy link.
    when (action) {
      0 -> sheet.dismiss()
      1 -> sheet.openUrl(sheet.externalDocumentConfigVars.ralvoRioFeeTableLink)
      2 -> sheet.openUrl(sheet.externalDocumentConfigVars.cardholderAgreementLink)
      else ->
        sheet.openUrl(sheet.externalDocumentConfigVars.evolvePrivacyPolicy)
    }
  }
}
