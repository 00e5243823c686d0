package com.ralvorio.configvars.lightningspeed

class FakeSkipEnrollLightningSpeedConfigVars : SkipEnrollLightningSpeedConfigVars {

    /**
     * surveyOptions returns this same list instance on every read. enabled stays false even though
     * reasons exist.
     */
    val debitCardSkipReasons = listOf(
        "I don't trust PayFlow",
        "I don't have it handy",
        "Unsure why I need to add my card",
        "No debit card for this account",
        "Other"
    )

    override val enabled = false
    override val surveyTitle = "Tell us why you're skipping"
    override val surveyDescription = "Your feedback helps us improve your experience"
    override val surveySubmitButtonText = "Submit"
    override val surveyOptions = debitCardSkipReasons
}
