/*
 * The upload instructions screen has one event, which closes it.
 */
package com.landemex.models.viewmodel.medicalbills.events

sealed class MedBillsUploadInstructionsEvent {
    object Close: MedBillsUploadInstructionsEvent()
}
