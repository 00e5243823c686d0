/*
 * Converts inputs into SDK model objects and holds one lazily created, process-wide j in the
 * static j.c. The module-config mapping reads each label text through a nullable labels chain and
 * defaults missing values. As a result, a config without labels still yields a complete screen
 * model. The container and element conversions each cast their input first and build a new result
 * per call. Apart from j.c, no state is shared between calls.
 */
package com.google.mlkit.common.internal

import android.content.Context
import androidx.camera.camera2.internal.C0
import com.google.android.gms.internal.mlkit_vision_text_common.M7
import com.google.android.gms.internal.mlkit_vision_text_common.W7
import com.google.android.gms.internal.mlkit_vision_text_common.Y5
import com.google.mlkit.common.sdkinternal.q
import com.dalratix.docv.capturesdk.common.mapper.g
import com.dalratix.docv.capturesdk.models.J
import com.dalratix.docv.capturesdk.models.K
import com.dalratix.docv.capturesdk.models.M
import com.dalratix.docv.capturesdk.models.N
import com.dalratix.docv.capturesdk.models.O
import io.privonor.sdk.internal.j
import kotlin.reflect.jvm.internal.impl.protobuf.s

class LabelMapper : com.google.firebase.components.e, M7, s {

    /**
     * Double-checked lazy creation: j.c is tested again under the lock, so racing callers share
     * one j. The lock is the j class, so separate LabelMapper instances exclude each other too.
     */
    fun getInstance(context: Context): j {
        // On the fast path, once j.c is set, callers return it without taking the lock. The first
        // context passed wins, and later contexts are ignored.
        val current = j.c
        if (current == null) {
            synchronized(j::class.java) {
                var created = j.c
                if (created == null) {
                    created = j(context)
                    j.c = created
                }
                return created
            }
        }
        return current
    }

    /**
     * The continuation is never used, and the model is returned directly without suspending. The
     * texts submitButtonMessages.success and cameraLoading each fill two slots of O. The last two
     * J slots and several O slots are always blank.
     */
    fun mapModuleConfig(input: Any?, continuation: kotlin.coroutines.jvm.internal.c): Any {
        // Throws ClassCastException unless input is a g.
        val mapperInput = input as g
        // If labels is null, every text becomes blank while the counts still come from config. The
        // counts default to 0 when absent: completedModuleCount null with totalModuleCount 5 gives
        // 0 and 5. config.errorMessage is passed with no fallback, unlike labels.errorMessage.
        val config = mapperInput.a
        // Blank strings stand in for texts the module config does not carry.
        return O(
            mapperInput.b,
            config.labels?.documentName ?: "",
            config.labels?.confirmationTitle ?: "",
            config.labels?.confirmationText ?: "",
            config.labels?.submitButtonText ?: "",
            config.labels?.movePhoneFront ?: "",
            config.labels?.movePhoneFrontLowEndDevice ?: "",
            config.labels?.greatNowCapture ?: "",
            config.labels?.alignFaceBox ?: "",
            config.labels?.moveCloser ?: "",
            config.labels?.lookDirectly ?: "",
            K(
                config.labels?.nativeMessages?.title ?: "",
                config.labels?.nativeMessages?.holdPhoneFront ?: "",
                config.labels?.nativeMessages?.ensureTopHead ?: "",
                config.labels?.nativeMessages?.clickCapture ?: ""
            ),
            J(
                config.labels?.helpMessages?.title ?: "",
                config.labels?.helpMessages?.alignFaceFrame ?: "",
                config.labels?.helpMessages?.holdDevice ?: "",
                config.labels?.helpMessages?.lookDirectly ?: "",
                "",
                ""
            ),
            config.labels?.cameraLoading ?: "",
            config.labels?.cameraIssue ?: "",
            config.labels?.startMode ?: "",
            config.labels?.captureMode ?: "",
            config.labels?.confirmMode ?: "",
            config.labels?.backToScanning ?: "",
            config.labels?.captureCompatibilityCheck ?: "",
            config.labels?.defaultDocumentTitle ?: "",
            config.labels?.capturePageTitle ?: "",
            config.labels?.confirmPageTitle ?: "",
            config.labels?.toGetStarted ?: "",
            config.errorMessage,
            config.labels?.defaultIvsError ?: "",
            "",
            M(
                config.labels?.previewMessages?.submitImageForValidation ?: "",
                config.labels?.previewMessages?.validatingImage ?: "",
                config.labels?.previewMessages?.invalidImage ?: "",
                config.labels?.previewMessages?.imageValidated ?: ""
            ),
            N(
                config.labels?.submitButtonMessages?.submit ?: "",
                config.labels?.submitButtonMessages?.retake ?: "",
                config.labels?.submitButtonMessages?.processing ?: "",
                config.labels?.submitButtonMessages?.success ?: ""
            ),
            config.completedModuleCount ?: 0,
            config.totalModuleCount ?: 0,
            config.labels?.tooClose ?: "",
            config.labels?.movePhoneRight ?: "",
            config.labels?.movePhoneLeft ?: "",
            config.labels?.movePhoneDown ?: "",
            config.labels?.movePhoneUp ?: "",
            config.labels?.movePhoneBack ?: "",
            config.labels?.idealFace ?: "",
            config.labels?.faceTooClose ?: "",
            config.labels?.faceMustBeVisible ?: "",
            "",
            "",
            config.labels?.submitButtonMessages?.success ?: "",
            config.labels?.cameraLoading ?: "",
            config.labels?.errorMessage ?: "",
            config.labels?.documentCameraPermission ?: "",
            config.labels?.moveAreaError ?: ""
        )
    }

    override fun p(container: C0): Any {
        // The lookup runs on every call, so each call wraps it in a new model.b.
        return com.google.mlkit.common.model.b(container.f(com.google.mlkit.common.internal.model.a::class.java))
    }

    override fun zza(o: Any?): Any {
        // Throws ClassCastException unless o is a W7.
        val element = o as W7
        val text = element.b
        val parts = element.d
        val secondaryText = element.e
        val boundingBox = element.c
        // The arguments go in the order text, bounding box, parts, secondary text, which differs
        // from the field order b, c, d, e. Any change to either side must keep them matched.
        val result = com.google.mlkit.vision.text.c(text, boundingBox, parts, secondaryText)
        // Y5.a works on element.f with a new q that is discarded afterwards. The result built
        // above is not passed to it and is returned as is.
        val holder = q()
        Y5.a(element.f, holder)
        return result
    }
}
