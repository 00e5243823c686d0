/*
 * Shows the medical bill photos collected so far in a two-column grid and lets the user add, open
 * or delete a photo, go back, cancel, or move on to confirmation. Every action is passed to a
 * MedicalBillSubmissionViewModel made from the host activity, which holds the photo list, the
 * uploaded image paths and the flow's progress percentage. onViewCreated wires the buttons, builds
 * the grid adapter and advances the progress bar. onResume then refreshes the adapter and the Next
 * button from the view model, so a change made on another screen appears on return.
 */
package com.landemex.ui.fragments.medicalbilling

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.viewmodel.medicalbills.MedicalBillSubmissionViewModel
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.adapters.MedicalBillPhotoRecyclerAdapter
import com.landemex.ui.adapters.MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto
import com.landemex.ui.adapters.MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhotoType
import com.welmetor.swagger_v2.ApiModule
import kotlinx.android.synthetic.main.frag_medical_billing_upload_bill.view.*
import timber.log.Timber

class FragMedicalBillingUpload : FragMedicalBillingFlowBase(),
    MedicalBillPhotoRecyclerAdapter.MedicalBillPhotoRecyclerAdapterListener {

    /**
     * Assigned only in displayMedicalBillsImages, called from onViewCreated; updateAdapter and
     * startCameraCapture use it, which works because onResume and clicks come after onViewCreated.
     */
    private lateinit var medicalBillPhotoRecyclerAdapter: MedicalBillPhotoRecyclerAdapter

    /**
     * Lazy, so requireActivity is not called before the fragment is attached; the first use is in
     * onViewCreated.
     */
    private val activityViewModel by lazy {
        MedicalBillSubmissionViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.getNativeApi())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_medical_billing_upload_bill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells the view model which step of the flow is on screen.
        activityViewModel.setScreen(MedicalBillSubmissionViewModel.Screen.MEDICAL_BILL_UPLOAD)

        requireView().pageTitle.text = getString(R.string.med_bills_upload_screen_title)
        requireView().pageMessage.text = getString(R.string.med_bills_upload_screen_message)

        requireView().nextButton.setOnClickListener {
            logUserInteractedWithElement(EVENT_MAIN_BUTTON_CLICK)
            activityViewModel.goToConfirmationScreen()
        }

        requireView().uploadBackButton.setOnClickListener {
            activityViewModel.uploadFlowBackClicked()
        }

        requireView().uploadCancelButton.setOnClickListener {
            activityViewModel.uploadFlowCancelClicked()
        }

        displayMedicalBillsImages()

        // sets the progress bar to where we left it
        val progress: ProgressBar = requireView().findViewById(R.id.uploadProgressBar)
        // Animates from the percentage the previous screen stored up to this screen's value, then
        // stores it so the next screen starts from here; for example a stored 33 animates 33 to
        // 66.
        animateProgressBar(progress, activityViewModel.uploadProgressPercentage, UPLOAD_PROGRESS)
        activityViewModel.uploadProgressPercentage = UPLOAD_PROGRESS
    }

    override fun onStart() {
        super.onStart()

        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedHealthAidScreenParameters(UserViewedHealthAidScreenParameters.ScreenName.HealthAidUploadScreen)
        )
    }

    private fun displayMedicalBillsImages() {
        // Two vertical columns; the same GRID_SPAN_SIZE goes to the spacing decoration below so
        // the column test there matches.
        val grid = GridLayoutManager(context, GRID_SPAN_SIZE, GridLayoutManager.VERTICAL, false)
        grid.isSmoothScrollbarEnabled = true

        medicalBillPhotoRecyclerAdapter = MedicalBillPhotoRecyclerAdapter(requireContext(), this)
        medicalBillPhotoRecyclerAdapter.submitList(activityViewModel.medicalBillPhotoList)

        // With an empty list the container is hidden and the RecyclerView gets no layout manager
        // or adapter at all.
        if (medicalBillPhotoRecyclerAdapter.itemCount > 0) {
            requireView().scrollViewContainer.visibility = View.VISIBLE

            requireView().medicalBillRecyclerView.layoutManager = grid
            requireView().medicalBillRecyclerView.adapter = medicalBillPhotoRecyclerAdapter
            // Index 0 puts this decoration ahead of any other decorations on the list.
            requireView().medicalBillRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    GRID_SPAN_SIZE,
                    GRID_SPACING
                ), 0
            )
        } else {
            requireView().scrollViewContainer.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the grid and the Next button reflect photos added or deleted on
        // other screens.
        updateAdapter()
    }

    fun updateAdapter() {
        Timber.d("FragMedicalBillingUpload.updateAdapter()")
        requireView().nextButton?.let {
            // Next is enabled only when at least one uploaded image path exists, not merely when
            // the grid has items.
            it.isEnabled = !activityViewModel.listOfUploadedImagesPaths.isEmpty()
        }

        medicalBillPhotoRecyclerAdapter.submitList(activityViewModel.medicalBillPhotoList)
    }

    override fun showIndividualMedicalBill(uri: String) {
        activityViewModel.uploadFlowShowUploadedBill(uri)
    }

    override fun startCameraCapture() {
        logUserInteractedWithElement(EVENT_UPLOAD_ICON_CLICK)
        // With exactly one item in the adapter the instructions screen is shown instead of going
        // straight to image capture.
        if (medicalBillPhotoRecyclerAdapter.itemCount == 1) {
            // Show Instructions Screen
            activityViewModel.uploadFlowShowUploadInstructions()
        } else {
            activityViewModel.uploadFlowUloadMedicalBillImage()
        }

        // Used for Espresso tests
        if (ActiveHours.getInstance().isEspressoTest) {
            // A copy is extended with a fake bill image whose string is a drawable resource id;
            // only the adapter sees it, the view model's list is unchanged.
            val list: MutableList<ItemMedicalBillPhoto> = activityViewModel.medicalBillPhotoList.toMutableList()
            list.add(
                ItemMedicalBillPhoto(
                    ItemMedicalBillPhotoType.BILL_IMAGE,
                    R.drawable.camera_large.toString()
                )
            )
            medicalBillPhotoRecyclerAdapter.submitList(list)
            requireView().nextButton.isEnabled = true
        }
    }

    /**
     * Toggles the progressBar view, which is separate from uploadProgressBar.
     */
    fun showSpinner(show: Boolean) {
        requireView().progressBar?.let { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    override fun deleteImage(photoUri: String) {
        logUserInteractedWithElement(EVENT_DELETE_ICON_CLICK)
        activityViewModel.uploadFlowDeleteImageEvent(photoUri)
    }

    /**
     * Adds space above and beside each grid item, with full space on the outer edge and half on
     * the inner edge of each column.
     */
    inner class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view without an adapter position gives -1, and -1 % 2 is -1 in Kotlin, so it takes
            // the non-first-column branch.
            val position = parent.getChildAdapterPosition(view) // item position
            val width = parent.width
            val spanWidth = (width - spacing * (spanCount - 1)) / spanCount
            // Offsets are in pixels; with width 1000, spacing 60 and 2 spans, spanWidth is (1000 -
            // 60) / 2 = 470 and space is 500 - 470 = 30.
            val space = width / spanCount - spanWidth

            outRect.top = space

            // In the 1000-pixel example a left-column item gets left 30 and right 15, a
            // right-column item left 15 and right 30, and both get top 30.
            if (position % spanCount == 0) { // first column
                outRect.left = space
                outRect.right = space / 2
            } else {
                outRect.left = space / 2
                outRect.right = space
            }
        }
    }

    companion object {
        val TAG: String = FragMedicalBillingUpload::class.java.simpleName

        fun newInstance(): FragMedicalBillingUpload {
            return FragMedicalBillingUpload()
        }

        /**
         * Percentage the progress bar shows on this screen; public, and also written into the view
         * model as the new starting point.
         */
        const val UPLOAD_PROGRESS = 66

        private const val EVENT_MAIN_BUTTON_CLICK = "Health Aid Main Button on Upload Screen"
        private const val EVENT_UPLOAD_ICON_CLICK = "Health Aid Upload Icon"
        private const val EVENT_DELETE_ICON_CLICK = "Health Aid Deleted Photo"

        private const val GRID_SPAN_SIZE = 2
        /**
         * Raw pixel value handed to the decoration; it is not converted from dp.
         */
        private const val GRID_SPACING = 60
    }
}
