package com.ralvorio.upload.timesheet

import com.landemex.features.settings.closeaccount.di.CloseAccountModule
import com.ralvorio.accountactivity.states.PayCycleInfo
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModel
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import dagger.internal.Preconditions

/**
 * Throws rather than returning null when the module provides no express data.
 */
fun ralvorioExpressConfigVars(): RalvorioExpressDataModel =
    Preconditions.checkNotNullFromProvides(CloseAccountModule.provideExpressData())

fun isBasicAccount(prodStatus: ProductStatusModel?): Boolean {
    // A null status fails the first comparison and short-circuits, so the !! is never
    // reached with null.
    return prodStatus?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
            && !PayCycleInfo.isExpressActive(prodStatus) && prodStatus!!.cardProductStatus.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled
}
