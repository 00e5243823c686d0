/*
 * Shows a referral share screen and reacts to share-code results through the ShareView callbacks.
 * onViewCreated binds the widgets, fills the text from experiment data or view-model defaults, and
 * attaches itself to the ShareController; onDestroyView detaches it before dropping the widget
 * references. Tapping the share area or the share button asks the controller for a code with the
 * type "SHARESHEET" or "SMS". When a code arrives, showShareCode uses that type to pick system
 * share or SMS, and openShareIntent starts the chosen intent for a result. onActivityResult then
 * logs the invite.
 */
package com.landemex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.ReferralDestinationTag
import com.landemex.tracking.ReferralSourceTag
import com.landemex.tracking.ReferralUserViewedScreenParameters
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.util.coroutines.UiScope
import com.landemex.util.extensions.safeStartThirdPartyActivityForResult
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.share.ShareController
import com.landemex.util.share.ShareView
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.design.widgets.RalvorioToolbar

import kotlinx.coroutines.launch

class FragShareRoot : AbstractSupportFragment(), ShareView {

    /**
     * Read lazily, on first access, from the ordinal that newInstance stores. If the arguments or
     * the key are missing, index 0 is used, which is the first enum constant.
     */
    protected val referralSourceTag: ReferralSourceTag by lazy {
        val refSrcTag = arguments?.getInt("referralSourceTag", 0) ?: 0
        ReferralSourceTag.values()[refSrcTag]
    }
    protected val referralDestinationTag: ReferralDestinationTag by lazy {
        val refDestTag = arguments?.getInt("referralDestinationTag", 0) ?: 0
        ReferralDestinationTag.values()[refDestTag]
    }

    /**
     * One controller per fragment instance; it outlives the view, so setView attaches this
     * fragment in onViewCreated and clears it in onDestroyView.
     */
    protected val shareController by lazy { ShareController() }

    private var referralToolbar: RalvorioToolbar? = null

    private var shareButton: Button? = null
    private var shareArea: ConstraintLayout? = null

    private var shareCodeTv: TextView? = null

    private var headerTv: TextView? = null
    private var messageTv: TextView? = null
    private val uiScope = UiScope(this)

    /**
     * Non-null only when the host activity implements ActionListener; otherwise close requests do
     * nothing.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_share_root, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        referralToolbar = view.findViewById(R.id.referral_toolbar)
        initToolbar()

        shareCodeTv = view.findViewById(R.id.share_code_text)
        shareArea = view.findViewById(R.id.share_area)
        shareButton = view.findViewById(R.id.share_to_friends)
        headerTv = view.findViewById(R.id.header)
        messageTv = view.findViewById(R.id.message)

        // The area opens the system share sheet and the button shares by SMS. The button text set
        // here is replaced at the experiment step when the user is eligible.
        shareArea?.setOnClickListener(shareToSystemDebouncedClickListener)
        shareButton?.setOnClickListener(shareToContactListDebouncedClickListener)
        shareButton?.text = ReferralsViewModel.shareScreenPrimaryButtonText
        shareCodeTv?.text = ReferralsViewModel.shareScreenSecondaryButtonText

        // An eligible user gets title, message and button text from the experiment; otherwise
        // assignDefaultValues chooses text by the E44 assignment.
        if (ExperimentsDataModel.UnEmpE1Experiment.isEligibleForUnEmpPhaseOneExperiment(
                ActiveHours.getInstance().userModel)) {
            headerTv?.text = ExperimentsDataModel.UnEmpE1Experiment.title
            messageTv?.text = ExperimentsDataModel.UnEmpE1Experiment.message
            shareButton?.text = ExperimentsDataModel.UnEmpE1Experiment.ctaTitle
        } else {
            assignDefaultValues(view)
        }

        // Attached only after every widget is bound, so callbacks from the controller find
        // non-null views.
        shareController.setView(this)
        AHTracking.logEvent(
            AnalyticsEvent.ViewReferralShareDisplayed,
            ReferralsViewModel.getReferralParams(referralSourceTag, referralDestinationTag, false)
        )
    }

    /**
     * Any assignment other than CONTROL swaps the image and uses string resources for header and
     * message. CONTROL keeps the layout's image and uses the view-model's title and description.
     */
    private fun assignDefaultValues(view: View) {
        if (ExperimentsDataModel.E44experiment.assignment != ExperimentsDataModel.E44experiment.Assignment.CONTROL) {
            view.findViewById<ImageView>(R.id.referral_image)
                .setImageResource(R.drawable.referral_box)
        }
        headerTv?.text = if (ExperimentsDataModel.E44experiment.assignment !=
            ExperimentsDataModel.E44experiment.Assignment.CONTROL
        ) {
            getString(R.string.give_5_get_5)
        } else {
            ReferralsViewModel.shareScreenTitle
        }
        messageTv?.text = if (ExperimentsDataModel.E44experiment.assignment !=
            ExperimentsDataModel.E44experiment.Assignment.CONTROL
        ) {
            getString(R.string.love_ralvorio)
        } else {
            ReferralsViewModel.shareScreenDescription
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not only on the first display.
        ActiveHours.getInstance().userModel.hasUserSeenShareScreen = true
        // Only Home and Settings map to a screen context; any other source tag is logged with an
        // empty string.
        val source = when (referralSourceTag) {
            ReferralSourceTag.Home -> SCREEN_CONTEXT_HOME_SCREEN
            ReferralSourceTag.Settings -> SCREEN_CONTEXT_OVERFLOW_MENU
            else -> ""
        }
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            ReferralUserViewedScreenParameters(
                screenName = ReferralUserViewedScreenParameters.ScreenName.ReferAFriend,
                source = source
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1234 is logged as a sent invite whatever the resultCode is, even when the
        // user cancelled. Other codes go to the superclass.
        if (requestCode == SMS_SHARE_REQUEST_CODE)
            AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("Referral Invite Sent"))
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button shows the close icon. It is reported as handled even when no
        // listener is attached.
        return if (item.itemId == android.R.id.home) {
            actionListener?.onFragShareRequestedToClose()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Built with 1000 passed to the debouncing base class, so repeated taps within that window do
     * not start a second fetch. The share sheet is requested before the two events are logged.
     */
    private val shareToSystemDebouncedClickListener = object : AHDebouncedOnClickListener(1000) {
        override fun onDebouncedClick(v: View) {
            this@FragShareRoot.shareToSystemDialog()
            AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters("Referral Share")
            )
            AHTracking.logEvent(
                AnalyticsEvent.InputReferralShareYesPressed,
                ReferralsViewModel.getReferralParams(
                    referralSourceTag,
                    referralDestinationTag
                )
            )
        }
    }

    /**
     * Same debounce as the share area, but it asks for an "SMS" code using the activity as
     * context.
     */
    private val shareToContactListDebouncedClickListener = object :
            AHDebouncedOnClickListener(1000) {
        override fun onDebouncedClick(v: View) {
            shareController.fetchShareCode(requireActivity(),
                    referralSourceTag,
                    "SMS")
            AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters("Referral Invite Friends"))
            AHTracking.logEvent(AnalyticsEvent.InputReferralShareInviteFriendsPressed,
                    ReferralsViewModel.getReferralParams(referralSourceTag, referralDestinationTag))
        }
    }

    /**
     * The controller is detached first, so late callbacks do not reach the views being cleared.
     */
    override fun onDestroyView() {
        shareController.setView(null)
        shareArea = null
        shareButton = null
        shareCodeTv = null
        headerTv = null
        messageTv = null

        super.onDestroyView()
    }

    /**
     * The error text is hardcoded, not a string resource. The whole host activity is finished, not
     * just this fragment.
     */
    override fun showUnableToFetchShareCode() {
        showSafeToast("We were unable to generate a valid sharing link.")
        requireActivity().finish()
    }

    /**
     * Both targets are blocked while a code is being fetched: the button through isClickable and
     * the area through isEnabled. showShareCode undoes both.
     */
    override fun showFetchingShareCode() {
        shareButton?.isClickable = false
        shareArea?.isEnabled = false
    }

    /**
     * Re-enabling runs through uiScope, but routing by type happens right away. A type other than
     * "SHARESHEET" or "SMS" only re-enables the targets.
     */
    override fun showShareCode(code: String, shareType: String) {
        uiScope.launch {
            shareButton?.isClickable = true
            shareArea?.isEnabled = true
        }

        when (shareType) {
            "SHARESHEET" -> shareController.openSystemShare(requireContext())
            "SMS" -> shareController.shareOnSms(false)
        }
    }

    /**
     * Runs only while attached to an activity. Both share paths use SMS_SHARE_REQUEST_CODE, so
     * onActivityResult logs "Referral Invite Sent" for either one.
     */
    override fun openShareIntent(intent: Intent) {
        activity?.let {
            safeStartThirdPartyActivityForResult(
                intent,
                SMS_SHARE_REQUEST_CODE
            )
        }
    }

    /**
     * Must run after referralToolbar is bound. The cast throws if the host is not an
     * AppCompatActivity. The title is cleared so the toolbar shows only the close icon.
     */
    private fun initToolbar() {
        setHasOptionsMenu(true)
        setShouldAutoSetToolbarColor(false)
        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(referralToolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = null
                setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
            }
        }
    }

    /**
     * Reached only through the share area's listener; the result arrives later through
     * showShareCode with "SHARESHEET".
     */
    protected fun shareToSystemDialog() {
        shareController.fetchShareCode(requireActivity(),
                referralSourceTag,
                "SHARESHEET")
    }

    override fun onFragmentBackPressed(): Boolean = true

    interface ActionListener {
        fun onFragShareRequestedToClose()
    }

    companion object {
        private const val SCREEN_CONTEXT_HOME_SCREEN = "Home Screen"
        private const val SCREEN_CONTEXT_OVERFLOW_MENU = "Hamburger Menu"
        private const val SMS_SHARE_REQUEST_CODE = 1234

        /**
         * Enum tags are stored as ordinals and read back by the lazy properties. The upsell flag
         * and both upsell strings go into the arguments but are not read in this class.
         */
        fun newInstance(
            referralSourceTag: ReferralSourceTag,
            referralDestinationTag: ReferralDestinationTag,
            referralFromUpsell: Boolean,
            referralUpsellTitle: String?,
            referralUpsellSubTitle: String?
        ): FragShareRoot {
            return FragShareRoot().apply {
                val bundle = Bundle().apply {
                    putInt("referralSourceTag", referralSourceTag.ordinal)
                    putInt("referralDestinationTag", referralDestinationTag.ordinal)
                    putBoolean("referralFromUpsell", referralFromUpsell)
                    putString("referralUpsellTitle", referralUpsellTitle)
                    putString("referralUpsellSubTitle", referralUpsellSubTitle)
                }
                arguments = bundle
            }
        }
    }
}
