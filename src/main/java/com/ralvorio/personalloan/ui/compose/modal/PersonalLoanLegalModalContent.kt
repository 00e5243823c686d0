package com.ralvorio.personalloan.ui.compose.modal

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun PersonalLoanLegalModalContent() {
    themedSurface {
        // This model is always showing and uses fixed values. The content keeps its
        // embedded newlines, including a blank line before the referral notice. Events are
        // ignored.
        PersonalLoanLegalModel(
            isModalShowing = true,
            legalDisclaimer = "\u00b9\u0313\u00b2APR, loan amounts, and terms depend on credit approval and lender eligibility. Not all applicants qualify.\n\u00b3AmONE uses a soft credit check for pre-qualification. AmONE may then display available loan offers from third-party lenders. Applying with a lender may trigger a hard inquiry that can affect your credit score.\n\nReferral services licensed under Sample Financial LLC (NMLS #1234567)",
            marketplacePersonalLoanNmlsUrl = "https://lender.example/NMLS",
            marketplacePersonalLoanNmlsLinkText = "NMLS #1234567",
        ).let { model ->
            PersonalLoanLegalModal(
                model = model,
                onEvent = {},
            )
        }
    }
}
