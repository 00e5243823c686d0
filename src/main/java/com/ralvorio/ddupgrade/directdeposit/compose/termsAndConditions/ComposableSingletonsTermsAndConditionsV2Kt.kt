/*
 * Holds composable lambdas as fields that render terms-and-conditions content and button rows with
 * fixed sample values. The two sticky lambdas combine a content lambda and a button lambda inside
 * DDUpgradeStickyButton, so editing a content or button field changes the layouts built from it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData
import com.ralvorio.ddupgrade.views.DDUpgradeStickyButton

public object ComposableSingletonsTermsAndConditionsV2Kt {

  @JvmField
  public val termsLambda: @Composable () -> Unit = {
    TermsAndConditionsV2Content(
      "Chase 1234",
      "\$2.99",
      false,
      false,
      RalvoRioCardTermsAndConditionsData("", ""),
      2131955024,
      2131955020,
      {},
    )
  }

  /**
   * remember keeps a single handler instance across recompositions instead of creating a new one
   * each time.
   */
  @JvmField
  public val stickyButtonLambda: @Composable () -> Unit = {
    TermsAndConditionsV2Buttons(remember { LeadBankLinkClickHandler(1) }, {})
  }

  /**
   * Differs from termsLambda only in passing true for the third argument and non-empty heading and
   * body text.
   */
  @JvmField
  public val almostThereLambda: @Composable () -> Unit = {
    TermsAndConditionsV2Content(
      "Chase 1234",
      "\$2.99",
      true,
      false,
      RalvoRioCardTermsAndConditionsData(
        "Almost there",
        "A deposit account will be opened with Lead Bank to securely handle your paycheck.",
      ),
      2131955024,
      2131955020,
      {},
    )
  }

  // Terms content with its sticky button row
  @JvmField
  public val stickyLambda: @Composable () -> Unit = {
    DDUpgradeStickyButton(termsLambda, stickyButtonLambda, isScrollable = false)
  }

  /**
   * actionLambda is read when this lambda runs, not when it is created, so its later declaration
   * does not leave it unset here.
   */
  @JvmField
  public val stickyAlmostLambda: @Composable () -> Unit = {
    DDUpgradeStickyButton(almostThereLambda, actionLambda, showDivider = false, isScrollable = false)
  }

  @JvmField
  public val actionLambda: @Composable () -> Unit = {
    TermsAndConditionsV2Buttons(remember { LeadBankLinkClickHandler(0) }, {})
  }
}
