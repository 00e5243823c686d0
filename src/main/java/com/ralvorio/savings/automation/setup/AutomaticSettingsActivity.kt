/*
 * Runs the automatic-savings setup flow inside a single fragment container, with
 * AutomaticSettingsViewModel holding the flow state. Input reaches the view model from two places:
 * BrowseEmployerFragment callbacks, and fragment results posted under request keys made of a class
 * name plus this fragment manager's hash code. onCreate registers both result listeners and hands
 * view-model events to AutomaticSettingsEventHandler before it posts the first page event. It
 * posts that event only on a fresh start, so a recreated activity does not add a second first page
 * over the fragments it restores.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.savings.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.routing.FragmentAction
import com.ralvorio.savings.models.TipJar
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult
import java.time.LocalDate

internal class AutomaticSettingsActivity : AppCompatActivity(), BrowseEmployerFragment.ActionListener {

  private val viewModel: AutomaticSettingsViewModel by viewModels {
    // The view model factory uses the same handler class as the event observer in onCreate, with a
    // different second argument, and casts what it returns.
    AutomaticSettingsEventHandler(this, 1).invoke(it) as AutomaticSettingsViewModel
  }

  override fun onAddEmployerRequested() {
    // Leaving the employer browser is treated as a back press, so whatever sits below it on the
    // back stack shows again.
    onBackPressedDispatcher.onBackPressed()
  }

  internal fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(R.id.fragment_host, fragment, null)
    // Without the back stack entry, a back press cannot bring back the fragment being replaced.
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
  }

  override fun onEmployerChosen(employerId: Int, employerName: String, requiresVerification: Boolean) {
    viewModel.onEmployerSelected(employerId, employerName)
  }

  override fun onEmployerNameEntered(employerName: String?) {
    // A typed name has no employer id, and a null name becomes an empty string.
    viewModel.onEmployerSelected(null, employerName.orEmpty())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_with_fragment_container)
    // A missing or non-Boolean extra casts to null, which counts the same as false.
    val isReturningFromSuccess = intent?.extras?.get("returning_from_success") as? Boolean
    if (isReturningFromSuccess == true) {
      viewModel.eventSource.setSingleEventValue(AutomaticSettingsEvent.ShowConfirmationPage(
        viewModel.type,
        viewModel.tipJar?.tipJarId,
        intent?.extras?.get("next_transfer_date") as? LocalDate,
      ))
    }

    // Request keys are scoped to this fragment manager instance.
    supportFragmentManager.setFragmentResultListener(
      "${FragmentAction.Savings::class.java.name}${supportFragmentManager.hashCode()}",
      this
    ) { _, args ->
      val result = if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 the typed getParcelable is used; older versions read an untyped Parcelable
        // and safe-cast it, so a result of the wrong type becomes null.
        args.getParcelable("Result", FragmentAction.Savings::class.java)
      } else {
        args.getParcelable<Parcelable>("Result") as? FragmentAction.Savings
      }
      when (result) {
        is FragmentAction.Savings.TermsConditionAccepted -> {}
        is FragmentAction.Savings.TipJarNameSelected -> viewModel.onJarNameUpdated()
        FragmentAction.Savings.AutoSaveOptionSelected -> viewModel.onAutoSaveOptionSelected()
        FragmentAction.Savings.TipJarSetupCompleted -> viewModel.onTipJarSetupCompleted()
        FragmentAction.Savings.ExitAutoSaveSuccess -> viewModel.onExitAutoSaveSuccess()
        FragmentAction.Savings.GoToPreviousStep -> onBackPressedDispatcher.onBackPressed()
        // Exit hands RESULT_CANCELED back to the caller and closes the whole flow.
        FragmentAction.Savings.Exit -> {
          setResult(RESULT_CANCELED)
          finish()
        }

        // An absent or unreadable result is ignored.
        null -> Unit
      }
    }
    supportFragmentManager.setFragmentResultListener(
      "${EmployerSelectionIntroResult::class.java.name}${supportFragmentManager.hashCode()}",
      this
    ) { _, args ->
      val result = if (Build.VERSION.SDK_INT >= 33) {
        args.getParcelable("Result", EmployerSelectionIntroResult::class.java)
      } else {
        args.getParcelable<Parcelable>("Result") as? EmployerSelectionIntroResult
      }
      when (result) {
        is EmployerSelectionIntroResult.OnNextClicked -> viewModel.onEmployerIntroNextClicked()
        is EmployerSelectionIntroResult.OnExit -> {}

        null -> Unit
      }
    }

    viewModel.events.observeOnOwner(this) { AutomaticSettingsEventHandler(this, 0).invoke(it) }

    if (savedInstanceState == null) {
      when (viewModel.type) {
        AutomaticSettingsType.Onboarding ->
          viewModel.eventSource.setSingleEventValue(AutomaticSettingsEvent.ShowNamePage)
        // Only the Normal flow records the jar name in funnel data before the settings page is
        // shown.
        AutomaticSettingsType.Normal -> {
          updateFunnelData()
          viewModel.eventSource.setSingleEventValue(AutomaticSettingsEvent.ShowSettingsPage(
            viewModel.isOnboarding,
            viewModel.type,
            viewModel.tipJar?.tipJarId,
          ))
        }
      }
    }
  }

  /**
   * The function submits the request and also returns it.
   */
  private fun updateFunnelData() =
    FunnelDataUpdateRequest(
      jarName = viewModel.tipJar?.name,
    ).also {
      viewModel.funnelDataRepo.update(it)
    }

  companion object {
    /**
     * The extras are put even when their values are null, and the keys match the ones onCreate
     * reads for the success return and the next transfer date.
     */
    fun createIntent(
      context: Context,
      type: AutomaticSettingsType,
      tipJar: TipJar? = null,
      tipJarName: String? = null,
      isReturningFromSuccess: Boolean? = null,
      preselectedAutoTransferDate: LocalDate? = null,
    ) = Intent(context, AutomaticSettingsActivity::class.java)
      .putExtra("type", type)
      .putExtra("tipjar", tipJar)
      .putExtra("tipjar_name", tipJarName)
      .putExtra("returning_from_success", isReturningFromSuccess)
      .putExtra("next_transfer_date", preselectedAutoTransferDate)
  }
}
