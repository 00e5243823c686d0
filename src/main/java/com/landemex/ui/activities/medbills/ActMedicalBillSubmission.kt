/*
 * Runs the medical bill upload flow as one activity that hosts fragments for birthdate entry, the
 * upload list, instructions, a full-screen bill and confirmation, and reacts to what
 * MedicalBillSubmissionViewModel publishes. Fragments report user actions as flow or instruction
 * events; the activity observes them and either swaps fragments, asks for camera and storage
 * permissions, or calls the view model. A captured photo returns through onActivityResult and goes
 * to the view model for upload. Its success and error LiveData then drive toasts, the upload
 * fragment's spinner and its list refresh. The view model must exist before setupObservers runs,
 * and its state travels with the activity's saved bundle.
 */
package com.landemex.ui.activities.medbills

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsUploadFlowEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsUploadInstructionsEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepository
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.repositories.medicalbilling.MedicalBillingUITestsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.ui.activities.AbstractCameraActivity
import com.landemex.ui.fragments.medicalbilling.FragMedicalBill
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillGetBirthdate
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingGenericImage
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingUpload
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingUploadInstructions
import com.landemex.util.AHCameraUtil
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.extensions.showSingleDialog
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.UploadImageResponse
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import java.io.File
import permissions.dispatcher.PermissionUtils

/**
 * Also listens for RalvorioModalDialog button clicks, which are told apart by request code so only
 * the leave-confirmation dialog is acted on.
 */
class ActMedicalBillSubmission : AbstractCameraActivity(), RalvorioModalDialog.Listener {

    /**
     * Assigned in onCreate before any observer is registered; every observer and helper below
     * reads it, so it must not be touched earlier.
     */
    private lateinit var viewModel: MedicalBillSubmissionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_container_nobar)
        AHStatusBarUtil.changeStatusBarColor(this, android.R.color.black)

        // In Espresso test mode the real repository is wrapped in MedicalBillingUITestsRepository;
        // otherwise it is handed to the view model as is.
        val repository = MedicalBillingRepositoryImpl(ApiModule.getNativeApi())
        viewModel = if(ActiveHours.getInstance().isEspressoTest) {
            MedicalBillSubmissionViewModel.create(this, MedicalBillingUITestsRepository(repository))
        } else {
            MedicalBillSubmissionViewModel.create(this, repository)
        }

        // The birthdate screen is added only on a fresh start; after recreation the fragment
        // manager restores its fragments, and adding again would stack a duplicate.
        if(savedInstanceState == null) {
            addFragment_NotToBackstack(FragMedicalBillGetBirthdate.newInstance())
        }

        setupObservers()
    }

    private fun setupObservers() {
        // A non-null bill-review response counts as a successful submission: it is tracked, then
        // the activity clears state and finishes with a result.
        viewModel.createBillViewResponse.nonNullObserve(this) {
            logUserInteractedWithElement(EVENT_BILL_SUBMSSION_SUCCESS)
            billsSubmittedSuccess()
        }

        viewModel.billReviewNetworkException.nonNullObserve(this) { billSubmittedError(it) }

        // The event carries a pair of the local image path and the server response, which
        // uploadSuccess uses to record the uploaded image.
        viewModel.uploadImageResponse.observeSingleEvent(this) { uploadSuccess(it.first, it.second) }

        viewModel.uploadImageNetworkException.observeSingleEvent(this) { uploadError(it) }

        viewModel.deleteImageResponse.nonNullObserve(this) { billsDeletedSuccess(it) }

        viewModel.deleteImageNetworkException.nonNullObserve(this) { billDeletedError(it) }

        // File creation and upload are two steps chained through the view model: once a file is
        // ready, its result is fed straight back into uploadImage.
        viewModel.createNewFileResult.nonNullObserve(this) {
            viewModel.uploadImage(it.second, it.first)
        }

        // Every error hides the spinner; empty files and general errors only refresh the list,
        // while an oversized file also gets a blocking dialog.
        viewModel.createNewFileError.observeSingleEvent(this) {
            updateSpinner(false)
            when(it) {
                MedicalBillingRepository.CreateNewFileErrorStatus.FILE_EMPTY -> updateAdapter()
                MedicalBillingRepository.CreateNewFileErrorStatus.GENERAL_ERROR -> updateAdapter()
                MedicalBillingRepository.CreateNewFileErrorStatus.FILE_TOO_LARGE -> displayFileTooLargeError()
            }
        }

        // Closing the instructions pops that fragment and goes straight into the permission check
        // that leads to the camera chooser.
        viewModel.uploadInstructionsEvent.observeSingleEvent(this) {
            when(it) {
                is MedBillsUploadInstructionsEvent.Close -> {
                    supportFragmentManager.popBackStack()
                    requestPermissionsDoUpload()
                }
            }
        }

        viewModel.uploadInstructionsEvent.observeSingleEvent(this) {
            when (it) {
                is MedBillsUploadInstructionsEvent.Close -> {
                    supportFragmentManager.popBackStack()
                    requestPermissionsDoUpload()
                }
            }
        }

        viewModel.billUploadFlowEvent.observeSingleEvent(this) {
            when (it) {
                MedBillsUploadFlowEvent.Cancel -> {
                    logUserInteractedWithElement(EVENT_UPLOAD_CANCEL_BUTTON_CLICK)
                    // Cancel asks for confirmation only when there are upload details to lose;
                    // with nothing uploaded it finishes at once without setting a result.
                    if(viewModel.areUploadDetailsAvailable()) {
                        showPopupBeforeClearingUploadDetails()
                    } else {
                        close()
                    }
                }
                MedBillsUploadFlowEvent.Back -> {
                    logUserInteractedWithElement(EVENT_UPLOAD_BACK_BUTTON_CLICK)
                    // On the birthdate screen a back press would leave the flow, so it gets the
                    // same confirmation as cancel when details exist; elsewhere it is a normal
                    // back navigation.
                    if(viewModel.screen == MedicalBillSubmissionViewModel.Screen.MEDICAL_BILL_BIRTHDATE &&
                        viewModel.areUploadDetailsAvailable()) {
                        showPopupBeforeClearingUploadDetails()
                    } else {
                        onBackPressed()
                    }
                }
                MedBillsUploadFlowEvent.ShowUploadInstructions -> {
                    showUploadInstructions()
                }
                MedBillsUploadFlowEvent.SubmitMedicalBills -> {
                    submitMedicalBillRequest()
                }
                MedBillsUploadFlowEvent.UploadBillImage -> {
                    onMedicalBillingUpload()
                }
                is MedBillsUploadFlowEvent.DeleteImage -> {
                    // The spinner stays up until deleteImageResponse or
                    // deleteImageNetworkException arrives, and both handlers hide it again.
                    updateSpinner(true)
                    viewModel.deleteImage(it.path)
                }
                is MedBillsUploadFlowEvent.ShowUploadedBill -> {
                    showIndividualMedicalBill(it.path)
                }
                MedBillsUploadFlowEvent.CloseLanding -> {
                    onBackPressed()
                }
                MedBillsUploadFlowEvent.GoToBirthdDate -> {
                    replaceFragment_ToBackStack(FragMedicalBillGetBirthdate.newInstance())
                }
                MedBillsUploadFlowEvent.GoToUploadScreen -> {
                    replaceFragment_ToBackStack(FragMedicalBillingUpload.newInstance())
                }
                MedBillsUploadFlowEvent.GoToConfirmation -> {
                    replaceFragment_ToBackStack(FragMedicalBillingGenericImage.newInstance())
                }
                MedBillsUploadFlowEvent.CloseBillFullScreen -> {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    fun onMedicalBillingUpload() {
        requestPermissionsDoUpload()
    }

    private fun showUploadInstructions() {
        // Added on top of the current screen, so a later popBackStack on the Close event returns
        // to it.
        addFragment(FragMedicalBillingUploadInstructions.newInstance(), true, true)
    }

    private fun getURLForResource(resourceId: Int): String {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
            .toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 940 is the same request code passed to showChooserUI in doUpload; any other code, or a
        // cancelled chooser, is ignored here.
        if (requestCode == 940 && resultCode == Activity.RESULT_OK) {
            logUserInteractedWithElement(EVENT_PHOTO_IMPORT_SUCCESS)
            // currentPhotoPath comes from the camera base class and was reset to an empty string
            // in doUpload before the chooser opened.
            uploadMedicalBillToServer(currentPhotoPath)
        }
    }

    private fun uploadMedicalBillToServer(currentPhotoPath: String?) {
        // With no path there is nothing to upload, so it returns before the spinner is shown and
        // leaves the list unchanged.
        if(currentPhotoPath == null) {
            return
        }

        updateSpinner(true)

        var filePath = currentPhotoPath
        var genericImage: Bitmap? = null

        // UI tests upload the bundled launcher icon instead of a captured photo
        if(ActiveHours.getInstance().isEspressoTest) {
            // The path becomes a resource URI string and the bitmap comes from the launcher
            // drawable, so uploadImage receives a genericImage alongside the file.
            filePath = getURLForResource(R.drawable.ic_launcher)
            genericImage = (ContextCompat.getDrawable(this, R.drawable.ic_launcher) as BitmapDrawable).bitmap
        }

        val file = File(filePath)
        viewModel.uploadImage(
            filePath = filePath,
            file = file,
            genericImage = genericImage
        )
    }

    private fun requestPermissionsDoUpload() {
        // In test mode permissions and the chooser are skipped entirely, so doUpload never runs
        // from here.
        if(ActiveHours.getInstance().isEspressoTest) {
            return
        }
        // Both storage and camera permissions must already be held to go straight to the chooser;
        // otherwise the system prompt answers in onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCAMERAPAGE)) {
            doUpload()
        } else {
            ActivityCompat.requestPermissions(
                this,
                PERMISSION_STARTCAMERAPAGE,
                REQUEST_STARTCAMERAPAGE
            )
        }
    }

    private fun showIndividualMedicalBill(path: String) {
        addFragment(FragMedicalBill.newInstance(path), true, false)
    }

    private fun doUpload() {
        // Clears any previous path before a new capture, so a later result does not reuse an
        // earlier photo's path.
        currentPhotoPath = ""
        if (AHCameraUtil.deviceHasCamera(this)) {
            showChooserUI(940)
        } else {
            showSafeToast("No Camera Available")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model's own fields go into the same bundle that onRestoreViewModelState reads
        // back after recreation.
        viewModel.onSaveViewModelState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreViewModelState(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Any other request code falls through silently; only this code leads to the chooser
            // or the refusal toast.
            REQUEST_STARTCAMERAPAGE -> if (areAllPermissionAccepted(grantResults)) {
                doUpload()
            } else {
                showSafeToast("You need to accept all permissions to continue")
            }
        }
    }

    /**
     * One denial among the results is enough to return false; an empty array returns true.
     */
    private fun areAllPermissionAccepted(permissionResults: IntArray): Boolean {
        for (i in permissionResults.indices) {
            if (permissionResults[i] == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    private fun billsSubmittedSuccess() {
        // Submission state is cleared before finishing so no transaction id or image list is left
        // in the view model.
        viewModel.clearTransactionId()
        showSafeToast(getString(R.string.med_bills_submission_success_msg))
        clearImageMap()
        close(true)
    }

    private fun billsDeletedSuccess(imageId: String?) {
        // The deleted id is dropped from the view model's list before the adapter refreshes, so
        // the list redraws without that image.
        viewModel.removeImageFromListOfUploadedGuids(imageId)
        showSafeToast(resources.getString(R.string.success_in_bill_deletion))
        updateSpinner(false)
        updateAdapter()
    }

    private fun billDeletedError(ex: RalvorioException) {
        toastOrElse(
            ex,
            R.string.error_deleting_medical_bills
        )
        updateSpinner(false)
        updateAdapter()
    }

    private fun billSubmittedError(ex: RalvorioException) {
        toastOrElse(
            ex,
            R.string.error_submitting_medical_bills
        )
    }

    /**
     * A null response still shows the success toast and refreshes the list, but nothing is added
     * to the uploaded list.
     */
    private fun uploadSuccess(imagePath: String, response: UploadImageResponse?) {
        logUserInteractedWithElement(EVENT_PHOTO_UPLOAD_SUCCESS)
        response?.let {
            viewModel.addImageToListOfUploadedGuids(imagePath, it.imageId)
        }
        showSafeToast(resources.getString(R.string.upload_image_success))
        updateSpinner(false)
        updateAdapter()
    }

    private fun uploadError(ex: RalvorioException) {
        updateSpinner(false)
        toastOrElse(
            ex,
            R.string.error_uploading_images
        )
    }

    private fun displayFileTooLargeError() {
        val builder = AlertDialog.Builder(this).also {
            it.setTitle(this.getString(R.string.med_bills_upload_failure_file_too_large_title))
            it.setMessage(this.getString(R.string.med_bills_upload_failure_file_too_large_message))
            it.setIcon(R.drawable.ic_launcher_round)
            it.setCancelable(false)
            // The dialog can't be cancelled by back or outside touch, so this OK button is the
            // only way to dismiss it.
            it.setNeutralButton(this.resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
        }

        builder.create().apply {
            this.setCanceledOnTouchOutside(false)
            this.show()
        }
    }

    private fun clearImageMap() {
        viewModel.clearUploadDetails()
    }

    private fun submitMedicalBillRequest() {
        showSafeToast(getString(R.string.med_bills_submission_msg))
        viewModel.requestMedicalBillingReview()
    }

    /**
     * Only acts when the upload fragment is attached under its tag; on any other screen the safe
     * cast yields null and nothing happens.
     */
    private fun updateAdapter() {
        (supportFragmentManager.findFragmentByTag(
            FragMedicalBillingUpload.TAG
        ) as? FragMedicalBillingUpload)?.updateAdapter()
    }

    private fun updateSpinner(show: Boolean) {
        (supportFragmentManager.findFragmentByTag(
            FragMedicalBillingUpload.TAG
        ) as? FragMedicalBillingUpload)?.showSpinner(show)
    }

    /**
     * Only a finished submission sets RESULT_OK with the submit flag; other exits leave the result
     * unset, so the caller sees the default RESULT_CANCELED.
     */
    private fun close(didUserSubmitBill: Boolean = false) {
        if(didUserSubmitBill) {
            val resultData = Intent().also {
                it.putExtra("KEY_DID_USER_SUBMIT_BILL_REVIEW", true)
            }
            setResult(Activity.RESULT_OK, resultData)
        }
        finish()
    }

    private fun toastOrElse(ex: RalvorioException, defaultString: Int) {
        // A null or empty exception message falls back to the given string resource, e.g. an
        // upload failure without a message shows error_uploading_images.
        var errorDescription = ex.localizedMessage ?: ""
        if (errorDescription.isEmpty()) {
            errorDescription = resources.getString(defaultString)
        }
        showSafeToast(errorDescription)
    }

    private fun showPopupBeforeClearingUploadDetails() {
        // The request code lets onRalvorioModalPrimaryButtonClicked tell this dialog's answer
        // apart from any other modal.
        RalvorioModalDialog.newInstance(
            requestCode = DIALOG_LEAVE_CONFIRMATION,
            title = getString(R.string.med_bills_upload_cancel_dialog_title),
            message = getString(R.string.med_bills_upload_cancel_dialog_message),
            primaryButtonId = getString(R.string.med_bills_upload_cancel_dialog_primary_title),
            secondaryButtonId = getString(R.string.med_bills_upload_cancel_dialog_secondary_title)
        ).showSingleDialog(supportFragmentManager)
    }

    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, extras: Bundle?) {
        if(requestCode == DIALOG_LEAVE_CONFIRMATION) {
            // Upload details are cleared before finishing so the view model keeps nothing from the
            // abandoned flow.
            clearImageMap()
            close()
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, extras: Bundle?) {
        // Nothing beyond the interface's default happens here, so the upload details stay and the
        // user remains on the current screen.
        super.onRalvorioModalSecondaryButtonClicked(requestCode, extras)
    }

    //Tracking
    private fun logUserInteractedWithElement(elementNameString: String) {
        // Every tracked interaction goes out as the same analytics event type, told apart only by
        // the element name string passed in.
        AHTracking.logEvent(
            AnalyticsEvent.UserInteractedWithElement,
            UserInteractedWithElementParameters(elementNameString)
        )
    }

    companion object {

        /**
         * Request code for the leave-confirmation dialog, checked in the primary button callback.
         */
        private const val DIALOG_LEAVE_CONFIRMATION = 592

        /**
         * Request code for the permission prompt, matched in onRequestPermissionsResult.
         */
        private const val REQUEST_STARTCAMERAPAGE = 5
        private val PERMISSION_STARTCAMERAPAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        // Tracking Statics
        private const val EVENT_BILL_SUBMSSION_SUCCESS = "Health Aid Bill Submission Successful"
        /**
         * Logged when the chooser returns RESULT_OK under request code 940, before the upload
         * starts.
         */
        private const val EVENT_PHOTO_IMPORT_SUCCESS = "Health Aid Successfully Imported Photo"
        /**
         * Logged in uploadSuccess, whether or not the response carried an image id.
         */
        private const val EVENT_PHOTO_UPLOAD_SUCCESS = "Health Aid Uploaded Photo Successfully"
        private const val EVENT_UPLOAD_BACK_BUTTON_CLICK = "Health Aid Upload Back Button"
        private const val EVENT_UPLOAD_CANCEL_BUTTON_CLICK = "Health Aid Upload Cancel Button"
    }
}
