/*
 * Shows a searchable employer list for the direct deposit flow and sends the chosen employer, a
 * not-found tap or a form download onward through the shared activity view model. Typed text is
 * debounced into searchEmployers, and the view model answers with single events that bindObservers
 * turns into list, empty-state, spinner, error or download handling. The form button first asks
 * for storage permission, and once it is granted the view model fetches the form. A DownloadForm
 * event enqueues the download and registers a completion receiver, which calls
 * onDownloadSuccessful or onDownloadFailed and is unregistered in onDestroyView.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.Try
import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.databinding.FragEmployerSearchBinding
import com.ralvorio.ddupgrade.directdeposit.DirectDepositNavigationEvent
import com.ralvorio.ddupgrade.models.event.EmployerSearchEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.ddupgrade.viewmodels.EmployerSearchViewModel
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getStoragePermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.DownloadFormUseCase
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import utils.KeyboardUtils
import com.ralvorio.ddupgrade.di.injector

class EmployerSearchFragment :
  Fragment(R.layout.frag_employer_search),
  RalvorioModalDialog.Listener,
  DownloadFormUseCase.DownloadCallback {
  private val binding: FragEmployerSearchBinding by viewBinding(FragEmployerSearchBinding::bind)

  val activityViewModel: DirectDepositActivityViewModel by activityViewModels()
  /**
   * The factory ignores key, modelClass and handle and always returns the injector's
   * employerSearchViewModel, cast unchecked to T.
   */
  val employerViewModel: EmployerSearchViewModel by viewModels<EmployerSearchViewModel> {
    object : AbstractSavedStateViewModelFactory(this@EmployerSearchFragment, Bundle()) {
      override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return this@EmployerSearchFragment.injector.employerSearchViewModel as T
      }
    }
  }

  /**
   * The callback runs once storage permission is granted and only starts the form fetch; the
   * dialog and download follow from events on viewState.
   */
  val storagePermissionHelper: PermissionsHelper = getStoragePermissionHelper(true) {
    employerViewModel.fetchDirectDepositForm()
  }

  var downloadManager: DownloadManager? = null
  /**
   * Unassigned until the first DownloadForm event, so reading it earlier throws; both reads sit
   * inside Try.
   */
  lateinit var broadcastReceiver: BroadcastReceiver

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    setUpSearchListeners()

    // Handle the back button to navigate out of this fragment.
    binding.backButton.setOnClickListener {
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf(
          "elementName" to "Express Employer Search Back Button",
        ),
      )
      parentFragmentManager.popBackStack()
    }

    binding.noEmployerTextView.setOnClickListener {
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf(
          "elementName" to "Express Employer Search Not Found Button",
        ),
      )
      activityViewModel._directDepositNavigationLiveData.setSingleEvent(
        DirectDepositNavigationEvent.GoToEmployerNotFoundScreen,
      )
    }

    binding.directDepositFormButton.setOnClickListener {
      storagePermissionHelper.requestPermission(activity, childFragmentManager)
      TrackingManagers.getTrackingManager().trackEvent(
        AnalyticsEvent.UserInteractedWithElement.value,
        mapOf(
          "elementName" to "Express Employer Search Primary Button",
        ),
      )
    }

    // Observers are bound before the initial empty search below is fired.
    bindObservers()

    // Initiate an empty search on initial load.
    employerViewModel.searchEmployers("")

    // The safe cast leaves downloadManager null if the service is not a DownloadManager, and
    // DownloadForm events then enqueue nothing.
    downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
  }

  private fun bindObservers() {
    employerViewModel.viewState.observeSingleEvent(
      this,
    ) { event ->
      when (event) {
        is EmployerSearchEvent.ShowSpinner ->
          updateUi(
            spinnerVisibility = View.VISIBLE,
          )

        is EmployerSearchEvent.ShowResults -> {
          // Each ShowResults builds a new adapter; a null providerType, name or id is passed on as
          // an empty string.
          val adapter = EmployerRecyclerViewAdapter(event.employerList) { provider ->
            KeyboardUtils.hideKeyboardNoFocus(requireActivity())
            activityViewModel.goToPayrollProviderIntroductionScreen(
              provider.providerType?.value ?: "",
              provider.name.orEmpty(),
              provider.id.orEmpty(),
            )
          }

          // The first result list sets the adapter; later ones use swapAdapter with false, so
          // existing view holders are kept rather than removed and recycled.
          if (binding.employerRecyclerView.adapter == null) {
            binding.employerRecyclerView.adapter = adapter
          } else {
            binding.employerRecyclerView.swapAdapter(adapter, false)
          }

          updateUi(
            recyclerVisibility = View.VISIBLE,
            zeroTitleVisibility = View.GONE,
            zeroMessageVisibility = View.GONE,
            spinnerVisibility = View.GONE,
          )
        }

        is EmployerSearchEvent.ShowNoResults ->
          updateUi(
            zeroTitleVisibility = View.VISIBLE,
            zeroMessageVisibility = View.VISIBLE,
            employerName = event.employerName,
            buttonVisibility = View.VISIBLE,
          )

        is EmployerSearchEvent.ShowError -> {
          showErrorMessage(getString(R.string.network_error))
        }

        // ShowLoading and DismissLoading toggle the support loading fragment; DismissLoading is
        // also called from the download callbacks.
        EmployerSearchEvent.ShowLoading -> showSupportLoadingFragment()
        EmployerSearchEvent.DismissLoading -> this.dismissSupportLoadingFragment()

        is EmployerSearchEvent.DownloadForm -> {
          downloadManager?.enqueue(
            DownloadFormUseCase.retrieveDownloadRequest(
              event.accessToken,
              event.url,
              event.fileName,
              getString(R.string.downloading),
              requireContext(),
            ),
          )
          // A new receiver is registered for each DownloadForm event and replaces the previous one,
          // which is unregistered first. The current receiver is unregistered at onDestroyView.
          Try {
            requireContext().unregisterReceiver(broadcastReceiver)
          }
          val urlFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          // The fragment is passed as the DownloadCallback, so completion lands in
          // onDownloadSuccessful or onDownloadFailed.
          broadcastReceiver = DownloadFormUseCase.OnDownloadComplete(this)
          ContextRegisterReceiverUtil.registerReceiverExported(
            context,
            broadcastReceiver,
            urlFilter,
          )
        }
      }
    }
  }

  private fun setUpSearchListeners() {
    with(binding.textInputEmployerSearch) {
      editText.addTextChangedListener(
        object : DebouncedTextWatcher(600) {
          override fun onDebouncedTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
          ) {
            employerViewModel.searchEmployers(s.toString())
          }
        },
      )

      editText.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          KeyboardUtils.hideKeyboardNoFocus(requireActivity())
        }
      }
    }
  }

  /**
   * Any visibility not passed falls back to GONE, so each call sets the whole screen state; for
   * ShowSpinner only the spinner ends up visible.
   */
  private fun updateUi(
    recyclerVisibility: Int = View.GONE,
    spinnerVisibility: Int = View.GONE,
    zeroTitleVisibility: Int = View.GONE,
    zeroMessageVisibility: Int = View.GONE,
    employerName: String = "",
    buttonVisibility: Int = View.GONE,
  ) {
    with(binding) {
      employerRecyclerView.visibility = recyclerVisibility
      spinner.visibility = spinnerVisibility
      zeroSearchResultTitle.visibility = zeroTitleVisibility
      zeroSearchResultMessage.visibility = zeroMessageVisibility
      directDepositFormButton.visibility = View.VISIBLE

      // An empty name keeps the previous message text, and every "%s" in the template is replaced;
      // a search for "Bakery" puts "Bakery" where the placeholder stood.
      if (employerName.isNotEmpty()) {
        zeroSearchResultMessage.text =
          getString(R.string.zero_results_dynamic_string)
            .replace("%s", employerName)
      }

      // This assignment decides the button's final visibility, overriding the VISIBLE set a few
      // lines above.
      directDepositFormButton.visibility = buttonVisibility
    }
  }

  /**
   * Used for both search errors and failed downloads, shown through showSingleDialog on the child
   * fragment manager.
   */
  fun showErrorMessage(message: String) {
    val dialog = RalvorioModalDialog.newInstance(
      errorMessage = message,
      tertiaryButtonText = getString(R.string.button_got_it),
      setTertiaryButtonCruxStyle = false,
    )
    dialog.showSingleDialog(childFragmentManager)
  }

  /**
   * Closes the loading fragment before handing the file path and URI string to the activity view
   * model for the preview screen.
   */
  override fun onDownloadSuccessful(filePath: String, fileUriString: String, id: Long) {
    this.dismissSupportLoadingFragment()
    activityViewModel.goToFormPreview(filePath, fileUriString)
  }

  override fun onDownloadFailed() {
    this.dismissSupportLoadingFragment()
    showErrorMessage(getString(R.string.network_error))
  }

  override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
    // Only dialogs with id 8675309 reach the permission helper; other ids are ignored, and the
    // secondary button below uses the same check.
    if (id == 8675309) {
      PermissionsHelper.onPermissionPrimaryButtonClicked(context, extras, storagePermissionHelper)
    }
  }

  override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
    if (id == 8675309) {
      PermissionsHelper.onPermissionSecondaryButtonClicked(context, extras, storagePermissionHelper)
    }
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so returning from another screen or the app background logs a new
    // screen view.
    TrackingManagers.getTrackingManager().trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      mapOf(
        "screenName" to "Express Employer Search Screen",
      ),
    )
  }

  override fun onDestroyView() {
    // Unregisters the last receiver registered for a DownloadForm event; if no download was
    // started the property is still unassigned and the read throws inside Try.
    Try {
      requireContext().unregisterReceiver(broadcastReceiver)
    }
    super.onDestroyView()
  }

  companion object
}
