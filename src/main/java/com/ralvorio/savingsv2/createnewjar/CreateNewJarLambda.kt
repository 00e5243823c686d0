/*
 * Runs one of many unrelated zero-argument bodies, chosen by caseIndex, on a single stored target
 * that each branch casts to the type it needs. Some branches read fragment arguments or intent
 * extras, some trigger UI actions, some fetch a monitor from a provider, and the rest build
 * descriptors or stream wrappers. Branches that compute something return it directly. Action-only
 * branches fall out of the when and return Unit. The creator must pair each index with a target of
 * the matching type, or the cast throws ClassCastException.
 */
package com.ralvorio.savingsv2.createnewjar

import android.os.Bundle
import android.widget.FrameLayout

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.j
import androidx.paging.d
import androidx.paging.f

import com.datadog.android.rum.e
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceFragment
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceInteractionEvent
import com.ralvorio.savingsv2.jarsuccess.views.JarSuccessFragment
import com.ralvorio.settings.closeaccount.pendingtys.PendingTYSAlertBottomSheetFragment
import com.ralvorio.settings.managesecurity.ManageSecurityFragment
import com.ralvorio.support.zendesk.feedbackv2.FeedbackActivityV2
import com.ralvorio.support.zendesk.helpcenterv2.HelpCenterFragmentV2
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.tools.rum.datadog.DatadogRumActionManager
import com.ralvorio.tools.rum.datadog.DatadogRumAttributesManager
import com.ralvorio.tools.rum.datadog.DatadogRumTraceManager
import com.ralvorio.ui.util.pagination.AHDataSourceFactory
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult
import com.google.android.gms.internal.mlkit_vision_barcode.h8
import com.google.firebase.sessions.h0

import filevault.ui.fragment.ActivityOwnerProvider
import filevault.ui.fragment.FileVaultUploadFragment
import filevault.viewmodel.FileSelectionViewModel

import io.ktor.client.plugins.h

import java.io.InputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.G

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.n0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.g
import kotlinx.serialization.internal.a0

/**
 * Indices 0 to 22 have their own branches. Every other value, negatives included, reaches the else
 * branch and casts target to g.
 */
class CreateNewJarLambda(val target: Any, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseIndex) {
            // Yields true only when arguments exist and "arg_is_onboarding" holds a Boolean true.
            // A missing bundle, a missing key, a non-Boolean value or false all yield false.
            // Because && short-circuits, requireArguments is never reached when arguments is null.
            0 -> {
                // CreateNewJarFragment
                return ((this.target as CreateNewJarFragment).arguments != null && this.target.requireArguments().get("arg_is_onboarding") != null && this.target.requireArguments().get("arg_is_onboarding") is Boolean && this.target.requireArguments().get("arg_is_onboarding") as Boolean)
            }
            // A null bundle and a missing "jar_id" both end in the same IllegalArgumentException.
            1 -> {
                // JarClosureFragment
                return (this.target as JarClosureFragment).arguments?.getString("jar_id")
                    ?: throw IllegalArgumentException("JarClosureFragment requires ARG_JAR_ID")
            }
            2 -> {
                // JarClosureBalanceFragment
                (this.target as JarClosureBalanceFragment).viewModel.onInteractionEvent(JarClosureBalanceInteractionEvent.ErrorModalRetryClicked)
            }
            // Unlike case 1, this uses requireArguments, so a fragment without arguments throws
            // IllegalStateException before the "jar_id" lookup.
            3 -> {
                // JarSuccessFragment
                return (this.target as JarSuccessFragment).requireArguments().getString("jar_id")
                    ?: throw IllegalArgumentException("JarSuccessFragment requires ARG_JAR_ID")
            }
            4 -> {
                // PendingTYSAlertBottomSheetFragment
                (this.target as PendingTYSAlertBottomSheetFragment).dismiss()
            }
            // When the fragment is detached, activity is null and the safe calls make this a
            // no-op.
            5 -> {
                // ManageSecurityFragment
                (this.target as ManageSecurityFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The as? cast returns null both when the extra is absent and when it holds another
            // type, instead of throwing.
            6 -> {
                // FeedbackActivityV2
                return (this.target as FeedbackActivityV2).getIntent()?.extras?.get("KEY_SHARE_FEEDBACK_DTO") as? ShareFeedbackDto
            }
            7 -> {
                // HelpCenterFragmentV2
                (this.target as HelpCenterFragmentV2).activity?.finish()
            }
            // Cases 8 to 10 have the same body for three managers. Each invocation calls get()
            // again, and nothing is stored here.
            8 -> {
                // DatadogRumActionManager
                return (this.target as DatadogRumActionManager).rumMonitorProvider.get() as e
            }
            9 -> {
                // DatadogRumAttributesManager
                return (this.target as DatadogRumAttributesManager).rumMonitorProvider.get() as e
            }
            10 -> {
                // DatadogRumTraceManager
                return (this.target as DatadogRumTraceManager).rumMonitorProvider.get() as e
            }
            // With compareAndSet(false, true), only the first call on a given data source goes on
            // to notify. Later calls see true and skip the loop. A null current value skips it as
            // well.
            11 -> {
                // AHDataSourceFactory: invalidates the current data source once and notifies its callbacks on the main thread
                val dataSource = (this.target as AHDataSourceFactory).liveData.value as f<*, *>?
                if (dataSource != null && (dataSource.c_2 as AtomicBoolean).compareAndSet(false, true)) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so a callback that
                    // changes the list during the loop does not cause
                    // ConcurrentModificationException.
                    for (callback in dataSource.d_2 as CopyOnWriteArrayList<d>) {
                        val owner = callback.a
                        val executor = ArchTaskExecutor.getInstance()
                        val isMainThread = executor.isMainThread
                        val invalidation = owner.g as j
                        // On the main thread the invalidation runs inline; from any other thread
                        // it is posted to the main thread.
                        if (isMainThread) {
                            invalidation.run()
                        } else {
                            executor.postToMainThread(invalidation)
                        }
                    }
                }
            }
            12 -> {
                // EmployerSelectionIntroFragment
                val fragmentManager = (this.target as EmployerSelectionIntroFragment).parentFragmentManager
                val result = EmployerSelectionIntroResult.OnExit
                if (result != null) {
                    // The key is the result class name followed by the manager's hash code. A
                    // listener only receives the result if it registers that same key on the same
                    // parent fragment manager.
                    val key = "${EmployerSelectionIntroResult::class.java.name}${fragmentManager.hashCode()}"
                    fragmentManager.Z(Bundle().apply { this.putParcelable("Result", result) }, key)
                }
            }
            13 -> {
                // h0
                this.target as h0
                // The cast only checks the target's type. The returned value is a fresh random
                // UUID string on every call and does not depend on the target.
                return UUID.randomUUID().toString()
            }
            14 -> {
                // FileVaultUploadFragment
                val viewModelClass = FileSelectionViewModel::class
                val fragment = this.target as FileVaultUploadFragment
                // The same fragment is wrapped in three ActivityOwnerProvider instances, with
                // indices 0, 1 and 2. The result's value is read at once and cast, so the view
                // model is resolved during this call.
                return com.google.android.gms.internal.mlkit_vision_common.n.a(
                    fragment, viewModelClass,
                    ActivityOwnerProvider(fragment, 0), ActivityOwnerProvider(fragment, 1),
                    ActivityOwnerProvider(fragment, 2)
                ).value as FileSelectionViewModel
            }
            15 -> {
                // The FrameLayout constructor takes a Context, so g is used as that Context. Every
                // call creates a new, empty layout.
                return FrameLayout((this.target as financial.atomic.muppet.d).g)
            }
            16 -> {
                // Uses the stored channel directly or wraps the stored input stream
                val content = this.target as h
                val channel: io.ktor.utils.io.n
                // When a is 0, d already holds a channel and is returned unchanged. Any other
                // value means d is an InputStream, which is wrapped and read on Dispatchers.IO.
                // Each such call builds a new wrapper over the same stream.
                when (content.a) {
                    0 -> channel = content.d as io.ktor.utils.io.n
                    else -> {
                        val inputStream = content.d as InputStream
                        channel = io.ktor.utils.io.jvm.javaio.d(kotlinx.io.b(inputStream), Dispatchers.IO)
                    }
                }
                return channel
            }
            17 -> {
                // n0
                (this.target as n0).h0()
            }
            18 -> {
                return (this.target as io.ktor.client.plugins.internal.d).a()
            }
            19 -> {
                return kotlin.jvm.internal.k.j(this.target as Array<Any?>)
            }
            20 -> {
                // Every call returns a fresh iterator over the same Iterable.
                return (this.target as Iterable<kotlin.Any?>).iterator()
            }
            21 -> {
                val kind = kotlinx.serialization.descriptors.c.b
                val typeParameters = arrayOf<SerialDescriptor>()
                val serializer = this.target as kotlinx.serialization.b<*>
                // The descriptor is built with no type parameters under the fixed serial name. The
                // builder lambda captures the serializer, and the result is then paired with the
                // serializer's a to form the returned descriptor.
                val descriptor = h8.c("kotlinx.serialization.Polymorphic", kind, typeParameters, G(serializer, 2))
                val context = serializer.a
                return kotlinx.serialization.descriptors.b(descriptor, context)
            }
            22 -> {
                val kind = kotlinx.serialization.descriptors.c.c
                val typeParameters = arrayOf<SerialDescriptor>()
                val serializer = this.target as kotlinx.serialization.d<*>
                // The descriptor is built under the given fixed serial name with no type
                // parameters. The builder captures the serializer through kotlinx.serialization.c
                // with index 0.
                return h8.c("com.plaid.internal.workflow.model.LinkState", kind, typeParameters,
                    kotlinx.serialization.c(serializer, 0))
            }
            else -> {
                val descriptor = this.target as g
                // Passes the descriptor together with its own k_2 to a0.g and returns the result.
                return a0.g(descriptor, descriptor.k_2)
            }
        }
        // Only cases 2, 4, 5, 7, 11, 12 and 17 reach this line.
        return Unit
    }

}
