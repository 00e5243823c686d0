package com.ralvorio.personalloan.ui.compose.modal

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.personalloan.utils.UrlState

@Composable
fun PersonalLoanAgreementModalContent() {
    themedSurface {
        // This model is always showing and uses fixed text. trimIndent strips the margin,
        // then the line breaks become spaces so the text reads as one line. Events are ignored.
        PersonalLoanAgreementModal(
            model = PersonalLoanAgreementModel(
                isModalShowing = true,
                description = """
                        By clicking Continue, you agree to be transferred
                        to an experience powered by AmOne.com, where AmOne’s
                        Privacy Policy and Terms of Service will apply.
                    """.trimIndent().replace("\n", " "),
                urlState = UrlState.Loaded(""),
            ),
            onEvent = {},
        )
    }
}
