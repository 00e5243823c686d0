/*
 * A screen where the user picks one of several default messages, sends it, and passes the chain
 * data, activation request and default tip to the hosting activity, with a two-row feed of nearby
 * activity rotating below. newInstance packs the three inputs into the arguments bundle, and the
 * getters and lazy properties here read them back. The view model is built from the chain data and
 * starts loading the feed when it is created. Its state observer fills the texts and the first
 * feed row and starts a Timer that swaps the two feed rows every four seconds while accessibility
 * is off. onDestroyView clears every view reference and stops that timer.
 */
package com.landemex.features.cashouttip.createpifmessage

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.models.datamodel.ActivationRequestData
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.ui.adapters.SocialCellViewModel
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.AlphaTouchImageView
import com.landemex.ui.widgets.CellNearbyActivity
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.PIFMessage
import com.ralvorio.core.design.widgets.AHMoleculeView
import com.ralvorio.core.exceptions.RalvorioException
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Clicks reach the host only when the activity implements ActionListener; otherwise the listener
 * lookup yields null and the click has no effect beyond the view model call and tracking.
 */
class CreatePifMessageFragment : AbstractSupportFragment() {

    /**
     * Decoded from its serialized string argument on first access, which is the main-button click.
     * requireNotNull throws if the argument is absent, so instances must come from newInstance.
     */
    private val activationRequestData: ActivationRequestData by lazy {
        ApiModule.serializer.deserialize<ActivationRequestData>(
            requireNotNull(
                arguments?.getString(
                    KEY_ACTIVATION_REQUEST_DATA
                )
            )
        )
    }

    /**
     * The host activity's side of this screen, looked up through the listener getter on every
     * click.
     */
    interface ActionListener {
        /**
         * Called after the message send has been started on the view model. The tip comes from the
         * arguments at click time.
         */
        fun onMainButtonClicked(
            pifChainData: PifChainData,
            activationRequestData: ActivationRequestData,
            defaultTipCents: Int
        )

        fun onCustomerServiceClicked()
    }

    companion object {
        /**
         * Number of feed items asked for in the view model's initial load.
         */
        private const val SOCIAL_FEED_COUNT = 20
        /**
         * Items taken per rotation step. animateSocialFeed and onSocialFeedLoaded index [0] and
         * [1], so this must stay at least 2.
         */
        private const val SOCIAL_FEED_BATCH_SIZE = 2
        /**
         * Milliseconds used as both the first delay and the period, so the first swap comes 4 s
         * after the timer starts and repeats every 4 s.
         */
        private const val SOCIAL_FEED_ANIMATION_TICK = 4000

        private const val KEY_PIF_CHAIN = "key_pif_chain"
        private const val KEY_DEFAULT_TIP_CENTS = "key_default_tip_cents"
        private const val KEY_ACTIVATION_REQUEST_DATA = "key_activation_request_data"

        /**
         * The request goes in as a string made by ApiModule.serializer, and the lazy property
         * decodes it with the same serializer, so both ends must keep using it.
         */
        fun newInstance(
            pifChainData: PifChainData,
            request: ActivationRequestData,
            defaultTipCents: Int
        ): CreatePifMessageFragment {
            val fragment = CreatePifMessageFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_DEFAULT_TIP_CENTS, defaultTipCents)
            bundle.putParcelable(KEY_PIF_CHAIN, pifChainData)
            bundle.putString(
                KEY_ACTIVATION_REQUEST_DATA,
                ApiModule.serializer.serialize(request)
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The factory ignores the SavedStateHandle and builds the model from the chain-data argument,
     * so arguments must already be set on first access. load(false, SOCIAL_FEED_COUNT) runs only
     * when the factory creates a new instance.
     */
    protected val viewModel: CreatePifMessageViewModel by viewModels {

        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked because the factory returns this one type whatever
                // modelClass is requested.
                @Suppress("UNCHECKED_CAST")
                return CreatePifMessageViewModel(
                    pifChainData.id,
                    pifChainData.lastLinkData.linkNumber,
                    pifChainData.lastLinkData.displayName,
                    ApiModule.nativeApi,
                    ApiModule.serializer,
                    CreatePifMessageDataModelRepository(
                        CreatePifMessageDataModel,
                        ApiModule.serializer
                    )
                ).apply {
                    load(false, SOCIAL_FEED_COUNT)
                } as T
            }
        }
    }

    /**
     * Index into feedItems of the next item to show. It advances by one per item taken and is
     * wrapped in getNextSocialCellViewModels, and it keeps its value between state emissions.
     */
    private var currentSocialFeedIndex: Int = 0

    /**
     * A null timer means rotation is stopped. startSocialFeedAnimationTimer does nothing while
     * this is non-null.
     */
    private var socialFeedAnimationTimer: Timer? = null
    private var socialFeedAnimationTask: TimerTask? = null

    private var header: RelativeLayout? = null
    private var headline: TextView? = null
    private var socialFeedHeadline: TextView? = null

    protected var createMessageContainer: LinearLayout? = null
    private var updateMessageButton: ImageView? = null
    protected var currentMessageSwitcher: ViewSwitcher? = null
    private var defaultMessageInput1: TextView? = null
    private var defaultMessageInput2: TextView? = null

    private var mainButton: Button? = null

    private var customerServiceButton: AlphaTouchImageView? = null

    private var cell1: CellNearbyActivity? = null
    private var cell2: CellNearbyActivity? = null
    private var cell4: CellNearbyActivity? = null
    private var cell5: CellNearbyActivity? = null

    protected var socialGroup1: LinearLayout? = null
    protected var socialGroup2: LinearLayout? = null

    private var moleculeView: AHMoleculeView? = null

    /**
     * True while socialGroup1 is the visible row. It flips at the end of every animateSocialFeed
     * call that gets past its early returns.
     */
    private var showingFirstGroup = true

    /**
     * Read from the arguments on each access. Throws RalvorioException if the entry is missing or
     * not a PifChainData.
     */
    private val pifChainData: PifChainData
        get() = arguments?.get(KEY_PIF_CHAIN) as? PifChainData
            ?: throw RalvorioException("Unable to get $KEY_PIF_CHAIN from bundle argument")

    /**
     * Re-evaluated on each access. It is null when the fragment is detached or the activity does
     * not implement ActionListener.
     */
    private val listener: ActionListener?
        get() = activity as? ActionListener

    /**
     * The text shown by the switcher's current child. It is an empty string when the switcher is
     * gone or that child is not a TextView.
     */
    private val pifMessage: String
        get() = (currentMessageSwitcher?.currentView as? TextView)?.text?.toString().orEmpty()

    private val pifMessageForAnalytics: String
        get() = viewModel.getPifMessageForAnalytics(pifMessage)

    private val nextDefaultMessage: String
        get() = viewModel.nextDefaultMessage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_create_pif_message, container, false)
    }

    /**
     * Views are bound and click listeners set before the observers are registered, so renderState
     * always finds its views assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        header = view.findViewById(R.id.header)
        headline = view.findViewById(R.id.headline)
        socialFeedHeadline = view.findViewById(R.id.social_feed_headline)

        createMessageContainer = view.findViewById(R.id.message_creation_container)
        updateMessageButton = view.findViewById(R.id.update_message_button)
        // The view model is told about the press before the next default message is read for
        // display.
        updateMessageButton?.setOnClickListener {
            viewModel.onUpdateButtonPressed()
            animateToNextDefaultMessage()
        }

        mainButton = view.findViewById(R.id.main_button)
        mainButton?.setOnClickListener {
            // Length is checked before emptiness. For example, if messageMaxCharacters were 100, a
            // 101-character message only shows the toast and nothing is sent or logged.
            if (pifMessage.length > viewModel.messageMaxCharacters) {
                showSafeToast("Message is limited to ${viewModel.messageMaxCharacters} characters")
            } else if (pifMessage.isNotEmpty()) {
                // The sender is the user's first name with leading and trailing characters at or
                // below space (whitespace and control characters) removed.
                val sender = ActiveHours.getInstance().userModel.firstName.trim { it <= ' ' }
                viewModel.sendPifMessage(PIFMessage(sender, pifMessage))

                // Throws if the tip argument is missing or not an Int. newInstance always stores
                // it.
                val tipToPayCents =
                    arguments?.get(KEY_DEFAULT_TIP_CENTS) as? Int
                        ?: throw RalvorioException(
                            "Unable to get $KEY_DEFAULT_TIP_CENTS from bundle argument"
                        )
                // The host is called right away; this handler does not wait for the send started
                // above to finish.
                listener?.onMainButtonClicked(pifChainData, activationRequestData, tipToPayCents)

                // pifMessageForAnalytics reads the switcher again, so it reflects the same text
                // that was just sent.
                TrackUserPressed.sendPifMessageAtPifMessage(true)
                AHTracking.logEvent(
                    AHEvent(AnalyticsEvent.InputPifMessagingSendPressed)
                        .putParam(AnalyticsParameter.Message, pifMessageForAnalytics)
                )
            } else {
                showSafeToast("Message cannot be empty, please enter a message above.")
            }
        }

        customerServiceButton = view.findViewById(R.id.customer_service_button)
        customerServiceButton?.setOnClickListener {
            listener?.onCustomerServiceClicked()
        }

        currentMessageSwitcher = view.findViewById(R.id.current_message_switcher)
        defaultMessageInput1 = view.findViewById(R.id.default_message_input_1)
        defaultMessageInput2 = view.findViewById(R.id.default_message_input_2)
        moleculeView = view.findViewById(R.id.moleculeContainer)
        cell1 = view.findViewById(R.id.cell_1)
        cell2 = view.findViewById(R.id.cell_2)
        cell4 = view.findViewById(R.id.cell_4)
        cell5 = view.findViewById(R.id.cell_5)
        socialGroup1 = view.findViewById(R.id.group1)
        socialGroup2 = view.findViewById(R.id.group2)

        // Both the accessibility observer and the state observer may start the feed timer. The
        // start method ignores a second start while a timer exists.
        initAccessibilityStateListener()
        setUpObservers()
    }

    /**
     * Floating stops on every pause and starts again in onResume, so it runs only while the screen
     * is resumed.
     */
    override fun onPause() {
        moleculeView?.stopFloating()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        TrackUserViewed.sendPifMessage(true)

        hideActionBar()

        // Posting runs the entrance animations after onResume returns. Because this is in
        // onResume, they replay on each resume.
        Handler().post(::animateInitialViews)

        AHTracking.logEvent(AnalyticsEvent.ViewPifMessagingDisplayed)
        moleculeView?.startFloating()
    }

    /**
     * The timer is stopped along with the view references, so no further scheduled rotations are
     * posted to the cleared views.
     */
    override fun onDestroyView() {
        header = null
        headline = null
        socialFeedHeadline = null
        defaultMessageInput1 = null
        defaultMessageInput2 = null
        updateMessageButton = null
        mainButton = null
        customerServiceButton = null
        createMessageContainer = null
        currentMessageSwitcher = null
        cell1 = null
        cell2 = null
        cell4 = null
        cell5 = null
        socialGroup1 = null
        socialGroup2 = null
        moleculeView = null

        stopSocialFeedAnimationTimer()

        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        TrackUserPressed.backAtSendPifMessage(true)
        return true
    }

    private fun setUpObservers() {
        // State is rendered on every non-null emission, while events are delivered once each.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Every emission with a non-empty feed takes the next two items, refills cell1 and cell2,
     * replays the slide-in and re-evaluates the timer. Repeated emissions therefore move
     * currentSocialFeedIndex on by two each time. The first message slot is also reset from
     * nextDefaultMessage.
     */
    private fun renderState(state: CreatePifMessageState) {
        if (state.feedItems.isNotEmpty()) {
            onSocialFeedLoaded(getNextSocialCellViewModels(state.feedItems))
        }

        headline?.text = state.pifHeadlineText
        socialFeedHeadline?.text =
            getString(R.string.tip_pif_create_message_nearby_activity)
        mainButton?.text =
            getString(R.string.tip_pif_create_message_send).uppercase(Locale.getDefault())
        defaultMessageInput1?.text = nextDefaultMessage
    }

    /**
     * A SocialFeedError is consumed with no visible effect.
     */
    private fun handleEvent(event: CreatePifMessageEvent) {
        when (event) {
            is CreatePifMessageEvent.SocialFeedError -> Unit
        }
    }

    private fun initAccessibilityStateListener() {
        // Every accessibility status change decides again whether the feed auto-rotates.
        accessibilityViewModel.getAccessibilityStatus().nonNullObserve(
            viewLifecycleOwner
        ) {
            updateSocialFeedAnimationTimer()
        }
    }

    /**
     * fillAfter keeps the children at their end position. The 0.25 delay starts each child a
     * quarter of the animation's duration after the previous one.
     */
    private fun animateSocialFeedFromRight() {
        val context = context ?: return
        val slideRight: AnimationSet = AnimationUtils.loadAnimation(
            context, R.anim.slide_in_right
        ) as AnimationSet
        slideRight.fillAfter = true
        val controller = LayoutAnimationController(slideRight, 0.25f)
        socialGroup1?.layoutAnimation = controller
        socialGroup1?.startLayoutAnimation()
        socialGroup1?.visibility = View.VISIBLE
        socialGroup1?.invalidate()
    }

    /**
     * One rotation step. The hidden row's cells get the next two items, the visible row slides out
     * to the bottom and becomes INVISIBLE, and the hidden row slides in from the top and is left
     * VISIBLE. It returns early, without flipping showingFirstGroup, when there is no context, no
     * state or no feed items.
     */
    protected fun animateSocialFeed() {
        val context = context?:return
        val socialCellViewModels = viewModel.state.value?.feedItems ?: return

        if (socialCellViewModels.isEmpty()) return

        val nextSocialCellViewModels = getNextSocialCellViewModels(socialCellViewModels)

        val slideBottom: AnimationSet = AnimationUtils.loadAnimation(
            context, R.anim.slide_out_bottom
        ) as AnimationSet
        slideBottom.fillAfter = true
        val controller1 = LayoutAnimationController(slideBottom, 0.15f)
        // Reverse order makes the last child move first.
        controller1.order = LayoutAnimationController.ORDER_REVERSE

        val slideUp: AnimationSet = AnimationUtils.loadAnimation(
            context, R.anim.slide_in_top
        ) as AnimationSet
        // The 200 ms offset starts the incoming row after the outgoing row has begun to leave.
        slideUp.startOffset = 200
        slideUp.fillAfter = true
        val controller2 = LayoutAnimationController(slideUp, 0.15f)
        controller2.order = LayoutAnimationController.ORDER_REVERSE

        // Example: when socialGroup1 is showing, cell4 and cell5 are filled, group1 exits and
        // group2 enters. The next tick takes the else branch.
        if (showingFirstGroup) {
            cell4?.populateCell(nextSocialCellViewModels[0])
            cell5?.populateCell(nextSocialCellViewModels[1])

            socialGroup1?.layoutAnimation = controller1
            socialGroup1?.setLayoutAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    socialGroup1?.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            socialGroup2?.layoutAnimation = controller2
            socialGroup2?.setLayoutAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    socialGroup2?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            socialGroup1?.startLayoutAnimation()
            socialGroup1?.invalidate()

            // The row is made visible before its animation starts so the slide-in can be seen.
            socialGroup2?.visibility = View.VISIBLE
            socialGroup2?.startLayoutAnimation()
            socialGroup2?.invalidate()
        } else {
            cell1?.populateCell(nextSocialCellViewModels[0])
            cell2?.populateCell(nextSocialCellViewModels[1])

            socialGroup2?.layoutAnimation = controller1
            socialGroup2?.setLayoutAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    socialGroup2?.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            socialGroup1?.layoutAnimation = controller2
            socialGroup1?.setLayoutAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    socialGroup1?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            socialGroup2?.startLayoutAnimation()
            socialGroup2?.invalidate()

            socialGroup1?.visibility = View.VISIBLE
            socialGroup1?.startLayoutAnimation()
            socialGroup1?.invalidate()
        }

        showingFirstGroup = !showingFirstGroup
    }

    /**
     * Fills the first row with the two items passed in, slides in the feed headline and row, then
     * starts or stops rotation based on accessibility.
     */
    private fun onSocialFeedLoaded(nextItems: List<SocialCellViewModel>) {
        cell1?.populateCell(nextItems[0])
        cell2?.populateCell(nextItems[1])
        slideInView(socialFeedHeadline)
        animateSocialFeedFromRight()
        updateSocialFeedAnimationTimer()
    }

    /**
     * The feed rotates only while accessibility is off, so its content never changes on its own
     * while accessibility is on.
     */
    private fun updateSocialFeedAnimationTimer() {
        if (isAccessibilityEnabled()) {
            stopSocialFeedAnimationTimer()
        } else {
            startSocialFeedAnimationTimer()
        }
    }

    /**
     * Any leftover task is cancelled before a new one is made. TimerTask.run executes on the
     * Timer's own thread, so the animation is sent to the UI thread.
     */
    private fun startSocialFeedAnimationTimer() {
        if (socialFeedAnimationTimer == null) {
            socialFeedAnimationTimer = Timer()

            socialFeedAnimationTask?.cancel()
            socialFeedAnimationTask = null

            socialFeedAnimationTask = object : TimerTask() {
                override fun run() {
                    requireActivity().runOnUiThread { animateSocialFeed() }
                }
            }

            socialFeedAnimationTimer?.schedule(
                socialFeedAnimationTask,
                SOCIAL_FEED_ANIMATION_TICK.toLong(),
                SOCIAL_FEED_ANIMATION_TICK.toLong()
            )
        }
    }

    /**
     * Cancels both objects and clears them. When rotation is already stopped, this does nothing.
     */
    private fun stopSocialFeedAnimationTimer() {
        socialFeedAnimationTimer?.cancel()
        socialFeedAnimationTimer = null

        socialFeedAnimationTask?.cancel()
        socialFeedAnimationTask = null
    }

    /**
     * The new text goes into the switcher's off-screen child before showNext, so the transition
     * reveals it. It is also announced to accessibility services.
     */
    private fun animateToNextDefaultMessage() {
        val defaultMessage = nextDefaultMessage
        (currentMessageSwitcher?.nextView as TextView).apply {
            text = defaultMessage
            announceForAccessibility("New message text is $defaultMessage")
        }
        currentMessageSwitcher?.showNext()
    }

    /**
     * The header starts 100 ms after the container. The container is made visible when its own
     * animation ends.
     */
    private fun animateInitialViews() {
        slideInView(header, 100)
        slideInView(createMessageContainer, animateContainerEnd = true)
    }

    /**
     * animateContainerEnd makes createMessageContainer visible at the end of whichever view is
     * animated. A null view means no animation starts and the listener never runs.
     */
    private fun slideInView(view: View?, offset: Int = 0, animateContainerEnd: Boolean = false) {
        val context = context?:return
        val initialTranslation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_right
        )
        initialTranslation.fillAfter = true
        initialTranslation.startOffset = offset.toLong()
        initialTranslation.interpolator = DecelerateInterpolator()
        initialTranslation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (animateContainerEnd) {
                    createMessageContainer?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view?.startAnimation(initialTranslation)
    }

    /**
     * Returns SOCIAL_FEED_BATCH_SIZE items in a circle over the list. For example, with 5 items
     * and index 4, it picks item 4, then wraps 5 to 0 and picks item 0, leaving the index at 1. A
     * list of one item gives that item twice. If the list shrinks, index 7 with 3 items wraps to
     * 1. Callers only pass non-empty lists.
     */
    private fun getNextSocialCellViewModels(
        socialCellViewModels: List<SocialCellViewModel>
    ): List<SocialCellViewModel> {
        val nextItems: MutableList<SocialCellViewModel> =
            ArrayList()
        for (i in 0 until SOCIAL_FEED_BATCH_SIZE) {
            // The wrap happens before each pick, so an index left past the end by an earlier,
            // longer list is also brought back into range.
            if (currentSocialFeedIndex >= socialCellViewModels.size) {
                currentSocialFeedIndex %= socialCellViewModels.size
            }
            nextItems.add(socialCellViewModels[currentSocialFeedIndex])
            currentSocialFeedIndex++
        }
        return nextItems
    }

}
