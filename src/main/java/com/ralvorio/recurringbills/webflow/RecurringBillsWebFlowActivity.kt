/*
 * Hosts a recurring-bills web flow. The view model emits RecurringBillsWebFlowEvent values that
 * onCreate collects, and each one either starts an intent through an activity-result launcher,
 * marks a home refresh in the activity result, or places a web-view fragment in the content root.
 * The fragment's callbacks come back here. The calendar callbacks share the permission helper that
 * is created when the page loads, so they depend on a LoadWebPage event having arrived first.
 * Several listener callbacks have empty bodies.
 */
package com.ralvorio.recurringbills.webflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCalendarPermissionHelper
import com.ralvorio.recurringbills.data.calendar.model.CalendarEvent
import com.ralvorio.recurringbills.data.calendar.model.EventFrequency
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.models.CalendarEventInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecurringBillsWebFlowActivity : AppCompatActivity(), WebViewFragment.Listener,
                                      RalvorioModalDialog.Listener
{
  // Resolves the routing key to an explicit intent for this activity; the key's contents are not
  // read.
  companion object : IntentResolver<IntentKey.RecurringBills.WebFlow>
  {
    override fun getStartIntent(context: Context, key: IntentKey.RecurringBills.WebFlow): Intent
    {
      return Intent(context, RecurringBillsWebFlowActivity::class.java)
    }
  }

  // Assigned only when a LoadWebPage event is handled; any callback reading it before then throws
  // UninitializedPropertyAccessException.
  private lateinit var calendarPermissionHelper : PermissionsHelper
  // Read by the result and permission callbacks (CleanCacheResultCallback, WebFlowLoadingToggle)
  val viewModel : RecurringBillsWebFlowViewModel by viewModels(RecurringBillsWebFlowViewModelFactory(this))
  // Registered as a field initializer because androidx requires registration before the activity
  // reaches STARTED; LaunchIntent events are started through it.
  private val resultLauncher = registerForActivityResult(StartActivityForResult(), CleanCacheResultCallback(this))

  override fun onCreate(bundle : Bundle?)
  {
    super.onCreate(bundle)

    lifecycleScope.launch {
      // collectLatest cancels the handling of an event still in progress when a newer one arrives.
      viewModel.eventFlow.collectLatest { event ->
        when (event) {
          is RecurringBillsWebFlowEvent.LaunchIntent ->
          {
            resultLauncher.launch(event.intent)
          }
          RecurringBillsWebFlowEvent.SetHomeRefreshAfterClose ->
          {
            val result = Intent();
            // The extra travels with the result returned when this activity finishes, and it stays
            // there unless setResult is called again.
            with(IntentResult.ProductOnboardingResult) { result.putNeedToRefreshExtra() }
            setResult(RESULT_OK, result)
          }
          is RecurringBillsWebFlowEvent.LoadWebPage ->
          {
            val webViewFragment = RoutingComponent.navigator.resolveFragment(
              FragmentKey.WebViewScreen(
                url = event.initialUrl,
                ralvorioContextJson = event.billsWebContext,
              )
            )

            with(supportFragmentManager.beginTransaction()) {
              // Replacing the content root means a repeated LoadWebPage swaps the page, and the
              // helper below is rebuilt for the new fragment.
              replace(android.R.id.content, webViewFragment)
              commit()
            }

            calendarPermissionHelper = webViewFragment.getCalendarPermissionHelper(
              WebFlowLoadingToggle(this@RecurringBillsWebFlowActivity, 0),
              WebFlowLoadingToggle(this@RecurringBillsWebFlowActivity, 1),
              WebFlowLoadingToggle(this@RecurringBillsWebFlowActivity, 2),
            )
          }
        }
      }
    }

    // lifecycleScope runs on Dispatchers.Main.immediate, so the collector above has already
    // started when this line runs.
    viewModel.cleanCacheImages(this)
  }

  override fun onOnboardingRequested()
  {
  }

  override fun onLoginRequired()
  {
    // Reports the login requirement through the application error path as an HttpException with
    // status 401.
    notifyApplicationError(this, HttpException(401))
  }

  override fun onShareImage(imageBase64 : String)
  {
    viewModel.decodeImageToShare(this@RecurringBillsWebFlowActivity, imageBase64)
  }

  override fun onFallbackToNative()
  {
  }

  override fun onAddEventCalendar(listCalendarEvents : ArrayList<CalendarEventInfo>)
  {
    // Permission is requested only when the repository reports calendar access as disabled; the
    // events are passed to the view model in either case.
    if (!viewModel.calendarRepository.isEnabled()) {
      calendarPermissionHelper.request(this, supportFragmentManager, true)
    }
    viewModel.addEventsToCalendar(listCalendarEvents)
  }

  override fun onCalendarPermissionRequested()
  {
    calendarPermissionHelper.request(this, supportFragmentManager, true)
  }

  override fun onPrimaryClick(requestCode : Int, parcelable : Bundle?)
  {
    PermissionsHelper.handleModalAction(this, parcelable, calendarPermissionHelper)
  }

  override fun onSecondaryClick(requestCode : Int, parcelable : Bundle?)
  {
    // Declining records calendar access as disabled before the helper handles the cancel, so the
    // next onAddEventCalendar call requests permission again.
    viewModel.calendarRepository.setEnabled(false)
    PermissionsHelper.handleModalCancel(this, parcelable, calendarPermissionHelper)
  }

  override fun onClose()
  {
  }

  override fun onFlowCompleted()
  {
  }

  override fun onOpenHome()
  {
  }

  override fun onOpenProfile()
  {
  }
}
