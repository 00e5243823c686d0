/*
 * Events for the bill upload flow: add, view or delete an image by path, submit, cancel, go back
 * or close. Other events move to the instructions, birth date, upload and confirmation screens.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class MedBillsUploadFlowEvent {

    object UploadBillImage : MedBillsUploadFlowEvent()
    /**
     * As a data class, two deletions of the same path compare equal.
     */
    data class DeleteImage(val path: String) : MedBillsUploadFlowEvent()
    data class ShowUploadedBill(val path: String) : MedBillsUploadFlowEvent()
    object SubmitMedicalBills: MedBillsUploadFlowEvent()
    object Cancel : MedBillsUploadFlowEvent()
    object Back : MedBillsUploadFlowEvent()
    object CloseLanding: MedBillsUploadFlowEvent()
    object ShowUploadInstructions: MedBillsUploadFlowEvent()
    object GoToBirthdDate: MedBillsUploadFlowEvent()
    object GoToUploadScreen: MedBillsUploadFlowEvent()
    object GoToConfirmation: MedBillsUploadFlowEvent()
    object CloseBillFullScreen: MedBillsUploadFlowEvent()
}
