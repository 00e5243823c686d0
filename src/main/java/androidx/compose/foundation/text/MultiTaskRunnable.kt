/*
 * Packs five untyped argument slots and an integer kind into one Runnable, and run() switches on
 * kind to cast the slots back to the types that branch expects and do one of six unrelated jobs.
 * Kind 0 measures text inside a nested mutable snapshot under a trace section. Kind 1 invokes a
 * block and reports its outcome to both a MutableLiveData and a future completer. Kind 2 caps an
 * in-app message image so the layout fits half the host view. Kind 3 picks and runs a file task
 * from a consent transition, and kind 4 and every other kind run a task and post its result or
 * exception through an executor. No cast is checked against kind, so whoever fills the slots must
 * use the order the matching branch reads, or run() throws ClassCastException.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import com.appboy.ui.R
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.datadog.android.api.InternalLogger
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.internal.mlkit_vision_common.F2
import io.privonor.sdk.internal.PrivonorLogger
import kotlin.math.min

/**
 * owner and first through fourth carry the branch arguments in a per-kind order; any kind outside
 * 0 to 4 falls through to the final branch.
 */
class MultiTaskRunnable(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Fixes kind to 1 and swaps label and block so block lands in first and label in second, which
     * is where the kind 1 branch reads them.
     */
    constructor(
        operation: androidx.work.B,
        label: String,
        block: () -> Any?,
        liveData: MutableLiveData<*>,
        completer: CallbackToFutureAdapter.Completer<*>
    ) : this(operation, block, label, liveData, completer, 1)

    override fun run() {
        val text: String
        val style: TextStyle
        val density: Density
        val layoutDirection: LayoutDirection
        val fontFamilyResolver: FontFamily.Resolver
        when (kind) {
            0 -> {
                style = owner as TextStyle
                layoutDirection = first as LayoutDirection
                text = second as String
                density = third as Density
                fontFamilyResolver = fourth as FontFamily.Resolver
                val tag = "BackgroundTextMeasurement"
                // The matching endSection is in the finally below, so the section closes even when
                // measurement or apply throws.
                Trace.beginSection(tag)
                try {
                    // The measurement runs in its own mutable snapshot, so any state it writes
                    // stays isolated until apply.
                    val newSnapshot = Snapshot.takeMutableSnapshot()
                    try {
                        newSnapshot.enter {
                            val ctx = resolveDefaults(style, layoutDirection)
                            // The value produced inside enter is not kept; only the work the call
                            // does matters here.
                            androidx.compose.ui.text.platform.d(
                                text,
                                ctx,
                                emptyList(),
                                emptyList(),
                                fontFamilyResolver,
                                density
                            )
                                .f()
                        }
                    } catch (throwable: Throwable) {
                        // On failure the snapshot is disposed before rethrowing, so it is not left
                        // open, and apply is never attempted.
                        newSnapshot.dispose()
                        throw throwable
                    }
                    // apply the changes of the nested snapshot to its parent.
                    newSnapshot.apply().check()
                    newSnapshot.dispose()
                } finally {
                    Trace.endSection()
                }
            }
            // Both observers receive the same outcome: androidx.work.B.b on success, or the
            // throwable (wrapped in androidx.work.E for the LiveData) on failure.
            1 -> {
                val label = second as String
                val function = first as Function0<*>
                val liveData = third as MutableLiveData<Any?>
                val futuresCompleter = fourth as CallbackToFutureAdapter.Completer<Any?>
                // Read once, so beginSection and endSection stay paired even if the flag changes
                // while the block runs.
                val isTracingEnabled = F2.b()
                try {
                    if (isTracingEnabled) {
                        Trace.beginSection(F2.d(label))
                    }
                    try {
                        // The block's own return value is ignored; success is always reported with
                        // the same fixed value.
                        function.invoke()
                        val result = androidx.work.B.b
                        liveData.postValue(result)
                        futuresCompleter.set(result)
                    } catch (throwable: Throwable) {
                        liveData.postValue(androidx.work.E(throwable))
                        futuresCompleter.setException(throwable)
                    }
                } finally {
                    if (isTracingEnabled) {
                        Trace.endSection()
                    }
                }
            }
            // Caps the image height so the image, the text area margins and the buttons together
            // fit in half of the host view's height.
            2 -> {
                val thisRef1 = owner as View
                val inAppMessageView = first as InAppMessageFullView
                val inAppMessage = second as com.braze.models.inappmessage.j

                val calculatedViewHeight = thisRef1.height / 2
                val fullModalTextAndButtonsWrapper: View =
                    inAppMessageView.findViewById(R.id.com_braze_inappmessage_full_text_and_button_content_parent)

                val textAreaParams = fullModalTextAndButtonsWrapper.layoutParams as ViewGroup.MarginLayoutParams
                val totalMargin = textAreaParams.bottomMargin + textAreaParams.topMargin

                // Buttons take no space when inAppMessage.G is empty; otherwise the helper is
                // called with the context and 64.0 and its result is truncated to Int.
                val buttonHeight =
                    if (inAppMessage.G.isEmpty()) 0 else com.braze.ui.support.e.a(
                        third as Context, 64.0
                    ).toInt()

                val messageImageView = fourth as View
                // Example: a 1600 px host gives 800; with top and bottom margins of 40 and 24 and
                // a 168 px button height, the image may use 800 - (64 + 168) = 568, so a 700 px
                // image shrinks to 568 while a 500 px one keeps 500.
                val maxImageAreaHeight = calculatedViewHeight - (totalMargin + buttonHeight)
                val desiredImageHeight = min(messageImageView.height, maxImageAreaHeight)

                val imageParams = messageImageView.layoutParams
                imageParams.height = desiredImageHeight
                // Reassigning layoutParams and then calling requestLayout makes the view pick up
                // the new height.
                messageImageView.layoutParams = imageParams

                messageImageView.requestLayout()
                // This property may be null, in which case the second layout request is skipped.
                inAppMessageView.messageImageView?.requestLayout()
            }
            3 -> {
                val fileOrchestratorFallback = owner as com.datadog.android.core.internal.persistence.file.advanced.b
                val previousConsent = first as TrackingConsent?
                val fileOrchestratorFactory1 = second as com.datadog.android.core.internal.persistence.file.d
                val newConsent = third as TrackingConsent
                val fileOrchestratorFactory2 = fourth as com.datadog.android.core.internal.persistence.file.d

                val dataMigrator = fileOrchestratorFallback.d
                // A null previousConsent means there is no earlier consent value, and every such
                // pair falls under updateCleanupStrategy.
                val consentTransition = previousConsent to newConsent
                val task: Runnable

                // Any first consent, and PENDING to NOT_GRANTED, build advanced.f from
                // fileOrchestratorFactory1.k().
                val updateCleanupStrategy = (
                        consentTransition == null to TrackingConsent.PENDING ||
                                consentTransition == null to TrackingConsent.GRANTED ||
                                consentTransition == null to TrackingConsent.NOT_GRANTED ||
                                consentTransition == TrackingConsent.PENDING to TrackingConsent.NOT_GRANTED
                        )
                // Leaving GRANTED or NOT_GRANTED for PENDING builds the same advanced.f, but from
                // fileOrchestratorFactory2.k().
                val cleanupRatioUpdate = consentTransition == TrackingConsent.GRANTED to TrackingConsent.PENDING ||
                        consentTransition == TrackingConsent.NOT_GRANTED to TrackingConsent.PENDING
                // Only PENDING to GRANTED builds advanced.e, which takes the k() results of both
                // factories.
                val migrateOrc = consentTransition == TrackingConsent.PENDING to TrackingConsent.GRANTED
                val noOp = (consentTransition == TrackingConsent.PENDING to TrackingConsent.PENDING) or
                        (consentTransition == TrackingConsent.GRANTED to TrackingConsent.GRANTED) or
                        (consentTransition == TrackingConsent.GRANTED to TrackingConsent.NOT_GRANTED)
                // wtf includes every noOp pair plus NOT_GRANTED to NOT_GRANTED and NOT_GRANTED to
                // GRANTED; all of them run androidx.emoji2.text.l(1) without logging.
                val wtf =
                    noOp or (consentTransition == TrackingConsent.NOT_GRANTED to TrackingConsent.NOT_GRANTED) or
                            (consentTransition == TrackingConsent.NOT_GRANTED to TrackingConsent.GRANTED)

                val internalLogger = dataMigrator.d as InternalLogger
                val fileMover = dataMigrator.c as com.datadog.android.core.internal.persistence.file.c

                // The branches are tested in order and the first true flag wins; as written, no
                // two flags can be true together.
                when {
                    updateCleanupStrategy -> task = com.datadog.android.core.internal.persistence.file.advanced.f(
                        fileOrchestratorFactory1.k(),
                        fileMover,
                        internalLogger
                    )
                    cleanupRatioUpdate -> task = com.datadog.android.core.internal.persistence.file.advanced.f(
                        fileOrchestratorFactory2.k(),
                        fileMover,
                        internalLogger
                    )
                    migrateOrc -> task = com.datadog.android.core.internal.persistence.file.advanced.e(
                        fileOrchestratorFactory1.k(),
                        fileOrchestratorFactory2.k(),
                        fileMover,
                        internalLogger
                    )
                    wtf -> task = androidx.emoji2.text.l(1)
                    else -> {
                        // Any pair not matched above is logged at WARN to the maintainer and
                        // telemetry targets, then handled the same way as wtf.
                        internalLogger.log(
                            InternalLogger.Level.WARN,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            {
                                "Transition between consent $previousConsent and $newConsent" +
                                        " is unexpected and ignored."
                            }
                        )
                        task = androidx.emoji2.text.l(1)
                    }
                }

                // The chosen task runs on this thread before g is set, so if it throws, g keeps
                // its previous value.
                task.run()
                fileOrchestratorFallback.g = fileOrchestratorFactory2
            }
            // Runs task and posts its result or exception through the executor returned by
            // taskType.e(executeGatewayToUse); the direct call to subscriber.q happens only when
            // both gateway slots hold the same instance.
            4 -> {
                val task = first as io.privonor.core.net.z
                val secondExecuteGateway = second as io.privonor.core.net.f
                val executeGatewayToUse = third as io.privonor.core.net.f
                val subscriber = fourth as com.google.firebase.sessions.r
                val taskType = owner as com.google.android.material.navigation.h
                try {
                    task.run()
                    val result = task.get()
                    // Compares by reference, not with equals.
                    if (secondExecuteGateway === executeGatewayToUse) {
                        subscriber.q(result)
                    }
                    taskType.e(executeGatewayToUse)
                        .execute(com.google.firebase.components.h(12, subscriber, result))
                } catch (e: Exception) {
                    if (secondExecuteGateway === executeGatewayToUse) {
                        PrivonorLogger.i(
                            "PrivonorBackend",
                            "Error running results",
                            e
                        )
                    }
                    taskType.e(executeGatewayToUse).execute(
                        com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.e(subscriber, e, 1)
                    )
                }
            }
            else -> {
                // Mirrors kind 4 with different types; on failure, when the two gateways are the
                // same instance, the callback read from subscriber.c is told of e, and that
                // callback may be null.
                val task = first as io.privonor.core.net.z
                val secondExecuteGateway = second as io.privonor.protection.core.a
                val executeGatewayToUse = third as io.privonor.protection.core.a
                val subscriber = fourth as com.google.firebase.crashlytics.internal.e
                val taskType = owner as com.google.android.material.snackbar.f
                try {
                    task.run()
                    val result = task.get()
                    if (secondExecuteGateway === executeGatewayToUse) {
                        subscriber.d(result)
                    }
                    taskType.g(executeGatewayToUse)
                        .execute(com.google.firebase.components.h(14, subscriber, result))
                } catch (e: Exception) {
                    if (secondExecuteGateway === executeGatewayToUse) {
                        val callback =
                            (subscriber.c as com.google.android.play.integrity.internal.m).c as io.privonor.protection.f?
                        callback?.h(e)
                    }
                    taskType.g(executeGatewayToUse).execute(
                        com.google.firebase.components.h(15, subscriber, e)
                    )
                }
            }
        }
    }
}
