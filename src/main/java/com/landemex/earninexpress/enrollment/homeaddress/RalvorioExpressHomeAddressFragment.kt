/*
 * Runs the home address step of enrollment: an address input widget feeds selected addresses and
 * second-line edits into HomeAddressViewModel, which looks up suggestions and validates on demand.
 * Pressing next triggers validation, and the single-shot result either stores the address in the
 * shared activity view model and moves on, or marks the widget with an error. In review mode, data
 * already stored in enrollmentReviewLiveData pre-fills both the widget and the view model, and a
 * valid address returns the user back instead of advancing to date of birth. View references are
 * held only between onViewCreated and onDestroyView.
 */
package com.landemex.earninexpress.enrollment.homeaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.earninexpress.R
import com.landemex.earninexpress.enrollment.RalvorioExpressEnrollmentViewModel
import com.landemex.earninexpress.enrollment.EnrollmentInfoBottomSheetDialog
import com.landemex.earninexpress.enrollment.utils.toReadableString
import com.landemex.earninexpress.models.event.HomeAddressEvent
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.widgets.addressvalidator.AddressInputUseCase
import com.landemex.ui.widgets.addressvalidator.AddressValidatorRepository
import com.landemex.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.v2.ApiModule
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.core.design.widgets.AddressInputWidget

class RalvorioExpressHomeAddressFragment : Fragment() {

  @VisibleForTesting
  internal val addressInputUseCase = AddressInputUseCase.View()
  @VisibleForTesting
  internal val activityViewModel by activityViewModels<RalvorioExpressEnrollmentViewModel>()
  /**
   * The factory ignores key and modelClass and always builds a HomeAddressViewModel over a
   * repository backed by ApiModule.nativeApi, so the cast is unchecked; the empty Bundle means the
   * SavedStateHandle starts with no default values.
   */
  private val viewModel by viewModels<HomeAddressViewModel> {
    object : AbstractSavedStateViewModelFactory(this, Bundle()) {
      override fun <T : ViewModel> create(
          key: String,
          modelClass: Class<T>,
          handle: SavedStateHandle
      ): T {
        val repository: AddressValidatorRepository =
            NativeApiAddressValidatorRepository(ApiModule.nativeApi)
        @Suppress("UNCHECKED_CAST")
        return HomeAddressViewModel(repository) as T
      }
    }
  }

  /**
   * Nullable because onDestroyView clears them; they are only valid while the fragment's view
   * exists.
   */
  private var inputWidget: AddressInputWidget? = null
  private var nextButton: Button? = null
  private var infoTextView: TextView? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.frag_ralvorio_express_home_address, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    inputWidget = view.findViewById(R.id.address_widget)
    nextButton = view.findViewById(R.id.ralvorio_express_sms_verification_next_button)
    infoTextView = view.findViewById(R.id.home_address_info_prompt)

    // Review mode only relabels the button; the progress bar and header updates apply to the
    // normal forward flow.
    if (isReviewMode()) {
      nextButton?.text = getString(R.string.enrollment_step_review_button_prompt)
    } else {
      activityViewModel.updateProgressBar(ENROLLMENT_STEP)
      activityViewModel.hideHeaderTitle()
    }

    view.announceForAccessibility(
        getString(R.string.ralvorio_express_home_address_header_headline)
    )

    // Suggestion lookups typed into the widget are delegated to the view model through this
    // function reference.
    addressInputUseCase.init(
        view.findViewById(R.id.address_widget),
        viewModel::lookupForSuggestions
    )

    infoTextView?.setOnClickListener {
      EnrollmentInfoBottomSheetDialog
          .newInstance(
              title = getString(R.string.enrollment_info_title_home_address),
              description = getString(R.string.enrollment_info_home_address)
          )
          .show(childFragmentManager, null)

      analyticsTracker.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserInteractedWithElement,
          UserInteractedWithElementParameters(
              RalvorioExpressElementNames.RalvorioExpressMoreInfoAddressScreen.value
          )
      )
    }

    // These listeners go through the use case's widget reference with a safe call, so nothing is
    // attached if that reference is null.
    addressInputUseCase.inputWidget?.onAddressSelectedListener = {
      viewModel.setAddress(it)
    }

    addressInputUseCase.inputWidget?.onAddressLine2ChangedLister = {
      viewModel.setAddressLine2(it)
    }

    // Pre-fills only when a first address line exists; inside run, state, city, street and
    // toReadableString come from that address, while it still refers to the whole review object.
    activityViewModel.enrollmentReviewLiveData.nonNullObserve(viewLifecycleOwner) {
      it.homeAddressLine1?.run {
        val address = AutocompleteAddress(
            text = toReadableString(),
            state = state,
            city = city,
            street = street
        )
        // Setting the view model as well as the widget lets next validate the stored address
        // without the user reselecting it.
        viewModel.setAddress(address)
        viewModel.setAddressLine2(it.homeAddressLine2)
        inputWidget?.setAddressText(address.text, it.homeAddressLine2)
        inputWidget?.setSelectedAddress(address)
      }
    }

    nextButton?.setOnClickListener {
      analyticsTracker.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserInteractedWithElement,
          UserInteractedWithElementParameters(
              RalvorioExpressElementNames.RalvorioExpressUserMainButtonOnAddAddress.value
          )
      )
      // The outcome is delivered asynchronously through homeAddressEventLiveData, observed below.
      viewModel.checkValidAddress()
    }

    viewModel.homeAddressEventLiveData.observeSingleEvent(viewLifecycleOwner) {
      when (it) {
        is HomeAddressEvent.ValidAddress -> {
          // The second line is read from the widget at the moment of success, falling back to an
          // empty string if the view is gone.
          activityViewModel.updateHomeAddress(
              mailingAddress = it.mailingAddress,
              addressLine2 = inputWidget?.secondLineAddress ?: ""
          )
          if (isReviewMode()) {
            activityViewModel.onBackPress()
          } else {
            activityViewModel.goToDob()
          }
        }
        HomeAddressEvent.InvalidAddress -> showInvalidAddressMessage()
      }
      // Loading is dismissed for both valid and invalid outcomes.
      activityViewModel.hideLoading()
    }

    // Address states are forwarded to the use case together with callbacks that drive the shared
    // loading indicator.
    viewModel.addressState.observeSingleEvent(viewLifecycleOwner) {
      addressInputUseCase.observeAddressViewModel(
          it,
          { activityViewModel.showLoading() },
          { activityViewModel.hideLoading() }
      )
    }
  }

  override fun onStart() {
    super.onStart()
    // Logged on every start, so returning to this screen counts as another view.
    analyticsTracker.logEventToSegmentAndLogEntries(
        AnalyticsEvent.UserViewedScreen,
        UserViewedScreenParameters(
            UserViewedScreenParameters.ScreenName.RalvorioExpressAddAddress
        )
    )
  }

  private fun showInvalidAddressMessage() {
    inputWidget?.showError(true)
  }

  /**
   * Missing arguments or a missing key both mean normal, non-review mode.
   */
  private fun isReviewMode() = arguments?.getBoolean(KEY_REVIEW_MODE) ?: false

  /**
   * Drops view references and releases the input use case when the view is destroyed.
   */
  override fun onDestroyView() {
    inputWidget = null
    nextButton = null
    infoTextView = null
    // Releasing the use case alongside the nulled fields keeps no widget reference alive past the
    // view's lifetime.
    addressInputUseCase.onDestroy()
    super.onDestroyView()
  }

  companion object {
    private const val KEY_REVIEW_MODE = "KEY_REVIEW_MODE"
    /**
     * Value passed to updateProgressBar outside review mode.
     */
    private const val ENROLLMENT_STEP = 2
    /**
     * The flag is stored in arguments rather than a field so it is restored when the system
     * recreates the fragment.
     */
    fun newInstance(isReviewMode: Boolean = false) =
      RalvorioExpressHomeAddressFragment().apply {
        arguments = bundleOf(KEY_REVIEW_MODE to isReviewMode)
      }
  }
}
