/*
 * Shows a frameless dialog that pages through a tutorial on uploading bank transaction
 * screenshots, and logs analytics each time it resumes. Once the view exists, configureViews
 * attaches the tutorial adapter to a ViewPager and keeps a page indicator in step with the
 * selected page. The dialog closes itself when the activity-scoped photo picker view model emits
 * dismissDialog, so another screen can close it.
 */
package com.landemex.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.landemex.R
import com.landemex.models.viewmodel.BankTransactionPhotoPickerViewModel
import com.landemex.models.viewmodel.home.BankTransactionsTutorialViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedBankTransactionsUploadScreenParameters
import com.landemex.ui.adapters.BankTransactionsTutorialAdapter
import com.landemex.ui.widgets.PageIndicatorView
import com.landemex.util.extensions.observeSingleEvent

class FragBankTransactionUploadTutorial: DialogFragment() {

    companion object {
        val TAG: String = FragUploadBankTransactionDialog::class.java.simpleName

        fun newInstance(): FragBankTransactionUploadTutorial {
            return FragBankTransactionUploadTutorial()
        }
    }

    // ViewModel
    private val photoPickerViewModel: BankTransactionPhotoPickerViewModel by activityViewModels()

    /// LIFECYCLE
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style applies before the dialog is built; STYLE_NO_FRAME
        // removes the default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.CustomDialog)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the background logs both events again.
        AHTracking.logEvent(AnalyticsEvent.ViewBankTransactionsTutorialDisplayed)
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedBankTransactionsUploadScreen,
            UserViewedBankTransactionsUploadScreenParameters(UserViewedBankTransactionsUploadScreenParameters.ScreenName.ScreenshotTutorial)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_upload_bank_transactions_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
    }

    /// HELPER FUNCTIONS
    // --------------------------------------------------------------------------------------------

    private fun configureViews() {
        // requireView cannot fail here because configureViews is only called from onViewCreated.
        requireView()
            .findViewById<PageIndicatorView>(R.id.pageIndicatorView)
            .setupWithPageCount(BankTransactionsTutorialViewModel.numPages)

        // childFragmentManager ties the page fragments to this dialog instead of the activity.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = BankTransactionsTutorialAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView).setSelected(position)
                    // The indicator is hidden on the last page
                    requireView().findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility =
                        if (position == BankTransactionsTutorialViewModel.numPages-1) View.GONE else View.VISIBLE
                }
            })

        // Tied to viewLifecycleOwner so the observer follows the view's lifetime, not the
        // fragment's.
        photoPickerViewModel.dismissDialog.observeSingleEvent(viewLifecycleOwner, {
            dismiss()
        })
    }
}
