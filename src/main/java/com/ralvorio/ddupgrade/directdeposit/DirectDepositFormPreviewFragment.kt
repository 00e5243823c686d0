/*
 * Shows a preview of a direct deposit form PDF and lets the user export it through the system
 * share sheet. On view creation it reads two arguments: "URI" is the content shared on export, and
 * "FILE_PATH" is the local file whose first page is drawn into the image view when storage
 * permission is granted. Export opens a chooser carrying a PendingIntent broadcast, and the
 * receiver registered in onResume sets shareActionClicked when that broadcast arrives. When the
 * chooser returns, the result callback checks that flag and the stored enrollment status, then
 * either pops back or posts a navigation event to the activity view model.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.ContextRegisterReceiverUtil
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.databinding.FragDirectDepositFormBinding
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.permissions.extensions.externalStoragePermission
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

internal class DirectDepositFormPreviewFragment :
    Fragment(R.layout.frag_direct_deposit_form) {

    private val binding by viewBinding(FragDirectDepositFormBinding::bind)
    private val activityViewModel by activityViewModels<DirectDepositActivityViewModel>()
    /**
     * Set only by the receiver and never reset in this fragment, so once true it stays true for
     * the fragment's lifetime.
     */
    private var shareActionClicked = false
    /**
     * Holds the "URI" argument; when it is null, the export button still tracks the click but
     * launches nothing.
     */
    private var fileUriString: String? = null
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileUriString = arguments?.getString("URI")
        binding.formBackButton.setOnClickListener {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "EE DD Form Back Button")
            )
            parentFragmentManager.popBackStack()
        }
        binding.formBottomView.formExportButton.setOnClickListener {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "EE DD Form Export Button")
            )
            fileUriString?.let{uriString ->
                val fileUri = Uri.parse(uriString)
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                }
                // Broadcast sent back when the user picks a share target
                val intent = Intent(SHARE_ACTION)
                // Apps targeting Android 12 (S) must declare PendingIntent mutability, so
                // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT refreshes any existing
                // PendingIntent with the same request code 0 and action.
                val flag =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT
                // The chooser fires this broadcast through its IntentSender only after a target is
                // selected, which lets the receiver tell a completed choice from a dismissed
                // sheet.
                val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, flag)
                // Launched for result so that pdfViewerLauncher's callback runs when the chooser
                // closes, whether or not a target was picked.
                pdfViewerLauncher.launch(
                    Intent.createChooser(shareIntent, "Export", pendingIntent.intentSender)
                )
            }
        }
        // Without the permission, the unavailable message is shown and rendering is skipped; the
        // listeners above are already set, so back and export still work.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                externalStoragePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.formUnavailableTextView.isVisible = true
            return
        }

        try {
            // A missing argument becomes an empty string, which the blank check skips, leaving the
            // image empty without showing the unavailable message.
            val uriString = arguments?.getString("FILE_PATH") ?: ""

            val formPath = uriString.replace("file://", "")
            if(formPath.isNotNullOrBlank()) {
                // Render the first page of the form as the preview image
                val pdfFile = File(formPath)
                val parcelFileDescriptor =
                    ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                // use closes the descriptor even if rendering throws; the nested finally blocks
                // close the page before the renderer, since PdfRenderer allows one open page at a
                // time and expects it closed first.
                parcelFileDescriptor.use {
                    val pdfRenderer = PdfRenderer(parcelFileDescriptor)
                    try {
                        val page = pdfRenderer.openPage(0)
                        try {
                            // Page width and height are in points, so one point maps to one pixel
                            // in the preview.
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            binding.formImageView.setImageBitmap(bitmap)
                        } finally {
                            page.close()
                        }
                    } finally {
                        pdfRenderer.close()
                    }
                }
            }
        } catch (e: FileNotFoundException){
            // Reached when ParcelFileDescriptor.open cannot find the file; this catch must come
            // before IOException, its parent type.
            binding.formUnavailableTextView.isVisible = true
            LoggerManagers.getManager().logWithCauseAndDefaults(LogLevel.Error, e, "DD File not found ", listOf(LoggerType.REMOTE))
        } catch (e: IOException){
            // Covers other read failures, such as PdfRenderer being unable to read the file.
            binding.formUnavailableTextView.isVisible = true
            LoggerManagers.getManager().logWithCauseAndDefaults(LogLevel.Error, e, "DD File unreadable ", listOf(LoggerType.REMOTE))
        }
    }

    /**
     * Handles the chooser's broadcast; any other action is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SHARE_ACTION) {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "EE DD Form Native Share Sheet Success")
                )
                shareActionClicked = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "EE DD Form Preview")
        )
        val filter = IntentFilter(SHARE_ACTION)
        // The receiver is not removed on pause, so it stays registered while the chooser covers
        // this screen; it is registered on each resume and unregistered in onDestroyView.
        ContextRegisterReceiverUtil.registerReceiverNonExported(requireContext(), receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering may fail if the receiver is not registered; the failure is ignored
        try {
            requireContext().unregisterReceiver(receiver)
            Try.Success(Unit)
        } catch (e: Throwable) {
            if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
        }
    }

    /**
     * Registered in a property initializer, during fragment construction, which meets the
     * requirement that registerForActivityResult be called before the fragment is created.
     */
    private val pdfViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A dismissed chooser leaves the flag false, so nothing happens.
            if (shareActionClicked) {
                // The status is compared against enum names; for example, "Complete" pops back,
                // while any other status with the "PAYROLL_PROVIDER_SWITCH_PENDING" preference
                // false leads to the waitlist qualify stage.
                val isPayrollProviderSwitchPayrollDeferred = (SharedPrefsRepositories.ralvorioExpressPrefs.userStatus ==
                        EnrollmentStatusResponse.Status.Complete.name) || (SharedPrefsRepositories.ralvorioExpressPrefs.userStatus ==
                        EnrollmentStatusResponse.Status.PayrollProviderSwitchPending.name) ||
                        SharedPrefsRepositories.getInstance().getBoolean("PAYROLL_PROVIDER_SWITCH_PENDING", false)
                if(isPayrollProviderSwitchPayrollDeferred) {
                    parentFragmentManager.popBackStack()
                } else {
                    // Posted on the activity-scoped view model, so navigation is carried out
                    // wherever that LiveData is observed rather than in this fragment.
                    activityViewModel._directDepositNavigationLiveData.setSingleEvent(
                        DirectDepositNavigationEvent.GoToWaitlistQualifyStage
                    )
                }
            }
        }

    companion object {
        /**
         * The outgoing broadcast Intent and the receiver's IntentFilter both use this action
         * string, and they must match for the flag to be set.
         */
        private val SHARE_ACTION = "com.activeHours.SHARE_ACTION_CLICKED"
    }
}
