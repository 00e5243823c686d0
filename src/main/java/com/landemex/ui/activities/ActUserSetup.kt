/*
 * Drives the user setup screen: it reads or fetches a SetupProgressDataModel into
 * SetupProgressViewModel, then reacts to the view model's events and navigation events, to
 * activity results, to permission prompts and to modal dialog clicks. Most callbacks are handed to
 * UserSetupEventObserver, ActUserSetupResultCallback or UserSetupActionHandler together with an
 * integer offset from defaultCode, which selects the case. The result launchers, the file chooser
 * and the permission helpers are created as property initializers, so they exist before onCreate
 * runs. onExit and onCardSaved feed back into the same navigationEvents stream that onCreate
 * observes.
 */
package com.landemex.ui.activities

import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.landemex.R
import com.landemex.databinding.ActUserSetupBinding
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationIntentExtras
import com.landemex.models.datamodel.SetupProgressDataModel
import com.landemex.models.viewmodel.home.setup.SetupProgressNavigationEvent
import com.landemex.models.viewmodel.home.setup.SetupProgressViewModel
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.lightningspeed.fragments.SettingsDebitCardInputFragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getCameraPermissionHelper
import com.ralvorio.permissions.extensions.getLocationPermissionHelper
import com.ralvorio.ui.activities.FileChooser
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.contracts.ShowLocationSettings
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class ActUserSetup :
    AppCompatActivity(),
    SettingsDebitCardInputFragment.ActionListener,
    RalvorioModalDialog.Listener {

    companion object {

        const val defaultCode = 0
    }

    /**
     * The view model factory delegates to UserSetupEventObserver with index defaultCode + 2 and
     * casts what it returns to SetupProgressViewModel.
     */
    val viewModel by viewModels<SetupProgressViewModel> { UserSetupEventObserver(this, defaultCode + 2).invoke(it) as SetupProgressViewModel }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread; the first access is setContentView in onCreate.
     */
    val binding: ActUserSetupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActUserSetupBinding.inflate(layoutInflater)
    }

    /**
     * The chooser registers with activityResultRegistry here, but it only joins the lifecycle when
     * it is added as an observer at the end of onCreate.
     */
    val fileChooser =
        FileChooser(
            this,
            activityResultRegistry,
            activityResultCallback = { UserSetupEventObserver(this, defaultCode + 1).invoke(it) },
        )

    /**
     * registerForActivityResult must be called before the activity is STARTED, and property
     * initialization meets that rule. The three launchers differ only in the callback index: 0, 1
     * and 2.
     */
    val locationSettingsLauncher =
        registerForActivityResult(
            ShowLocationSettings(),
            ActUserSetupResultCallback(
                this,
                defaultCode,
            ),
        )

    val launcherTwo =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            ActUserSetupResultCallback(
                this,
                defaultCode + 1,
            ),
        )

    val launcherThree =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            ActUserSetupResultCallback(
                this,
                defaultCode + 2,
            ),
        )

    /**
     * The location helper gets UserSetupActionHandler index defaultCode, and the camera helper
     * below gets defaultCode + 1.
     */
    val locationPermissions: PermissionsHelper =
        getLocationPermissionHelper(
            this,
            null,
            UserSetupActionHandler(
                this,
                defaultCode,
            ),
        )

    val cameraPermissions: PermissionsHelper =
        getCameraPermissionHelper(
            null,
            UserSetupActionHandler(
                this,
                defaultCode + 1,
            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On API 33 and above the model is read through
        // BankAccountRestoreConfirmationIntentExtras. Older versions use the deprecated
        // getParcelable under "dataModel", where the safe cast gives null if the value has another
        // type.
        val dataModel = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                intent?.extras?.let {
                    BankAccountRestoreConfirmationIntentExtras.getSetupProgressDataModel(it) as SetupProgressDataModel?
                }
            else ->
                @Suppress("DEPRECATION")
                intent?.extras?.getParcelable<Parcelable>("dataModel") as? SetupProgressDataModel
        }

        // A model passed in is stored under "dataModel" in savedState; only when none arrives does
        // the view model fetch data itself.
        if (dataModel != null) {
            viewModel.savedState.save(dataModel, "dataModel")
        } else {
            viewModel.fetchData()
        }

        // This runs only on a fresh start, not after recreation. After a 200 ms delay it switches
        // to categories_view.
        if (savedInstanceState == null) {
            binding.sceneLoadingProgress.postDelayed(
                {
                    viewModel.toggleViewManually(R.id.categories_view)
                },
                200,
            )
        }

        viewModel.eventAPI.observeOnOwner(
            owner = this,
            block = {
                UserSetupEventObserver(
                    this,
                    defaultCode + 3,
                ).invoke(it)
            },
        )

        // Navigation events use index defaultCode (0), and API events above use index 3.
        viewModel.navigationEvents.observeOnOwner(
            owner = this,
            block = {
                UserSetupEventObserver(
                    this,
                    defaultCode,
                ).invoke(it)
            },
        )
        lifecycle.addObserver(fileChooser)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.hide()
        // The action bar and the fullscreen flag are applied again on every resume.
        if (window != null) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    override fun onPrimaryClick(
        requestCode: Int,
        bundle: Bundle?,
    ) {
        // Request code 8675309 passes the modal's confirm action to PermissionsHelper along with
        // both helpers. For 929715640, result code 1 with no data goes to the ResultReceiver under
        // "argument_receiver", and a null bundle or a missing receiver sends nothing. Other codes
        // are ignored.
        when (requestCode) {
            8675309 ->
                PermissionsHelper.handleModalAction(
                    this,
                    bundle,
                    locationPermissions,
                    cameraPermissions,
                )
            929715640 -> {
                val receiver =
                    bundle?.getParcelable<ResultReceiver>("argument_receiver")
                receiver?.send(1, null)
            }
        }
    }

    override fun onBodyLinkClick(
        requestCode: Int,
        bundle: Bundle?,
        con: String,
    ) {
        super.onBodyLinkClick(requestCode, bundle, con)
    }

    override fun onSecondaryClick(
        requestCode: Int,
        bundle: Bundle?,
    ) {
        // Only request code 8675309 handles the secondary button, as a permission-modal cancel.
        when (requestCode) {
            8675309 ->
                PermissionsHelper.handleModalCancel(
                    this,
                    bundle,
                    locationPermissions,
                    cameraPermissions,
                )
        }
    }

    override fun onDismiss() {
        return
    }

    fun getSetupViewModel(): SetupProgressViewModel {
        return viewModel
    }

    /**
     * Posts CloseSetupCategory as a single event, which the navigationEvents observer in onCreate
     * receives; onCardSaved below does the same.
     */
    override fun onExit() {
        getSetupViewModel().navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.CloseSetupCategory)
    }

    override fun onCardSaved() {
        getSetupViewModel().navigationEvents.setSingleEventValue(SetupProgressNavigationEvent.CloseSetupCategory)
    }
}
