/*
 * Shows one intro carousel page: its title, an illustration and, when the page data has both
 * more-info fields, a tappable info icon after the title. Tapping the icon logs an analytics event
 * and opens a bottom sheet. Page data is read from the fragment arguments through the info getter,
 * so the arguments must be set before onViewCreated runs. A screen-view event is sent on every
 * resume. Links the bottom sheet reports back through the listener open in a custom tab.
 */
package com.ralvorio.landing.ui.earninintro

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.landing.R
import com.ralvorio.landing.databinding.ItemRalvorioIntroSlideBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.viewBinding

class RalvorioIntroPage : Fragment(R.layout.item_ralvorio_intro_slide), RalvorioBottomSheet.Listener {

    companion object {
        /**
         * The info icon is drawn over this single character, and its length sets how wide the icon
         * and tap spans are.
         */
        const val SPACE = " "
    }

    /**
     * Read from the arguments on every access. Throws RalvorioException when the bundle lacks
     * KEY_INFO or holds another type.
     */
    val info: RalvorioIntroPageData
        get() = arguments?.get(RalvorioIntroViewPagerAdapter.KEY_INFO) as? RalvorioIntroPageData
            ?: throw RalvorioException("Unable to get ${RalvorioIntroViewPagerAdapter.KEY_INFO} from bundle argument")

    private val binding by viewBinding(ItemRalvorioIntroSlideBinding::bind)

    /**
     * Builds the title so that its last character shows the info icon and reacts to taps.
     */
    private fun setUpTextViewSpan(
        title: String,
        moreInfoTitle: String,
        moreInfoDescription: String
    ) {
        // Skips the title and the non-breaking space. For the title "Earn" (length 4), the message
        // is 6 characters long, startIndex is 5 and endIndex is 6, so both spans cover only the
        // final space.
        val startIndex = title.length + 1
        val endIndex = (startIndex + SPACE.length)

        // The title is followed by a non-breaking space and a space; the info icon replaces the last one
        val myMessage = "$title\u00a0$SPACE"
        val mySpannable = SpannableString(myMessage)

        val myImageSpan = ImageSpan(requireContext(), R.drawable.ic_info_blue, ImageSpan.ALIGN_BASELINE)
        mySpannable.setSpan(myImageSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                handleClick(textView, moreInfoTitle, moreInfoDescription)
            }
        }
        // The clickable span covers the same range as the image, so only a tap on the icon opens
        // the sheet.
        mySpannable.setSpan(myClickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.title.text = mySpannable
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon needs both more-info fields; if either one is null, the title is shown as plain
        // text with no tappable part.
        if(info.moreInfoTitle != null && info.moreInfoBody != null) {
            setUpTextViewSpan(info.title, info.moreInfoTitle!!, info.moreInfoBody!!)
        } else {
            binding.title.text = info.title
        }
        // An imageName with no entry in imageMapping falls back to the provide-details tutorial
        // drawable.
        binding.tutorialImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            LandingConfigVars.imageMapping[info.imageName] ?: R.drawable.ic_ralvorio_tutorial_provide_details
        ))
    }

    private fun handleClick(textView: View, infoTitle: String, infoBody: String) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "InfoButton", "screenName" to info.analyticsScreenName)
        )
        // The sheet is shown through the child fragment manager with no tag.
        RalvorioBottomSheet.newInstance(title = infoTitle, body = infoBody).show(childFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the page or the app logs the screen view again.
        trackScreenViewEvent()
    }

    private fun trackScreenViewEvent() {
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, mapOf("screenName" to info.analyticsScreenName))
    }

    override fun onResultReceived(requestKey: Int, result: Bundle?, link: String?) {
        // A null link is ignored; otherwise the URL opens in a custom tab hosted by the activity.
        link?.let { url -> CustomTabsLauncher.showUrl(url,requireActivity()) }
    }

    /**
     * The button and dismiss callbacks take no action on this page.
     */
    override fun onPrimaryButtonClicked(requestKey: Int) {}

    override fun onSecondaryButtonClicked(requestKey: Int) {}

    override fun onDismissed(requestKey: Int) {}

}
