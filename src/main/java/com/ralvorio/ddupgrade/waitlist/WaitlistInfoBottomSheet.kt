/*
 * Shows an information sheet as a fully expanded bottom sheet dialog. Its close button dismisses
 * it, and its questions link logs an analytics event, dismisses the sheet and swaps the parent's
 * container to LearnMoreFragment. Each lifecycle override forwards its arguments to one private
 * router, which picks a branch from the id it receives; dispatchById exposes that same router. The
 * style branch must run in onCreate, before onCreateDialog reads theme, and the binding branch
 * needs the view inflated in onCreateView.
 */
package com.ralvorio.ddupgrade.waitlist

import com.ralvorio.ui.util.viewBinding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.R
import com.ralvorio.ddupgrade.databinding.FragWaitlistBottomSheetBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ddupgrade.directdeposit.LearnMoreFragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import config.DispatchKeys

internal class WaitlistInfoBottomSheet : BottomSheetDialogFragment() {

    val binding by viewBinding(FragWaitlistBottomSheetBinding::bind)

    // Routes member calls by id; the id is reduced modulo a key computed at runtime.
    private fun dispatch(x: Int, vararg y: Any?): Any? {
        // The branch is the remainder of x by a divisor derived from DispatchKeys.mask() at
        // runtime, so the fixed ids passed in below reach a branch only through that remainder;
        // any remainder without a case returns null.
        when (x % (0x4fac69DD xor DispatchKeys.mask())) {
            1 -> return binding
            92 -> {
                super.onCreate(y[0] as Bundle?)
                // Setting the style here, before the dialog exists, makes theme hold the
                // bottom-sheet theme that the dialog branch passes to BottomSheetDialog.
                setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
            }
            11 -> return BottomSheetDialog(requireContext(), theme).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            96 -> {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                return (y[0] as LayoutInflater).inflate(
                    com.ralvorio.ddupgrade.R.layout.frag_waitlist_bottom_sheet,
                    y[1] as ViewGroup?, false
                )
            }
            117 -> {
                super.onViewCreated(y[0] as View, y[1] as Bundle?)
                binding.moreQuestions.text = getText(R.string.more_questions)
                binding.waitlistInfoBottomSheetCloseButton.setOnClickListener {
                    dismiss()
                }
                binding.moreQuestions.setOnClickListener {
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        mapOf("elementName" to "Express Waitlist Info Bottom Sheet FAQ Button")
                    )
                    dismiss()
                    // The back stack entry lets Back undo the replace and bring back the fragment
                    // that was in the container before.
                    parentFragmentManager.beginTransaction().apply {
                        addToBackStack(null)
                        replace(com.ralvorio.ddupgrade.R.id.container, LearnMoreFragment())
                    }.commit()
                }
            }
            else -> return null
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(92, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        dispatch(817866, savedInstanceState) as Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = dispatch(731861, inflater, container, savedInstanceState) as View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(249778, view, savedInstanceState)
    }

    fun dispatchById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    companion object
}
