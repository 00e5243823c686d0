/*
 * Shows one tip jar's name, balance, fill progress and auto-save status, and turns taps and
 * one-time events into dialogs, animations or screen changes. getInstance puts a TipJar into the
 * arguments, and the view model is built from it the first time it is used. onViewCreated binds
 * the views, sets up click listeners and observes two LiveData streams from the view model.
 * tipJarLiveData redraws the card on each emission, and eventLiveData triggers the celebration
 * dialog, the wave animation or auto-save navigation. onResume asks the view model to check for
 * changes every time the fragment comes back to the foreground.
 */
package com.landemex.savings.jars.single

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.savings.R
import com.landemex.savings.automation.AutoSaveDetailsActivity
import com.landemex.savings.automation.setup.AutomaticSettingsActivity
import com.landemex.savings.automation.setup.AutomaticSettingsType
import com.landemex.savings.di.injector
import com.landemex.savings.jars.all.ViewAllJarsActivity
import com.landemex.savings.models.TipJar
import com.landemex.savings.views.CurrencyTextView
import com.landemex.savings.views.tipjar.TipJarView
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSingleDialog
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

class SingleTipJarFragment : Fragment() {

    /**
     * These are nullable because views exist only between onViewCreated and onDestroyView, and
     * every use goes through ?. so a late call does nothing.
     */
    private var tipJarView: TipJarView? = null
    private var balanceCurrencyTextView: CurrencyTextView? = null
    private var tipJarNameTextView: TextView? = null
    private var autoSaveStatusView: View? = null
    private var autoSaveLayout: View? = null
    private var autoSaveStatusTextView: TextView? = null
    private var autoSaveCtaTextView: TextView? = null

    /**
     * Built lazily on first access. It throws RalvorioException when the bundle has no TipJar under
     * ARGUMENT_TIP_JAR, so create this fragment through getInstance.
     */
    private val singleTipJarViewModel: SingleTipJarViewModel by viewModels {
        val tipJar = arguments?.get(ARGUMENT_TIP_JAR) as? TipJar
            ?: throw RalvorioException("Unable to get $ARGUMENT_TIP_JAR from bundle argument")
        injector.singleTipJarViewModelFactory.create(tipJar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_tip_jar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tipJarView = view.findViewById(R.id.tipjarview)
        balanceCurrencyTextView = view.findViewById(R.id.text_balance)
        tipJarNameTextView = view.findViewById(R.id.text_jar_name)
        autoSaveLayout = view.findViewById(R.id.layout_autosave)
        autoSaveStatusView = view.findViewById(R.id.view_autosave_status)
        autoSaveStatusTextView = view.findViewById(R.id.text_autosave_status)
        autoSaveCtaTextView = view.findViewById(R.id.text_autosave_cta)

        tipJarView?.setOnClickListener {
            startActivity(ViewAllJarsActivity.getStartIntent(requireActivity()))
        }
        // TipJarView calls this listener, and the fragment passes the signal straight on to the
        // view model.
        tipJarView?.celebrationListener = {
            singleTipJarViewModel.onCelebrationComplete()
        }
        autoSaveLayout?.setOnClickListener { singleTipJarViewModel.onAutoSaveClicked() }

        // The observers are tied to viewLifecycleOwner rather than the fragment, so they stop at
        // onDestroyView and are not added twice when the view is recreated.
        singleTipJarViewModel.tipJarLiveData.nonNullObserve(viewLifecycleOwner) { tipJar ->
            tipJarNameTextView?.text = tipJar.name
            balanceCurrencyTextView?.setText(tipJar.balanceAmount)
            tipJarView?.update(tipJar.tipJarProgress, true)

            // The auto-save row is made visible on every emission, and nothing in this fragment
            // hides it again.
            autoSaveLayout?.isVisible = true
            // This picks the tint, status text and call-to-action. With no schedule, the row shows
            // tertiary white and the "none" strings. With a schedule where isActive is true, it
            // shows green and "on". With a schedule that is not active, it shows white and "off".
            // The "on" and "off" cases use the same call-to-action text.
            val (colorRes, titleRes, ctaRes) = when {
                tipJar.autoSaveSchedule == null -> Triple(
                    R.color.ralvorio_tertiary_white,
                    R.string.tip_jar_autosave_none,
                    R.string.tip_jar_autosave_none_cta
                )
                tipJar.autoSaveSchedule?.isActive == true -> Triple(
                    R.color.ralvorio_green,
                    R.string.tip_jar_autosave_on,
                    R.string.tip_jar_autosave_cta
                )
                else -> Triple(
                    R.color.ralvorio_tertiary_white,
                    R.string.tip_jar_autosave_off,
                    R.string.tip_jar_autosave_cta
                )
            }
            // The colour resource becomes an ARGB int, and valueOf wraps it so the same tint is
            // used in every view state.
            autoSaveStatusView?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
            autoSaveStatusTextView?.setText(titleRes)
            autoSaveCtaTextView?.setText(ctaRes)
        }

        // Each event leads to one action: a dialog, the jar's wave animation, or an activity
        // started with the event's tip jar.
        singleTipJarViewModel.eventLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is SingleTipJarEvent.ShowCelebration -> showCelebration(event.goalAmount, event.tipJarName)
                is SingleTipJarEvent.Wave -> tipJarView?.wave()
                is SingleTipJarEvent.ShowSetupNewAutoSave -> startActivity(AutomaticSettingsActivity.getIntent(requireActivity(), AutomaticSettingsType.Normal, event.tipJar))
                is SingleTipJarEvent.ShowAutoSaveDetails -> startActivity(AutoSaveDetailsActivity.getIntent(requireActivity(), event.tipJar))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, which includes returning from the jar list or the auto-save
        // screens this fragment opens.
        singleTipJarViewModel.checkForChanges()
    }

    private fun showCelebration(goalAmount: Cents, tipJarName: String) {
        // The body string takes the formatted goal amount first and the jar name second. That
        // order must match the placeholders in tip_jar_celebration_message.
        val modalDialog = RalvorioModalDialog.create(
            imageResource = R.drawable.ic_goal_completion,
            title = getString(R.string.tip_jar_celebration_title),
            body = getString(R.string.tip_jar_celebration_message, goalAmount.formatMoney(), tipJarName),
            primaryText = getString(R.string.tip_jar_celebration_cta))
        // The dialog goes on childFragmentManager, so this fragment owns it and not the activity.
        modalDialog.showSingleDialog(childFragmentManager)
    }

    /**
     * Clears every cached view reference when the fragment's view is destroyed, so it does not keep
     * the inflated views alive.
     */
    override fun onDestroyView() {
        tipJarView = null
        balanceCurrencyTextView = null
        tipJarNameTextView = null
        autoSaveStatusView = null
        autoSaveLayout = null
        autoSaveStatusTextView = null
        autoSaveCtaTextView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * getInstance writes the tip jar under this key, and the view model factory block reads it
         * back.
         */
        private const val ARGUMENT_TIP_JAR = "tipjar"

        fun getInstance(tipJar: TipJar): SingleTipJarFragment {
            val fragment = SingleTipJarFragment()
            // The arguments bundle is kept when the system recreates the fragment, so the tip jar
            // is still there for the view model after a configuration change.
            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_TIP_JAR, tipJar)
            }
            return fragment
        }
    }
}
