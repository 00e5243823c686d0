/*
 * Shows one cashback offer's details and lets the user activate it. The offer arrives as a
 * parcelled data model in the fragment arguments. onCreateView logs the screen view and an Empyr
 * profile view, then inflates the layout. onViewCreated then fills the header, location,
 * description, contact, fine print and schedule views, and registers the activation observer last.
 * Tapping activate calls the rewards view model. When its activateResponse fires, the screen
 * switches to the active state and posts an ActivateOffer event to the offers view model. Map,
 * dial and web actions all go through safeLaunchActivity, which does nothing when no app can
 * handle the intent.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.landemex.R
import com.landemex.core.ActiveHours
import com.bumptech.glide.Glide
import com.landemex.models.datamodel.cashback.CashBackOfferDetailDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.CashbackOffersViewModel
import com.landemex.models.viewmodel.cahsback.events.OfferEvent
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.repositories.rewards.cashback.CashbackOffersRepository
import com.landemex.tracking.AHEmpyrTracker
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.DailyTimeRange
import com.welmetor.swagger_v2.model.Offer
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.empyr.tracker.EmpyrTracker

import java.util.Calendar
import java.util.Locale

class FragRewardsCashbackOfferDetails : FragBaseV2() {

    /**
     * Built lazily with requireActivity(), so the first access must come after the fragment is
     * attached. The repository and the view model receive the same serializer instance.
     */
    private val viewModel by lazy {
        val serializer = ApiModule.getSerializer()
        val repository = CashBackRewardsRepository(
                ActiveHours.getInstance(),
                ApiModule.getNativeApi(),
                ApiModule.getEmpyrApi(),
                serializer
        )
        RewardsViewModel.create(
            requireActivity(),
            repository,
                serializer)
    }

    /**
     * Only touched inside the activation observer, so this view model is created on the first
     * activation response.
     */
    private val offersViewModel by lazy {
        CashbackOffersViewModel.create(
                requireActivity(),
                CashbackOffersRepository(
                        ApiModule.getNativeApi(),
                        ApiModule.getDefaultApi()
                )
        )
    }

    /**
     * Read once on first access, under the same key newInstance writes. Missing arguments or a
     * missing key throw TypeCastException, so the fragment must be created through newInstance.
     */
    private val dataModel: CashBackOfferDetailDataModel by lazy {
        arguments?.getParcelable<CashBackOfferDetailDataModel>(
                KEY_OFFER_ITEM)
                ?: throw TypeCastException(
                        "null cannot be cast to non-null type com.landemex.models.datamodel.cashback.CashBackOfferDetailDataModel")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //tracking
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RewardsOffersDetails))
        // This is the first access to dataModel, so a fragment without arguments fails here,
        // before any layout is inflated.
        AHEmpyrTracker.trackOffer(dataModel.getOfferId(), EmpyrTracker.Tracker.PROFILE_VIEW)

        return inflater.inflate(R.layout.frag_cashback_offer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every setup step finds views through requireView(), which only works once onCreateView
        // has returned, so these calls cannot move into onCreateView.
        setupHeaderView(view)
        setupStoreLocationViews()
        requireView().findViewById<TextView>(R.id.storeDescription).text = dataModel.getStoreDescription()
        setupCommunicationViews()
        requireView().findViewById<TextView>(R.id.offerFinePrint).text = dataModel.getStoreFinePrint()
        setupTimings()
        setupObservers()
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops with the view. It applies the
        // same visibility swap as the active branch of setupHeaderView, then announces the
        // activated offer id to the offers view model.
        viewModel.activateResponse.observeSingleEvent(viewLifecycleOwner) {
            requireView().findViewById<LinearLayout>(R.id.rewards_status_active).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.rewards_activate).visibility = View.GONE
            offersViewModel.getOfferEvents().postValue(OfferEvent.ActivateOffer(dataModel.getOfferId()))
        }
    }

    private fun setupTimings() {
        // The container is shown only for EXCLUDE. Every other schedule value hides the whole
        // timings section.
        when (dataModel.getStoreSchedule()) {
            Offer.ScheduleType.EXCLUDE -> {
                requireView().findViewById<LinearLayout>(R.id.timingsContainer).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.scheduleTitle).text = getString(R.string.offer_schedule_heading)
                // A null weekly schedule adds no rows but still leaves the container and heading
                // visible.
                dataModel.getWeeklySchedule()?.forEach {
                    // The row is inflated with attachToRoot false so it takes the parent's layout
                    // params; it is added to scheduleLayout explicitly below.
                    val scheduleRow = layoutInflater.inflate(R.layout.offer_schedule_layout, requireView().findViewById<LinearLayout>(R.id.scheduleLayout), false)

                    // dayOfWeek is used as a Calendar day constant, where 1 is Sunday; for
                    // example, 2 shows "Mon" in an English locale.
                    scheduleRow.findViewById<TextView>(R.id.schedule_day).text = Calendar.getInstance()
                            .apply { set(Calendar.DAY_OF_WEEK, it.dayOfWeek) }
                            .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                    // The ranges are joined with newlines and no trailing newline, so two ranges
                    // become "09:00am - 12:00pm\n02:00pm - 05:00pm". An empty list gives an empty
                    // string.
                    scheduleRow.findViewById<TextView>(R.id.schedule_times).text = StringBuilder().apply {
                        for (i in 0 until it.dailyTimeRanges.size) {
                            this.append(getTimeRange(it.dailyTimeRanges[i]))
                            if (i < it.dailyTimeRanges.size - 1) {
                                this.append("\n")
                            }
                        }
                    }.toString()

                    requireView().findViewById<LinearLayout>(R.id.scheduleLayout).addView(scheduleRow)
                }
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.timingsContainer).visibility = View.GONE
            }
        }
    }

    /**
     * rootView is used only as the Glide context; the text lookups use requireView(), which is the
     * same inflated view here.
     */
    private fun setupHeaderView(rootView: View) {
        requireView().findViewById<TextView>(R.id.storeName).text = dataModel.getStoreNameText()
        requireView().findViewById<TextView>(R.id.storeDistance).text = dataModel.getStoreDistanceText()
        requireView().findViewById<TextView>(R.id.offerValue).text = dataModel.getOfferValueText()

        // The image loads only when a URL is present; otherwise storeImage keeps whatever the
        // layout gives it. The radius dimension is truncated to whole pixels.
        if (!dataModel.getStoreImageUrl().isNullOrEmpty()) {
            val radius = resources.getDimension(R.dimen.cashbackrewards_offerdetails_storeimage_radius)
            Glide.with(rootView)
                    .load(dataModel.getStoreImageUrl())
                    .placeholder(R.drawable.circle_gray)
                    .transform(CenterInside(), RoundedCorners(radius.toInt()))
                    .into(requireView().findViewById<ImageView>(R.id.storeImage))
        }


        // Only the initial state comes from the model. Tapping activate does not change the UI
        // itself; the swap waits for activateResponse in setupObservers.
        if (dataModel.isActive()) {
            requireView().findViewById<LinearLayout>(R.id.rewards_status_active).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.rewards_activate).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.rewards_status_active).visibility = View.GONE
            requireView().findViewById<Button>(R.id.rewards_activate).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.rewards_activate).setOnClickListener {
                viewModel.activateOffer(dataModel.getOfferId())
            }
        }
    }

    private fun setupStoreLocationViews() {
        requireView().findViewById<TextView>(R.id.storeCity).text = dataModel.getStoreCityText()
        requireView().findViewById<TextView>(R.id.storeCity).paintFlags = requireView().findViewById<TextView>(R.id.storeStreet).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        requireView().findViewById<TextView>(R.id.storeStreet).text = dataModel.getStoreStreetText()
        requireView().findViewById<TextView>(R.id.storeStreet).paintFlags = requireView().findViewById<TextView>(R.id.storeStreet).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The whole location row is clickable. It builds a geo query at 0,0 from name, street and
        // city, for example "geo:0,0?q=Cafe%2C%201%20Main%20St%2C%20Town". It is pinned to the
        // Google Maps package, so without that app the tap does nothing.
        requireView().findViewById<LinearLayout>(R.id.storeLocationLayout).setOnClickListener {
            AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("Rewards Offer Address Text"))

            val address = Uri.parse("geo:0,0?q=" + Uri.encode("${dataModel.getStoreNameText()}, ${dataModel.getStoreStreetText()}, ${dataModel.getStoreCityText()}"))
            val mapIntent = Intent(Intent.ACTION_VIEW, address).apply {
                setPackage("com.google.android.apps.maps")
            }

            safeLaunchActivity(mapIntent)
        }
    }

    private fun setupCommunicationViews() {
        if (dataModel.getStorePhoneText().isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.storePhone).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.storePhone).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.storePhone).text = dataModel.getStorePhoneText()
            requireView().findViewById<TextView>(R.id.storePhone).paintFlags = requireView().findViewById<TextView>(R.id.storeStreet).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.storePhone).setOnClickListener {
                // The trimmed phone text becomes a tel URI. ACTION_DIAL only opens the dialer and
                // places no call.
                val number = Uri.fromParts("tel", dataModel.getStorePhoneText()?.trim(), "")
                val dialTo = Intent(Intent.ACTION_DIAL, number)
                safeLaunchActivity(dialTo)
            }
        }

        // The URL row is hidden when the text is null or empty; otherwise the text is opened as
        // typed.
        if (dataModel.getStoreUrlText().isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.venue_url_container).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.venue_url_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.storeUrl).text = dataModel.getStoreUrlText()
            requireView().findViewById<TextView>(R.id.storeUrl).setOnClickListener {
                AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters("Rewards Offer Venue Link"))
                val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(dataModel.getStoreUrlText()))
                safeLaunchActivity(openUrlIntent)
            }
        }
    }

    /**
     * Both ends use the pattern "hh:mma" and are lowercased, so a range from 14:05 to 17:30 reads
     * "02:05pm - 05:30pm".
     */
    private fun getTimeRange(range: DailyTimeRange) = StringBuilder().apply {
        append(AHDateISO8601.getDisplayTime(range.getStartHour(), range.getStartMinute(), "hh:mma").toLowerCase(Locale.getDefault()))
        append(" - ")
        append(AHDateISO8601.getDisplayTime(range.getEndHour(), range.getEndMinute(), "hh:mma").toLowerCase(Locale.getDefault()))
    }.toString()

    /**
     * Checking resolveActivity first turns "no handler" into a silent no-op. Any exception thrown
     * while launching is also swallowed, so these taps cannot crash the screen.
     */
    private fun safeLaunchActivity(intent: Intent) {
        try {
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Launch failures are ignored
        }
    }

    companion object {

        /**
         * The one key both newInstance and dataModel use for the parcelled offer.
         */
        private const val KEY_OFFER_ITEM = "offer_item"

        /**
         * Converts the API Offer into the parcelable model before storing it. This is the only
         * place in the file that sets the fragment arguments.
         */
        fun newInstance(offer: Offer): FragRewardsCashbackOfferDetails {
            val frag = FragRewardsCashbackOfferDetails()
            frag.arguments = Bundle().apply {
                putParcelable(KEY_OFFER_ITEM, CashBackOfferDetailDataModel.create(offer))
            }
            return frag
        }
    }
}
