/*
 * Shows a review of the pay information held by the activity-scoped EditPayInfoViewModel. Each
 * time payInfo emits, the view model's data is rendered as a frequency label plus one or two dates
 * in the device time zone. onResume records a screen view and hides the toolbar's home/up control.
 * The save button and both icons get PayInfoClickListener instances, told apart by the index 0, 1
 * or 2.
 */
package com.ralvorio.workinfo.editpayinfo

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.FragmentReviewPayInfoBinding
import java.time.ZoneId

class ReviewPayInfoFragment : Fragment(R.layout.fragment_review_pay_info) {
  private val binding by viewBinding(FragmentReviewPayInfoBinding::bind)
  /**
   * activityViewModels returns the instance scoped to the host activity, so this screen reads the
   * pay info set up elsewhere in that activity.
   */
  val viewModel by activityViewModels<EditPayInfoViewModel>()
  val tracker = Tracker(TrackingManagers.getTrackingManager())

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to this screen records another view.
    tracker.tracker.trackScreenViewWithDefaults("Payday review")
    (activity as? EditPayInfoActivity)?.binding?.toolbar?.applyTitleMargins()
    (activity as? AppCompatActivity)?.supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(false)
      setDisplayShowHomeEnabled(false)
      show()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Intercepts system back presses while this screen is shown
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {

    }
    binding.saveButton.setOnClickListener(PayInfoClickListener(this, 0))
    // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; a null emission
    // throws instead of rendering.
    viewModel.payInfo.observe(viewLifecycleOwner) {
      setupViews(checkNotNull(it))
    }
    binding.leadingIcon.setOnClickListener(PayInfoClickListener(this, 1))
    binding.trailingIcon.setOnClickListener(PayInfoClickListener(this, 2))
  }

  private fun setupViews(payInfo: EditPayInfoViewModel.PayInfoModel) {
    val payCycleFrequency = checkNotNull(payInfo.payCycleFrequency) {
      "null paycycle frequency"
    }
    // The when is exhaustive over the enum; Undefined and EveryXDays share the unknown label.
    val payFrequencyText = when (payCycleFrequency) {
      PayCycleFrequency.Weekly -> R.string.paydate_frequency_weekly
      PayCycleFrequency.BiWeekly -> R.string.paydate_frequency_bi_weekly
      PayCycleFrequency.Monthly -> R.string.pay_frequency_monthly
      PayCycleFrequency.SemiMonthly -> R.string.pay_frequency_two_days_per_month
      PayCycleFrequency.Undefined,
      PayCycleFrequency.EveryXDays -> R.string.pay_frequency_unknown
    }
    // The view named tvPayDateText receives the frequency label, while tvPayFrequencyText below
    // receives the dates.
    binding.tvPayDateText.text = getString(payFrequencyText)
    val firstDate = payInfo.firstDate
    // Single-date cycles show one date; the others show both pay dates
    binding.tvPayFrequencyText.text = when (payCycleFrequency) {
      PayCycleFrequency.Weekly,
      PayCycleFrequency.BiWeekly,
      PayCycleFrequency.Monthly -> DateUtils.formatInstant(firstDate, ZoneId.systemDefault()).toString()
      else -> {
        // SemiMonthly, Undefined and EveryXDays land here, giving both formatted dates joined by
        // ", ".
        val secondDate = payInfo.secondDate
        "${DateUtils.formatInstant(firstDate, ZoneId.systemDefault())}, ${DateUtils.formatInstant(secondDate, ZoneId.systemDefault())}"
      }
    }
  }

  companion object
}
