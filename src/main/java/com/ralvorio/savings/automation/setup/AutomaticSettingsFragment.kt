/*
 * Runs the screen that configures an automatic savings transfer. It shows the amount, schedule,
 * jar name and first-transfer date from the activity-scoped view model's state, and it sends taps
 * to dialogs, tracking calls or view model actions. Data moves one way: each stateLiveData
 * emission rebinds every view, while click handlers post events, open child dialogs or write an
 * edited state before starting the next step. Dependencies are injected in onAttach, so
 * trackingManager exists before onResume or any click handler reads it.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.viewBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.toHtml
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsDataModel
import com.ralvorio.savings.automation.setup.date.AutomaticDateSelectorDialog
import com.ralvorio.savings.automation.setup.paycheck.AutoSavePayDayIncorrectBottomSheet
import com.ralvorio.savings.databinding.FragmentAutomaticSettingsBinding
import com.ralvorio.savings.models.ScheduleType
import com.ralvorio.savings.utils.formatForView
import com.ralvorio.support.survey.compose.HeaderButton
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ralvorio.savings.di.injector

class AutomaticSettingsFragment : Fragment(R.layout.fragment_automatic_settings) {

  private val binding by viewBinding(FragmentAutomaticSettingsBinding::bind)

  /**
   * activityViewModels gives every fragment of the host activity that asks for this type the same
   * instance, so this state outlives the fragment itself.
   */
  private val automaticSettingsViewModel: AutomaticSettingsViewModel by activityViewModels()
  @Inject lateinit var trackingManager: TrackingManager

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run before onResume, because reading the lateinit trackingManager before injection
    // throws.
    this.injector.inject(this)
  }

  override fun onResume() {
    super.onResume()
    // The "type" argument is required. If it is missing or of another type, every resume throws
    // instead of tracking with an unknown source.
    val type = arguments?.get("type") as? AutomaticSettingsType
        ?: throw RalvorioException("Unable to get type from bundle argument")

    // Runs on each resume, not once per creation, so the screen can be tracked several times per
    // visit.
    trackingManager.trackScreen(
      "TY Setup AutoSave", mapOf(
        "source" to type.sourceName(),
        "defaultPayroll" to SavingsDataModel.getDefaultPayrollAutoSaveEnabled()
      )
    )
  }

  @SuppressLint("DefaultLocale")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.textAmount.setOnClickListener {
      // Posts the current amount as a one-shot event instead of opening a dialog directly.
      automaticSettingsViewModel._eventsLiveData.setSingleEvent(
        AutomaticSettingsEvent.ShowCustomAmountDialog(AutomaticSettingsViewModel.getState(automaticSettingsViewModel).amount)
      )
    }

    binding.textSchedule.setOnClickListener {
      val dialog = AutomaticScheduleDialog()
      val bundle = Bundle()
      bundle.putBoolean("frequency_type", true)
      dialog.arguments = bundle
      // The schedule dialog is not cancelable, so back presses and outside taps do not dismiss it.
      dialog.isCancelable = false
      dialog.show(childFragmentManager, null)
    }

    binding.textStartingFrom.setOnClickListener {
      trackingManager.trackInteraction(
        "TY Setup Page Edit First Transfer",
        "TY Setup AutoSave"
      )
      AutomaticDateSelectorDialog.getInstance().show(childFragmentManager, null)
    }

    binding.buttonSubmit.setOnClickListener {
      trackingManager.trackInteraction(
        "Next",
        "TY Setup AutoSave"
      )

      // The copied state with the button enabled is stored under "state" before the coroutine
      // launches, so the write comes before onSettingsNextClicked.
      val state = AutomaticSettingsViewModel.getState(automaticSettingsViewModel).copy(isCtaButtonEnabled = true)
      automaticSettingsViewModel.savedStateHandle.set("state", state)

      // Runs in viewModelScope, so the work continues even if this fragment's view is destroyed.
      automaticSettingsViewModel.viewModelScope.launch {
        automaticSettingsViewModel.onSettingsNextClicked()
      }
    }

    binding.textSkip.setOnClickListener {
      trackingManager.trackInteraction(
        "TY Skip Autosave",
        "TY Setup AutoSave"
      )
      automaticSettingsViewModel.onSettingsSkipped()
    }
    binding.paydayCardIncorrectDate.setOnClickListener {
      // The flag is set even when tipJar is null. In that case the default state is not rebuilt,
      // but the bottom sheet still opens.
      automaticSettingsViewModel.isPayDayIncorrect = true
      // set current try again option with current values
      automaticSettingsViewModel.tipJar?.let {
        automaticSettingsViewModel.setupDefaultState(
          tipJarName = it.name,
          paycheckFrequency = AutomaticSettingsViewModel.getPayrollSchedule(automaticSettingsViewModel).frequency,
          paycheckDay = AutomaticSettingsViewModel.getPayrollSchedule(automaticSettingsViewModel).day,
          paycheckNextDate = AutomaticSettingsViewModel.getPayrollSchedule(automaticSettingsViewModel).startingFromDate
        )
      }
      AutoSavePayDayIncorrectBottomSheet.newInstance()
        .show(childFragmentManager, null)
    }

    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with the
    // latest state when it is recreated.
    automaticSettingsViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
      binding.textAmount.text = state.amount.formatMoney()
      binding.textAmount.contentDescription = getString(
        R.string.autosave_autosave_amount_is_accessibility,
        binding.textAmount.text,
      )

      binding.textSchedule.text = HeaderButton.formatSchedule(requireContext(), state.scheduleType, state.scheduleDay)
      binding.textSchedule.contentDescription = getString(
        R.string.autosave_schedule_accessibility,
        binding.textSchedule.text,
      )

      binding.textJarName.text = state.jarName
      binding.textJarName.contentDescription = getString(
        R.string.autosave_jar_name_is_accessibility,
        binding.textJarName.text,
      )

      // A non-null firstScheduledTransfer takes priority. Otherwise firstTransfer is shown.
      binding.textStartingFrom.text = (state.firstScheduledTransfer ?: state.firstTransfer).formatForView()
      binding.textTitle.text = getString(R.string.autosave_settings_title, getString(R.string.autosave_settings_prefix))
      binding.textStartingFrom.contentDescription = getString(
        R.string.autosave_starting_from_accessibility,
        binding.textStartingFrom.text,
      )

      // The payday card shows only for a PAYCHECK schedule whose frequency text is not blank. Any
      // other schedule, or blank text, hides it.
      if (state.scheduleType == ScheduleType.PAYCHECK && state.paycheckFrequencyText.isNotNullOrBlank()) {
        binding.paydayCardFrequency.text = getString(R.string.paycheck_autosave_frequency, state.paycheckFrequencyText?.toHtml().toString())
        binding.paydayCard.visibility = View.VISIBLE
      } else {
        binding.paydayCard.visibility = View.GONE
      }

      binding.layoutJarName.isVisible = state.isTipJarNameVisible
      binding.textStartingFromLabel.isVisible = state.isStartingButtonVisible
      binding.textStartingFrom.isVisible = state.isStartingButtonVisible
      // This only hides the skip button and never shows it again. Once a state hides it, a later
      // state with isSkipButtonVisible true leaves it gone.
      if (!state.isSkipButtonVisible) binding.textSkip.visibility = View.GONE
      // The label switches between update and next on each emission. The enabled flag also follows
      // each state.
      binding.buttonSubmit.setText(if (state.isUpdate) R.string.update else R.string.next)
      binding.buttonSubmit.isEnabled = state.isCtaButtonEnabled
    }
  }

  companion object
}
