package com.ralvorio.configvars.lightningspeed

class FakeSkipEnrollLightningSpeedConfigVars : SkipEnrollLightningSpeedConfigVars {

    /**
     * getSkipReasons returns this same list instance on every call. isSkipAllowed stays false even
     * though reasons exist.
     */
    val debitCardSkipReasons = listOf(
        "I don't trust PayFlow",
        "I don't have it handy",
        "Unsure why I need to add my card",
        "No debit card for this account",
        "Other"
    )

    override fun isSkipAllowed() = false
    override fun getPromptTitle() = "Tell us why you're skipping"
    override fun getFeedbackHeader() = "Your feedback helps us improve your experience"
    override fun getSubmitButtonText() = "Submit"
    override fun getSkipReasons() = debitCardSkipReasons
}
