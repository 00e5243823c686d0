/*
 * Holds the state of one medical bill review submission: the patient birthdate, a transaction id,
 * upload progress and a map from image paths to uploaded image ids. Screens raise navigation and
 * UI actions through the event methods, which post to shared LiveData streams. Image upload, image
 * delete and review creation go to MedicalBillingRepository, whose result and error LiveData are
 * re-exposed here. Callers record returned ids with addImageToListOfUploadedGuids and drop them
 * with removeImageFromListOfUploadedGuids. A review request needs createTransactionID and a
 * birthdate first, and state survives recreation through the save and restore overrides.
 */
package com.landemex.models.viewmodel.medicalbills

import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsUploadFlowEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsUploadInstructionsEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepository
import com.landemex.ui.adapters.MedicalBillPhotoRecyclerAdapter
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.CreateBillReviewRequest
import com.welmetor.swagger_v2.model.CreateBillReviewResponse
import com.ralvorio.core.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

import kotlin.Pair

import timber.log.Timber

class MedicalBillSubmissionViewModel(
        private val medicalBillingRepository: MedicalBillingRepository
        ) : StateHandlingBaseViewModel() {

    /**
     * Keys shared by onSaveViewModelState and onRestoreViewModelState; each field must be written
     * and read under the same constant.
     */
    companion object {
        const val BUNDLE_BIRTHDATE = "bundle_birthdate"
        const val BUNDLE_LIST_IMAGE_GUIDS = "bundle_list_image_guids"
        const val BUNDLE_TRANSACTION_ID = "bundle_transaction_id"
        const val BUNDLE_UPLOAD_PROGRESS = "bundle_upload_progress"

        /**
         * Scopes the instance to the activity, so every fragment calling create with the same
         * activity gets one shared instance; the factory runs only when no instance exists yet, so
         * a later call's repository argument is then ignored.
         */
        fun create(activity: FragmentActivity, injectedRepository: MedicalBillingRepository): MedicalBillSubmissionViewModel =
                ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
                    // Ignores aClass and always builds this type, which is why the cast to T is
                    // unchecked.
                    override fun <T : ViewModel> create(aClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return MedicalBillSubmissionViewModel(injectedRepository) as T
                    }
                }).get(MedicalBillSubmissionViewModel::class.java)
    }

    enum class Screen {
        MEDICAL_BILL_UPLOAD, MEDICAL_BILL_BIRTHDATE, MEDICAL_BILL_SUBMISSION_CONFIRMATION
    }


    var screen: Screen? = null
    /**
     * Required by requestMedicalBillingReview, counted by areUploadDetailsAvailable and reset by
     * clearUploadDetails.
     */
    var birthdate: Date? = null
    /**
     * Stays null until createTransactionID runs; while it is null, requestMedicalBillingReview
     * sends nothing.
     */
    private var transactionID: String? = null
    /**
     * Written by callers, saved and restored with the bundle, and reset to 0 by
     * clearUploadDetails.
     */
    var uploadProgressPercentage: Int = 0

    private val formatter: SimpleDateFormat = DateUtils.birthdayFormat
    /**
     * Patterns used by getFilePathKey to turn a file URI string into the map key format.
     */
    private val deletePathSearchPatternResource = "file:///android.resource%3A/"
    private val deletePathSearchPatternFile = "file://"
    private val deletePathReplacePattern = "android.resource://"


    //region BillUploadFlowEvent
    private val _billUploadFlowEvent = MutableLiveData<SingleEvent<MedBillsUploadFlowEvent>>()
    /**
     * All upload-flow navigation and UI actions share this one stream; observers tell them apart
     * by the MedBillsUploadFlowEvent subtype, and path-carrying events pass the image path through
     * unchanged.
     */
    val billUploadFlowEvent: LiveData<SingleEvent<MedBillsUploadFlowEvent>> = _billUploadFlowEvent

    fun uploadFlowCancelClicked() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.Cancel)
    }

    fun uploadFlowBackClicked() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.Back)
    }

    fun uploadFlowDeleteImageEvent(path: String) {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.DeleteImage(path))
    }

    fun uploadFlowShowUploadInstructions() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.ShowUploadInstructions)
    }

    fun uploadFlowSubmitMedicalBill() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.SubmitMedicalBills)
    }

    fun uploadFlowUloadMedicalBillImage() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.UploadBillImage)
    }

    fun uploadFlowShowUploadedBill(path: String) {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.ShowUploadedBill(path))
    }

    fun closeLandingEvent(){
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.CloseLanding)
    }

    fun goToBirthDateScreen() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.GoToBirthdDate)
    }

    fun goToUploadScreen() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.GoToUploadScreen)
    }

    fun goToConfirmationScreen() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.GoToConfirmation)
    }

    //endregion event

    // region Upload instructions events
    private val _uploadInstructionsEvent: MutableLiveData<SingleEvent<MedBillsUploadInstructionsEvent>> = MutableLiveData()
    val uploadInstructionsEvent: LiveData<SingleEvent<MedBillsUploadInstructionsEvent>> = _uploadInstructionsEvent
    fun handleUploadInstructionsEvent(event: MedBillsUploadInstructionsEvent) {
        // Uses postValue, so this can be called off the main thread; delivery happens later on the
        // main thread, and if several posts arrive before then only the last is delivered.
        _uploadInstructionsEvent.postValue(SingleEvent(event))
    }
    //endregion


    val networkException = medicalBillingRepository.networkException
    /**
     * These are the repository's own LiveData objects, so results and errors of calls made through
     * this class are observed here.
     */
    val billReviewNetworkException = medicalBillingRepository.billReviewNetworkException
    val createBillViewResponse: LiveData<CreateBillReviewResponse> = medicalBillingRepository.createBillReviewResponse
    val uploadImageResponse = medicalBillingRepository.uploadImageResponse
    val deleteImageResponse: LiveData<String> = medicalBillingRepository.deleteImageResponse
    val createNewFileResult: LiveData<Pair<String, ByteArray>> = medicalBillingRepository.createNewFileResult

    fun closeBillFullScreen() {
        _billUploadFlowEvent.setSingleEvent(MedBillsUploadFlowEvent.CloseBillFullScreen)
    }


    val uploadImageNetworkException = medicalBillingRepository.uploadImageNetworkException
    val deleteImageNetworkException = medicalBillingRepository.deleteImageNetworkException
    val createNewFileError = medicalBillingRepository.createNewFileError

    /**
     * Maps a normalized image path to its uploaded image id. Key order follows insertion;
     * clearUploadDetails and restore also put a LinkedHashMap here.
     */
    private var listOfUploadedImagesGuids: MutableMap<String, String> = LinkedHashMap()
    /**
     * Both lists follow the map's insertion order, so an id and a path at the same index belong
     * together.
     */
    fun getListOfUploadedImagesGuid(): List<String> = listOfUploadedImagesGuids.values.toList()
    fun getListOfUploadedImagesPaths(): List<String> = listOfUploadedImagesGuids.keys.toList()

    fun createTransactionID() {
        // Keeps an existing non-blank id, so repeated calls within one flow reuse it; a new random
        // UUID is made only when the id is null or blank, for example after clearTransactionId.
        if (transactionID.isNullOrBlank()) {
            transactionID = UUID.randomUUID().toString()
            Timber.d("Bill Review Transaction ID set: %s", transactionID)
        }
    }

    fun clearTransactionId() {
        Timber.d("Bill Review Transaction ID cleared")
        transactionID = null
    }

    fun deleteImage(path: String) {
        // Normalizes the path the same way removal does; if no id is recorded under that key, no
        // delete request is sent, and the repository receives the original path.
        val key = getFilePathKey(path)
        listOfUploadedImagesGuids[key]?.let { imageId ->
            medicalBillingRepository.deleteImage(id = imageId, imagePath = path)
        }
    }

    fun removeImageFromListOfUploadedGuids(imagePath: String) {
        Timber.d("[removeImage] imagePath=$imagePath")
        val key = getFilePathKey(imagePath)
        listOfUploadedImagesGuids.remove(key)
    }

    private fun getFilePathKey(resourcePath: String): String {

        // We need to have the same key format for deletes and uploads
        return resourcePath
                .replace(deletePathSearchPatternResource, deletePathReplacePattern, false)
                .replace(deletePathSearchPatternFile, "", false)

    }

    fun isFileLargerThanMaxSize(byteArraySize: Int): Boolean =
            medicalBillingRepository.isFileLargerThanMaxSize(byteArraySize)

    /**
     * With a bitmap, encodes it as JPEG at quality 100 into memory and uploads those bytes;
     * without one, hands the file to the repository's createNewFile instead of uploading here.
     */
    fun uploadImage(imagePath: String, fileToBeUploaded: File, bitmap: Bitmap?) {
        if (bitmap != null) {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            val bitmapBytes = baos.toByteArray()
            uploadImage(bitmapBytes, imagePath)
        } else {
            medicalBillingRepository.createNewFile(imagePath, fileToBeUploaded)
        }
    }

    /**
     * Forwards the bytes, which may be null, together with the path that identifies the image.
     */
    fun uploadImage(bytes: ByteArray?, imagePath: String) {
        medicalBillingRepository.uploadImage(bytes, imagePath)
    }

    fun addImageToListOfUploadedGuids(imagePath: String, imageId: String) {
        Timber.d("[addImageToListOfUploadedGuids] imagePath=$imagePath; imageId=$imageId")
        // Stores under the path exactly as given and overwrites any id already held for that path;
        // re-adding a path keeps its original position in the map order.
        listOfUploadedImagesGuids[imagePath] = imageId
    }

    /**
     * True once either a birthdate or at least one image id is recorded; the transaction id and
     * progress do not count.
     */
    fun areUploadDetailsAvailable() = birthdate != null || listOfUploadedImagesGuids.isNotEmpty()

    fun clearUploadDetails() {
        // Leaves transactionID and screen untouched; a fresh map replaces the old one.
        uploadProgressPercentage = 0
        birthdate = null
        listOfUploadedImagesGuids = LinkedHashMap()
    }

    fun requestMedicalBillingReview() {
        // The full name is first and last name joined by one space, read from the ActiveHours user
        // model.
        val user = ActiveHours.getInstance().userModel
        val fullName = "${user.firstName} ${user.lastName}"
        // Precondition: birthdate must be set, otherwise this throws IllegalStateException before
        // any request is built.
        val birthdate = birthdate ?: throw IllegalStateException("BirthDate should never be null")
        val imagesUploaded = getListOfUploadedImagesGuid()
        val birthdateString = formatter.format(birthdate)

        // Without a transaction id the method returns silently and no review is created.
        transactionID?.let {
            val request = CreateBillReviewRequest(
                    transactionId = it,
                    userFullName = fullName,
                    patientDateOfBirth = birthdateString,
                    billImageId = imagesUploaded)

            medicalBillingRepository.createBillReview(request)
        }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // Every put is skipped when the bundle is null; the Date is stored as a Serializable.
        savedInstanceState?.putSerializable(BUNDLE_BIRTHDATE, birthdate)
        savedInstanceState?.putString(BUNDLE_TRANSACTION_ID, transactionID)
        savedInstanceState?.putInt(BUNDLE_UPLOAD_PROGRESS, uploadProgressPercentage)

        // The map goes into the bundle as a JSON object string keyed by path, for example
        // {"/storage/bill.jpg":"id1"}.
        val stringListOfGuid = Gson().toJson(listOfUploadedImagesGuids)
        savedInstanceState?.putString(BUNDLE_LIST_IMAGE_GUIDS, stringListOfGuid)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // Only fields present in the bundle overwrite current values; the type check ignores
        // anything other than a Date stored under the key.
        savedInstanceState?.getSerializable(BUNDLE_BIRTHDATE)?.let {
            if (it is Date) {
                birthdate = it
            }
        }
        savedInstanceState?.getString(BUNDLE_TRANSACTION_ID)?.let { transactionID = it }
        savedInstanceState?.getInt(BUNDLE_UPLOAD_PROGRESS)?.let { uploadProgressPercentage = it }

        savedInstanceState?.getString(BUNDLE_LIST_IMAGE_GUIDS)?.let {
            // The TypeToken makes Gson build a LinkedHashMap, so the saved insertion order is
            // kept.
            listOfUploadedImagesGuids = Gson().fromJson(it, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
        }
    }

    /**
     * Maps current viewModel data to a list of [MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto]
     */
    fun getMedicalBillPhotoList(): List<MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto> {
        // Produces one BILL_IMAGE item per recorded path, in map order; an empty map gives an
        // empty list.
        return mutableListOf<MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto>().apply {
            listOfUploadedImagesGuids.keys.forEach {
                add(MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto(MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhotoType.BILL_IMAGE, it))
            }
        }
    }

}
