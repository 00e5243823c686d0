/*
 * Composable that renders PersonalLoanLandingScreen inside themedSurface with a fixed Landing
 * state and a no-op event handler. The header, details, three bullet points and CTA text are
 * literals. The agreement and legal models are both built as not showing, so the state describes
 * the landing content with neither modal open.
 */
package com.ralvorio.personalloan.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.personalloan.ui.PersonalLoanState
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanAgreementModel
import com.ralvorio.personalloan.ui.compose.modal.PersonalLoanLegalModel
import com.ralvorio.personalloan.utils.UrlState

@Composable
@PreviewLightDark
fun PersonalLoanLandingSurface() {
    themedSurface {
        // The eventHandler lambda does nothing, so taps on the rendered screen have no effect
        // here.
        PersonalLoanLandingScreen(
            landingState =
                PersonalLoanState.Landing(
                    viewTexts = PersonalLoanState.Landing.ViewTexts(
                        headerText = "Get personalized loan offers",
                        detailsText = "\n" +
                            "                                    We’ve teamed up with ExampleLender to make it easier to pay off high-rate debt with a low-interest personal loan.\n" +
                            "                                    ",
                        subDetailsPoints = listOf("Rates as low as 6.49% APR", "Loan amounts from $500 - $50,000", "No credit impact, start in seconds"),
                        ctaText = "Get Started",
                    ),
                    agreementModel = PersonalLoanAgreementModel(
                        isModalShowing = false,
                        description = "",
                        urlState = UrlState.Loaded("")
                    ),
                    legalDisclaimerModel = PersonalLoanLegalModel(
                        isShowing = false,
                        annualPercentageRange = "",
                        legalDisclaimerUrl = "https://www.lender.example/NMLS",
                        nmlsNumber = "NMLS #2567882",
                    )
                ),
            eventHandler = {}
        )
    }
}
