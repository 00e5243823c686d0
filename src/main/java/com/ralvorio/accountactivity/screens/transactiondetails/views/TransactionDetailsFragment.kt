/*
 * Hosts the Compose transaction details screen in a Fragment and routes everything the screen
 * cannot do itself back through Android APIs. Injection happens on attach, and the view model
 * comes from a provider bound to this fragment. Once the view exists, the fragment logs a loading
 * event, forwards view-model events to TransactionDetailsCallback, and listens for results from a
 * child upgrade bottom sheet. Two activity-result launchers share one callback class, told apart
 * by an index. A helper plays a lock or unlock sound after a delay and then vibrates.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.TransactionDetailsScreen
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.observeResult
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TransactionDetailsFragment :
    Fragment(),
    RalvorioModalDialog.Listener {

    /**
     * Created through viewModels with a provider holding this fragment, so every read after
     * creation returns the same instance.
     */
    val viewModel: TransactionDetailsViewModel by viewModels(TransactionDetailsViewModelProvider(this))

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. The index 0 here versus 1 below is the only
     * thing that lets the shared callback tell the two launchers apart.
     */
    internal val signUpLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        TransactionDetailsResultCallback(this, 0)
    )

    internal val manageAutopayLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        TransactionDetailsResultCallback(this, 1)
    )

    /**
     * The primary dialog button always acts as a back press, whatever requestCode the dialog
     * reports.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        activity?.onBackPressed()
    }

    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
    }

    /**
     * Adds nothing beyond the listener's default behaviour.
     */
    override fun onBodyLinkClick(requestCode: Int, bundle: Bundle?, url: String) {
        super.onBodyLinkClick(requestCode, bundle, url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects after super.onAttach and before onCreate, so injected members are ready before
        // viewModel or the views first touch them.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                TransactionDetailsScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action bar is hidden again when the user returns from
        // another screen.
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.activityDetailsTracker.tracker.trackEvent("acc_activity_transaction_detail_loading", emptyMap())

        // Tied to viewLifecycleOwner rather than the fragment, so a recreated view does not add a
        // second observer.
        viewModel.events.observeOnOwner(viewLifecycleOwner, TransactionDetailsCallback(this))

        // Results delivered by the child upgrade bottom sheet
        childFragmentManager.observeResult<FragmentAction.LsUpgradeBottomSheet>(viewLifecycleOwner) {
            when (it) {
                is FragmentAction.LsUpgradeBottomSheet.OnUpgradeFailed -> {
                    // A failure that carries no exception is dropped without any message.
                    it.exception?.let { exception -> notifyFragmentError(exception) }
                }

                is FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful -> {
                    // On success, RefreshHome is put under EVENT_KEY so the calling activity can
                    // react. setResult must come before finish, or the caller never receives it.
                    val intent = Intent().apply {
                        putExtra(
                            "EVENT_KEY",
                            IntentResult.AccountTransactions.Event.RefreshHome
                        )
                    }
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }


    @Suppress("unused")
    companion object {
        /**
         * Milliseconds to wait before the sound; the vibration length below is also in
         * milliseconds.
         */
        private const val MUSIC_PLAY_DELAY = 1000L
        private const val VIBRATE_DEFAULT_DURATION = 40L

        /** The details screen of one activity; TransactionDetailsCallback reads "KEY_DTO" back. */
        fun newInstance(dto: TransactionDetailsDto): TransactionDetailsFragment =
            TransactionDetailsFragment().apply {
                // Stored in arguments, so the DTO survives fragment recreation.
                arguments = Bundle().apply { putParcelable("KEY_DTO", dto) }
            }
    }

    internal fun vibrateAndPlayCardSound(isUnfreeze: Boolean) {
        // Because lifecycleScope is used, destroying the fragment during the delay cancels both
        // the sound and the vibration.
        lifecycleScope.launch {
            delay(MUSIC_PLAY_DELAY)
            val audioFileAssetName = if (isUnfreeze) {
                "unlockCardSound.mp3"
            } else {
                "lockCardSound.mp3"
            }
            try {
                // The asset descriptor is closed when use ends. The player releases itself only
                // through the completion listener.
                requireActivity().assets.openFd(audioFileAssetName).use { assetFd ->
                    MediaPlayer().apply {
                        setOnCompletionListener { it.release() }
                        setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
                        prepare()
                        start()
                    }
                }
            } catch (e: Exception) {
                // Any failure while opening or playing the sound is only logged, and execution
                // falls through to the vibration.
                LoggerManagers.getManager().log(LogLevel.Info, "Failed to play sound", listOf(LoggerType.LOCAL))
                e.printStackTrace()
            }
            // Runs right after playback starts, not after it ends, so the user feels a 40 ms pulse
            // while the sound plays.
            VibratorUtils.vibrate(requireActivity(), VIBRATE_DEFAULT_DURATION)
        }
    }

}
