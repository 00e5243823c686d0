/*
 * Lists every tappable job change element as a data object that carries the label sent as the
 * tracked element name. Objects are grouped by screen in sealed subclasses, so a `when` can match
 * a whole group or one element. The tracker sends only this label, so identical labels in
 * different groups produce identical events.
 */
package com.ralvorio.jobchange.ui.tracking

/**
 * Internal, so only this module reads the label. The tracker passes it unchanged as the element
 * name.
 */
sealed class JobChangeInteraction(internal val elementName: String) {
    /**
     * Labels match the visible button text, including the typographic apostrophe, so analytics
     * sees them exactly as written.
     */
    sealed class Landing(elementName: String): JobChangeInteraction(elementName) {
        data object SameEmployer : Landing("Yes")
        data object NewEmployer : Landing("I have a new job")
        data object RemoveEmployer : Landing("I’m unemployed")
    }

    /**
     * Sits at the top level rather than in a group, so one object serves back presses on every
     * screen.
     */
    data object BackPressed: JobChangeInteraction("Back")

    sealed class JobChangeContactSupport(elementName: String): JobChangeInteraction(elementName) {
        data object OnContactSupportBtnClicked : JobChangeContactSupport("Contact Support")
    }



    sealed class SameEmployerFlowEntry(elementName: String): JobChangeInteraction(elementName) {
        data object GotPaidNormallyClicked: SameEmployerFlowEntry("Hmm, I got paid normally")
        data object MissingLastPayDateClicked: SameEmployerFlowEntry("I didn’t get paid last payday")
        data object ChangedBankAccountClicked: SameEmployerFlowEntry("I changed bank accounts")
        data object StoppedSendingPayCheckClicked: SameEmployerFlowEntry("I stopped sending my paycheck")
        data object PaidViaCheckClicked: SameEmployerFlowEntry("I got paid via check")
    }

    /**
     * "skip" is also used by NextPayDate.OnSkipBtnClicked, so both produce the same element name.
     */
    sealed class RemoveEmployer(elementName: String) : JobChangeInteraction(elementName) {
        data object RemoveClicked : RemoveEmployer("remove")
        data object SkipClicked : RemoveEmployer("skip")
    }

    /**
     * "continue" is also used by UploadBankTransactionEntry, so events from these two screens
     * differ only through extra properties.
     */
    sealed class NextPayDate(elementName: String) : JobChangeInteraction(elementName) {
        data object OnDateSelected : NextPayDate("select date")
        data object OnContinueBtnClicked : NextPayDate("continue")
        data object OnSkipBtnClicked : NextPayDate("skip")
    }

    sealed class VerifyBankAccount(elementName: String) : JobChangeInteraction(elementName) {
        data object OnConfirmClicked : VerifyBankAccount("confirm")
        data object OnUpdateClicked : VerifyBankAccount("update")
    }

    sealed class Completed(elementName: String) : JobChangeInteraction(elementName) {
        data object DoneClicked : Completed("done")
    }

    /**
     * Each object records one reason the user picked for stopping paycheck deposits.
     */
    sealed class DDAStoppedSendingPayCheck(elementName: String): JobChangeInteraction(elementName) {
        data object OtherReasonClicked: DDAStoppedSendingPayCheck("Other reason")
        data object MaxNotHighBtnClicked: DDAStoppedSendingPayCheck("My max is not high enough")
        data object TooExpensiveBtnClicked: DDAStoppedSendingPayCheck("It was too expensive")
        data object BankPayMeEarlyBtnClicked: DDAStoppedSendingPayCheck("My bank pays me early")
        data object NotLikeProductBtnClicked: DDAStoppedSendingPayCheck("I didn’t like the product")
    }

    sealed class UploadBankTransactionEntry(elementName: String): JobChangeInteraction(elementName) {
        data object OnContinueBtnClicked: UploadBankTransactionEntry("continue")
    }
}
