/*
 * Shows the notification center screen: a swipe-refreshable list, a page carousel and a banner for
 * pending intercepts. Data comes from a NotificationCenterViewModel built from the intercept model
 * in the fragment arguments; the fragment observes its LiveData and asks it to refresh on swipe
 * and on every resume. Clicks from both adapters go through one handler, which sends an analytics
 * event and then passes any deep link to the host activity through NotificationListener. The
 * banner's text and click target depend on how many intercepts the latest state holds.
 */
package com.ralvorio.notificationcenter.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.intercepts.bottomsheet.InterceptBottomSheetDialog
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.databinding.FragmentNotificationCenterBinding
import com.ralvorio.notificationcenter.di.getInjector
import com.ralvorio.notificationcenter.intercepts.NotificationCenterResolveIssuesActivity
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationIntercept
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.tracking.models.NotificationCenterScreenButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.FooterLinearLayoutManager
import com.ralvorio.ui.util.viewBinding

@Keep
class NotificationCenterFragment : Fragment(R.layout.fragment_notification_center) {

    /**
     * The factory reads the same argument that newInstance stores, so a fragment created some
     * other way passes a null model. Inside the factory, refresh(true) is applied to the new
     * ViewModel before it is returned.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by viewModels {
        val interceptModel = arguments?.get(ARGUMENT_INTERCEPT_MODEL) as? InterceptModel
        getInjector().notificationCenterHomeViewModelFactory.create(interceptModel).apply {
            refresh(true)
        }
    }

    private val binding by viewBinding(FragmentNotificationCenterBinding::bind)

    /**
     * Both adapters receive the same click handler, so carousel and list items are tracked and
     * routed the same way.
     */
    private val carouselAdapter: NotificationCenterCarouselAdapter =
        NotificationCenterCarouselAdapter(::onNotificationCenterItemClicked)
    private val notificationCenterAdapter: NotificationCenterAdapter =
        NotificationCenterAdapter(::onNotificationCenterItemClicked)

    /**
     * The host activity implements this to receive callbacks; this fragment only calls
     * handleNotificationCenterDeepLinkUrl.
     */
    interface NotificationListener {
        fun updateNotificationCenterBadgeVisibility(isVisible: Boolean)
        fun handleNotificationCenterDeepLinkUrl(url: String)
    }

    private fun onNotificationCenterItemClicked(notification: Notification, adapterPosition: Int) {
        val title = notification.title
        val url = notification.url
        // The action is the last path segment: "a/b/offers" gives "offers", a trailing slash gives
        // "", and a null url gives null.
        val action = url?.split("/")?.last()
        val position = adapterPosition
        val viewed = notification.viewed
        val messageType = if (notification.pinned) {
            NotificationCenterMessageParameters.MessageType.Pinned
        } else {
            NotificationCenterMessageParameters.MessageType.Unpinned
        }

        // The tracking map uses url, but navigation below uses androidDeepLink, a separate field.
        val properties = NotificationCenterMessageParameters(
            "",
            title,
            url,
            action,
            position,
            viewed,
            messageType
        ).toMap()

        // add messageType for credit card statement type notification
        notification.androidDeepLink?.let { link ->
            if (link.startsWith(DEEP_LINK_CREDIT_CARD_STATEMENT)) {
                // This overwrites the messageType written by toMap, so it must run after
                // that map is built and before track is called.
                properties[KEY_MESSAGE_TYPE] = CREDIT_CARD_PAYMENT_REMINDER_DETAILS
            }
        }

        // Tracking runs before navigation, so the event is recorded even when no deep link
        // follows.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedNotificationMessage.value, properties)

        // Navigation happens only when androidDeepLink is non-null and the activity implements
        // NotificationListener; otherwise the cast gives null and the click only tracks.
        notification.androidDeepLink?.let { link ->
            (activity as? NotificationListener)?.handleNotificationCenterDeepLinkUrl(link)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = FooterLinearLayoutManager(
                requireContext(),
                R.id.layout_empty
            )

            adapter = notificationCenterAdapter
        }

        binding.viewpager.apply {
            adapter = carouselAdapter

            // Each newly selected page can make the pager taller, so pages of different heights
            // are not clipped.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // grow the pager so the selected page fits, never shrinking it
                    (getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(position)
                        ?.let { view ->
                            val layoutParams = layoutParams

                            val height = layoutParams.height
                            // Width is fixed to the page's current width and height is
                            // unconstrained, so measuredHeight is the page's natural height.
                            view.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    view.width,
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                            )

                            // Example: a height of 300 and a page measuring 420 gives 420; a later
                            // 200-tall page keeps it at 420. A MATCH_PARENT (-1) or WRAP_CONTENT
                            // (-2) height is replaced by the first measured height.
                            layoutParams.height = kotlin.math.max(
                                height,
                                view.measuredHeight
                            )
                            setLayoutParams(layoutParams)
                        }
                }
            })
        }

        // Swipe refresh passes false, unlike the true passed when the ViewModel is created.
        binding.layoutRefresh.setOnRefreshListener {
            notificationCenterViewModel.refresh(false)
        }

        // Each emission clears the swipe spinner, and only NotificationIntercept entries from
        // state.cards.notifications are passed on to the banner.
        notificationCenterViewModel.notificationLiveData.observe(viewLifecycleOwner) { state ->
            binding.layoutRefresh.isRefreshing = false
            setupIntercepts(state.cards.notifications.filterIsInstance<NotificationIntercept>())
        }
    }

    private fun setupIntercepts(list: List<NotificationIntercept>) {
        // An empty list hides the banner, and neither branch below runs.
        binding.layoutIntercept.isVisible = list.isNotEmpty()

        // With exactly one intercept, the banner shows that intercept's own error text and opens
        // its bottom sheet directly.
        if (list.size == 1) {
            val intercept = list.first()

            binding.textIntercept.setText(intercept.errorString)

            binding.layoutIntercept.setOnClickListener {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserPressedNotificationMessage.value,
                    NotificationCenterMessageParameters(
                        messageTitle = intercept.intercept.interceptReason,
                        messageType = NotificationCenterMessageParameters.MessageType.Intercept
                    ).toMap()
                )

                // The sheet is attached to childFragmentManager, so it is tied to this fragment
                // rather than to the activity.
                val sheet =
                    InterceptBottomSheetDialog.getInstance(intercept.intercept, true)
                sheet.show(childFragmentManager, null)
            }
        } else if (list.size > 1) {
            // With several intercepts, the count is formatted into the string; for example, 3
            // intercepts pass 3. A click then opens the resolve-issues activity instead.
            binding.textIntercept.text = getString(
                R.string.notification_intercepts_multiple,
                list.size
            )

            binding.layoutIntercept.setOnClickListener {
                startActivity(
                    NotificationCenterResolveIssuesActivity.getStartIntent(
                        requireActivity(),
                        arguments?.get(ARGUMENT_INTERCEPT_MODEL) as? InterceptModel
                    )
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button is tracked as CloseToHome, then handled as a back press;
            // returning true marks the item as consumed.
            android.R.id.home -> {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserPressedNotificationCenterButton.value,
                    NotificationCenterScreenButtonParameters(
                        "",
                        NotificationCenterScreenButtonParameters.ButtonName.CloseToHome
                    ).toMap()
                )

                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list is refreshed each time the screen
        // comes back into view.
        notificationCenterViewModel.refresh(false)
    }

    companion object {
        const val TAG = "NotificationCenterFragment"
        const val KEY_HAS_CREDIT_CARD_PAYMENT_REMINDER = "hasCreditCardPaymentReminder"
        const val KEY_MESSAGE_TYPE = "messageType"
        const val CREDIT_CARD_PAYMENT_REMINDER_DETAILS = "creditCardPaymentReminderDetails"
        const val DEEP_LINK_CREDIT_CARD_STATEMENT = "credit_card_statement"
        const val ARGUMENT_INTERCEPT_MODEL = "core_screen_response"

        /**
         * Stores the model under ARGUMENT_INTERCEPT_MODEL, the key the ViewModel factory and the
         * resolve-issues click read back.
         */
        fun newInstance(interceptModel: InterceptModel): NotificationCenterFragment {
            return NotificationCenterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_INTERCEPT_MODEL, interceptModel)
                }
            }
        }
    }
}
