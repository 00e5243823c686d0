/*
 * Carries the signature step's next button clickability and its color resource.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture

import androidx.annotation.ColorRes

data class SignatureCaptureState(
    val nextButtonIsClickable: Boolean,
    @ColorRes val nextButtonColor: Int
)
