/*
 * Submits one captured document part according to its module type. The matching
 * DeviceSessionRepository call is made with the token, and a successful ModuleResponse is then
 * turned into a CapturedDocument by calling a on the object held in profileRepository.d.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import androidx.camera.core.CapturedDocumentPart
import com.optimizely.ab.android.user_profile.e
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleResponse
import com.dalratix.docv.capturesdk.feature.orchestrator.BatchModule
import com.dalratix.docv.capturesdk.feature.orchestrator.BodyModule
import com.dalratix.docv.capturesdk.feature.orchestrator.FourthPartModule
import com.dalratix.docv.capturesdk.feature.orchestrator.HeaderModule
import com.dalratix.docv.capturesdk.feature.orchestrator.LabelModule
import com.dalratix.docv.capturesdk.feature.orchestrator.NoSubmissionModule
import com.dalratix.docv.capturesdk.feature.orchestrator.RetryModule
import com.dalratix.docv.capturesdk.feature.orchestrator.ThirdPartModule
import com.dalratix.docv.capturesdk.feature.orchestrator.UploadModule
import com.dalratix.docv.capturesdk.models.CapturedDocument
import com.dalratix.docv.capturesdk.models.SkippedResult

internal suspend fun CapturedDocumentPart.submitModule(
        token: String,
        profileRepository: e,
    ): Result<CapturedDocument> {
    // This module needs no upload and maps straight to a fixed result
    if (this == NoSubmissionModule) {
        return Result.success(SkippedResult)
    }
    // This cast runs before the when, so a wrong type throws instead of producing a failed Result.
    // NoSubmissionModule never reaches it.
    val repository = profileRepository.b_3 as DeviceSessionRepository
    // Branches are type checks tried in order, so a part that matches several types takes the
    // first match. Any unmatched part becomes a failure whose message includes the part's
    // toString.
    val response: Result<ModuleResponse> = when (this) {
        is LabelModule -> repository.submitLabel(token)
        is UploadModule -> repository.upload(token, part, payload)
        is RetryModule -> repository.retry(token, flag)
        is HeaderModule -> repository.header(token, part, payload)
        is BatchModule -> repository.batch(token, value.asString())
        is ThirdPartModule -> repository.submitPartThird(token, part, payload)
        is FourthPartModule -> repository.submitPartFourth(token, part, payload)
        is BodyModule -> repository.submitBody(token, part)
        else -> Result.failure(ModuleSubmissionException("Submitting an unhandled module. $this"))
    }
    // Repository failures pass through unchanged. An exception thrown while mapping a success is
    // caught and returned as a failure.
    return response.mapCatching {
        (profileRepository.d as com.google.firebase.crashlytics.internal.persistence.c).a(it)
    }
}
