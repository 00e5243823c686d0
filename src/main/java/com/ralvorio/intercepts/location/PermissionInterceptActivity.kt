/*
 * Hosts a permission intercept screen driven by a view model built from the permission list in the
 * launching intent. In onCreate it starts two lifecycle-bound collectors. One ties the progress
 * bar to the loading flag. The other turns each view model event into an action: a location or
 * notification permission request through the matching helper, a local broadcast, navigation, or
 * setting a result and finishing. Buttons on the two modal dialog ids go back to PermissionsHelper
 * or the view model, and the RUM tracker is stopped whenever the flow leaves the prompt.
 */
package com.ralvorio.intercepts.location

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.intercepts.databinding.ActInterceptBinding
import com.ralvorio.intercepts.di.injector
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.permissions.extensions.getLocationPermissionHelper
import com.ralvorio.permissions.extensions.getNotificationPermissionHelper
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.sensors.geofence.LocationIntentProvider
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import kotlinx.coroutines.launch
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

/**
 * Intercept screen that requests the location and notification permissions through
 * [PermissionsHelper] and finishes with a result once the view model reports it is done.
 */

class PermissionInterceptActivity :
        AppCompatActivity(),
        RalvorioModalDialog.Listener {

  /**
   * Set by injector.inject in onCreate; reading it before that throws
   * UninitializedPropertyAccessException, so every use sits in callbacks that run after onCreate.
   */
  lateinit var rumTracker: AuthenticationRumTracker

  /**
   * Only the two modal ids declared in the companion are handled; any other id is ignored.
   */
  override fun onPrimaryClick(dialogModalId: Int, passThroughBundle: Bundle?) {
    when (dialogModalId) {
      DIALOG_MODAL_LOCATION, DIALOG_MODAL_NOTIFICATION -> {
        PermissionsHelper.handleModalAction(this, passThroughBundle, locationPermissionsHelper, notificationPermissionsHelper)
      }
    }
  }

  override fun onSecondaryClick(dialogModalId: Int, passThroughBundle: Bundle?) {
    when (dialogModalId) {
      DIALOG_MODAL_LOCATION, DIALOG_MODAL_NOTIFICATION -> {
        stopRumTracker()
        // On API 33 and later the typed getSerializable is used; older versions use the deprecated
        // call with a safe cast. Both give null when the bundle is null, the key is missing or the
        // value is another type.
        val permission: RuntimePermission? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          passThroughBundle?.getSerializable("permission", RuntimePermission::class.java)
        } else {
          @Suppress("DEPRECATION")
          passThroughBundle?.getSerializable("permission") as? RuntimePermission
        }
        // A null permission falls to the else branch, so only an explicit Location value counts as
        // declining location.
        if (permission == RuntimePermission.Location) {
          // Tracks the cancel of the location settings modal
          TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "location settings - cancel"))

          // The user declined the location settings options.
          viewModel.declinedLocationPermission()
        } else {
          // The helper handles the cancel first, then the view model moves on to the next
          // permission in its queue.
          PermissionsHelper.handleModalCancel(this, passThroughBundle, locationPermissionsHelper, notificationPermissionsHelper)
          viewModel.requestNextPermission()
        }
      }
    }
  }

  /**
   * Inflated on first access, which is setContentView in onCreate; NONE skips locking because it
   * is only touched on the main thread.
   */
  private val binding: ActInterceptBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActInterceptBinding.inflate(layoutInflater)
  }

  /**
   * A missing extra gives an empty list, and elements that are not RuntimePermission are dropped
   * rather than failing the cast.
   */
  val viewModel: PermissionInterceptViewModel by viewModels { savedStateHandle ->
    val permissions = (intent.getSerializableExtra("key_permission") as? Array<*>)
        ?.filterIsInstance<RuntimePermission>()
        .orEmpty()
    injector.permissionInterceptViewModelFactory.create(permissions, this, savedStateHandle)
  }

  /**
   * Both helpers are built as the activity is constructed, so they exist before any dialog
   * callback or event arrives.
   */
  private val locationPermissionsHelper = getLocationPermissionHelper(this,
      PermissionInterceptCallback(this, 0),
      { PermissionInterceptCallback(this, 1).invoke() }
  )
  private val notificationPermissionsHelper = getNotificationPermissionHelper(this,
      { PermissionInterceptCallback(this, 2).invoke() },
      { PermissionInterceptCallback(this, 3).invoke() },
      { PermissionInterceptCallback(this, 4).invoke() }
  )

  fun stopRumTracker() {
    rumTracker.trackPromptCompletedToHome()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    injector.inject(this)
    setContentView(binding.root)

    // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts it
    // on the next start, so the UI is not updated while stopped.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect {
          binding.progressBar.isVisible = it.isLoading
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Events are handled only while started, so a permission request is not launched while the
        // activity is in the background.
        viewModel.events.collect { event ->
          when (event) {
            is PermissionInterceptEvent.RequestLocationPermission -> {
              rumTracker.trackAppStartToHomeResumed()
              // Location is requested with a rationale shown; notification at 120 is requested
              // without one.
              locationPermissionsHelper.request(this@PermissionInterceptActivity, supportFragmentManager, showRational = true)
            }
            is PermissionInterceptEvent.RequestNotificationPermission -> {
              rumTracker.trackAppStartToHomeResumed()
              notificationPermissionsHelper.request(this@PermissionInterceptActivity, supportFragmentManager, showRational = false)
            }
            is PermissionInterceptEvent.StartLocationServices -> {
              // also passes the provided intent through unchanged, so the broadcast carries
              // exactly that intent.
              LocationIntentProvider.registerForLocationsIntent.also {
                LocalBroadcastManager.getInstance(this@PermissionInterceptActivity).sendBroadcast(it)
              }

            }
            is PermissionInterceptEvent.FinishWithResult -> {
              stopRumTracker()
              // The result is set before finish so the caller receives it when this activity
              // closes.
              setResult(856)
              finish()
            }
            is PermissionInterceptEvent.GotoDeleteWorkLocation -> {
              stopRumTracker()
              // Unlike FinishWithResult, this starts the next screen without finishing, so this
              // activity stays on the back stack.
              startActivity(RoutingComponent.getNavigator().createIntent(this@PermissionInterceptActivity, IntentKey.DeleteWorkLocation(event.address)))
            }
            PermissionInterceptEvent.Idle -> {
            }
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the action bar stays hidden after returning from permission dialogs
    // or other screens.
    supportActionBar?.hide()
    // Status bar color resource
    AHStatusBarUtil.setStatusBarColor(this, 2131100627)
  }

  companion object {
    const val DIALOG_MODAL_LOCATION = 8675309
    const val DIALOG_MODAL_NOTIFICATION = 8675310
  }
}
