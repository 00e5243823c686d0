/*
 * Shows the landing carousel: a ViewPager of title, description and image pages that moves on by
 * itself, with a page indicator, a login link and a sign-up button. The sign-up button's label and
 * click handling follow the current page and whether a user id exists. Pages are built in onCreate
 * from one of two string sets, and a deep-link state in the arguments may rewrite the last page
 * before setupViews hands the list to LandingAdapter. onResume re-reads the user id and refreshes
 * both buttons. Each page change logs a screen view and refreshes the indicator and sign-up
 * button, and button clicks are tracked and forwarded to LandingViewModel.
 */
package com.landemex.ui.fragments.landing

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.splash.DeepLinkViewStates
import com.landemex.models.viewmodel.LandingDataModel
import com.landemex.models.viewmodel.LandingViewModel
import com.landemex.repositories.landing.NativeAPILandingRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedLandingScreenParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.PageIndicatorView
import com.landemex.util.AHAnimationUtils
import com.ralvorio.ui.util.AHStatusBarUtil
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule

class FragmentLandingSlider : AbstractSupportFragment() {
    /**
     * Filled in onCreate, so the view callbacks and the auto-advance timer can read it.
     * setLastPageTitle edits its entries in place.
     */
    protected lateinit var pages: List<LandingPage>

    private var pageIndicator: PageIndicatorView? = null
    protected var sliderPager: ViewPager? = null
    private var loginButton: TextView? = null
    private var debugMenuButton: Button? = null
    private var signUpButton: Button? = null

    /**
     * Refreshed in every onResume. It decides whether the sign-up button acts as sign-in and
     * whether the login link is shown.
     */
    private var hasUserId: Boolean = false
    /**
     * Used only as a repeating timer: its values are ignored, and each repeat moves the pager on
     * by one page.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * Built on first access, which is the first button click, from the host activity, the native
     * API repository and a tracker.
     */
    private val viewModel: LandingViewModel by lazy {
        LandingViewModel.create(
            requireActivity(),
            NativeAPILandingRepository(ApiModule.nativeApi),
            AHTracking()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so pages is ready for the animator in onViewCreated and for
        // a deep link in onActivityCreated.
        initializePages()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_landing_slider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginButton = view.findViewById(R.id.login_button)
        signUpButton = view.findViewById(R.id.signup_button)
        debugMenuButton = view.findViewById(R.id.debugMenu)
        sliderPager = view.findViewById(R.id.slider)
        pageIndicator = view.findViewById(R.id.page_indicator)

        // ofInt(0) produces no useful values. With a duration of SLIDE_ANIMATION_DELAY and
        // infinite repeats, onAnimationRepeat fires once every 4000 ms.
        valueAnimator = ValueAnimator.ofInt(0).apply {
            duration = SLIDE_ANIMATION_DELAY
        }
        valueAnimator?.addListener(object : AHAnimationUtils.SimpleAnimatorListener() {
            override fun onAnimationRepeat(animation: Animator?) {
                // Wraps from the last page to the first: with 4 pages, item 3 becomes (3 + 1) % 4
                // = 0. Once onDestroyView has run, sliderPager is null and nothing happens.
                sliderPager?.currentItem
                    ?.plus(1)
                    ?.rem(pages.size)
                    ?.let {
                        sliderPager?.setCurrentItem(it, true)
                    }
            }
        })
        valueAnimator?.repeatCount = ValueAnimator.INFINITE
        valueAnimator?.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //parsing deep link view state
        arguments?.let {
            val deeplinkViewState = it.getParcelable<DeepLinkViewStates>(DEEPLINK_VIEW_STATE)
            deeplinkViewState?.let { vs -> initializeDeeplinkViewState(vs) }
        }

        // This must come after the deep-link step. setLastPageTitle edits pages while the pager
        // still has no adapter, so the adapter created here reads the rewritten last page.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val activeHours = ActiveHours.getInstance()

        // The !! throws a NullPointerException if ActiveHours has no instance. The flag must be
        // set before the button refresh below reads it.
        hasUserId = activeHours!!.userModel.hasUserId()

        // Re-applies the sign-up button for the page already on screen, because onPageSelected
        // fires only when the page changes.
        sliderPager?.currentItem
            ?.let { invalidateSignUpButtons(it) }

        invalidateLoginButton()

        // Restarts the auto-advance that onPause stopped. On the first resume the animator is
        // already running from onViewCreated.
        valueAnimator?.resume()

        AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_body_light)
    }

    override fun onPause() {
        valueAnimator?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops the view references so the destroyed views aren't held. Every later use of these
        // fields goes through a null-safe call.
        loginButton = null
        debugMenuButton = null
        signUpButton = null
        sliderPager = null
        pageIndicator = null

        super.onDestroyView()
    }

    private fun setupViews() {
        pageIndicator?.apply {
            // One indicator dot per page: 3 or 4, depending on which page set initializePages
            // chose.
            setupWithPageCount(pages.size)
            setSelectedImageResource(R.drawable.page_indicator_rewards_selected)
            setUnselectedImageResource(R.drawable.page_indicator_rewards_unselected)
        }

        loginButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                trackButtonClick("sign in button")
                viewModel.onLoginButtonClicked()
            }
        })

        sliderPager?.apply {
            adapter = LandingAdapter(pages)
            setPageTransformer(false, FadePageTransformer())
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val screenName: UserViewedLandingScreenParameters.ScreenName
                    // Maps the page to the screen name sent to analytics: 0 is Landing, 1 is
                    // LandingBusinessModel, and 2 or any later page is LandingSocialProof, so page
                    // 3 of the four-page set also logs LandingSocialProof.
                    when (position) {
                        0 -> {
                            screenName = UserViewedLandingScreenParameters.ScreenName.Landing
                        }
                        1 -> {
                            screenName = UserViewedLandingScreenParameters.ScreenName.LandingBusinessModel
                        }
                        2 -> {
                            screenName = UserViewedLandingScreenParameters.ScreenName.LandingSocialProof
                        }
                        else -> {
                            screenName = UserViewedLandingScreenParameters.ScreenName.LandingSocialProof
                        }
                    }
                    AHTracking.logEvent(
                        AnalyticsEvent.UserViewedScreen, UserViewedLandingScreenParameters(screenName)
                    )
                    // Runs after the event is logged, and keeps the indicator and sign-up button
                    // in step with the selected page.
                    sliderPageSelected(position)
                }
            })
        }
    }

    private fun initializePages() {
        // With slides enabled there are four pages, using images 1 to 4. Otherwise there are three
        // pages, using images 1, 3 and 4. Titles and descriptions pair with the images by index.
        pages = if (LandingDataModel.isLandingSlidesEnabled()) {
            val landingSlidesTitles: MutableList<String> = mutableListOf(
                getString(R.string.landing_1_title_v2),
                getString(R.string.landing_2_title_v2),
                getString(R.string.landing_3_title_v2),
                getString(R.string.landing_4_title_v2)
            )
            val landingSlidesDescriptions: MutableList<String> = mutableListOf(
                getString(R.string.landing_1_subtitle_v2),
                getString(R.string.landing_2_subtitle_v2),
                getString(R.string.landing_3_subtitle_v2),
                getString(R.string.landing_4_subtitle_v2)
            )

            mutableListOf(
                LandingPage(
                    title = landingSlidesTitles[0],
                    description = landingSlidesDescriptions[0],
                    image = R.drawable.landing_slide_1
                ),
                LandingPage(
                    title = landingSlidesTitles[1],
                    description = landingSlidesDescriptions[1],
                    image = R.drawable.landing_slide_2
                ),
                LandingPage(
                    title = landingSlidesTitles[2],
                    description = landingSlidesDescriptions[2],
                    image = R.drawable.landing_slide_3
                ),
                LandingPage(
                    title = landingSlidesTitles[3],
                    description = landingSlidesDescriptions[3],
                    image = R.drawable.landing_slide_4
                )
            )

        } else {
            val landingSlidesTitles: MutableList<String> = mutableListOf(
                getString(R.string.landing_1_title_v1),
                getString(R.string.landing_2_title_v1),
                getString(R.string.landing_3_title_v1)
            )
            val landingSlidesDescriptions: MutableList<String> = mutableListOf(
                getString(R.string.landing_1_subtitle_v1),
                getString(R.string.landing_2_subtitle_v1),
                getString(R.string.landing_3_subtitle_v1)
            )

            mutableListOf(
                LandingPage(
                    title = landingSlidesTitles[0],
                    description = landingSlidesDescriptions[0],
                    image = R.drawable.landing_slide_1
                ),
                LandingPage(
                    title = landingSlidesTitles[1],
                    description = landingSlidesDescriptions[1],
                    image = R.drawable.landing_slide_3
                ),
                LandingPage(
                    title = landingSlidesTitles[2],
                    description = landingSlidesDescriptions[2],
                    image = R.drawable.landing_slide_4
                )
            )
        }
    }

    private fun initializeDeeplinkViewState(deeplinkViewState: DeepLinkViewStates) {
        // Both referral variants replace the last page's title and blank its description, and any
        // other state leaves the pages as they are. The campaign variant formats the referrer name
        // into a string resource, while the feature variant uses its message as given.
        if (deeplinkViewState is DeepLinkViewStates.E44ReferralsCampaign) {
            val referralTitle = getString(R.string.refer_reward, deeplinkViewState.referrerName)
            setLastPageTitle(referralTitle)
        } else if (deeplinkViewState is DeepLinkViewStates.ReferralsFeature) {
            setLastPageTitle(deeplinkViewState.referralMessage)
        }
    }

    private fun setLastPageTitle(message: String) {
        // Does nothing when pages is empty. When called from onActivityCreated there is no adapter
        // yet, so the notify is skipped and LandingAdapter picks up the edit when it is created.
        pages.lastOrNull()?.let {
            it.title = message
            it.description = ""
            // The adapter returns POSITION_NONE for every page, so this call rebuilds the visible
            // slides with the new text.
            sliderPager?.adapter?.notifyDataSetChanged()
        }
    }

    protected fun sliderPageSelected(position: Int) {
        pageIndicator?.setSelected(position)
        invalidateSignUpButtons(position)
    }

    private fun invalidateLoginButton() {
        // When a user id exists, the sign-up button already offers sign-in, so the separate login
        // link is hidden.
        if (hasUserId) {
            loginButton?.visibility = View.GONE
        } else {
            loginButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call replaces the sign-up button's text and click listener. It has to run again
     * whenever the page or hasUserId changes.
     */
    private fun invalidateSignUpButtons(position: Int) {
        val signInText = getString(R.string.sign_in_upcase)
        val signUpText = getString(R.string.sign_up)

        // A known user gets a sign-in button on every page. It uses the same tracking name and
        // view-model call as the login link.
        if (hasUserId) {
            signUpButton?.apply {
                text = signInText
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        trackButtonClick("sign in button")
                        viewModel.onLoginButtonClicked()
                    }
                })
            }
        } else {
            // Read once per refresh and captured by the listeners below, which pass it to the
            // sign-up call.
            val deviceId: String = DeviceInfoSourceModule.getInstance().installationId
            signUpButton?.apply {
                // Only the tracked button name differs by page: page 0 logs "landing button", the
                // last page logs "sign up button", and any other page logs "landing business model
                // button". Page 0 is tested first, so with a single page it would log "landing
                // button".
                when (position) {
                    0 -> {
                        text = signUpText
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                trackButtonClick("landing button")
                                viewModel.onSignUpButtonClicked(deviceId)
                            }
                        })
                    }
                    (pages.size - 1) -> {
                        text = signUpText
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                trackButtonClick("sign up button")
                                viewModel.onSignUpButtonClicked(deviceId)
                            }
                        })
                    }
                    else -> {
                        text = signUpText
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                trackButtonClick("landing business model button")
                                viewModel.onSignUpButtonClicked(deviceId)
                            }
                        })
                    }
                }
            }
        }
    }

    private fun trackButtonClick(buttonName: String) {
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters(buttonName))
    }

    companion object {
        /**
         * Milliseconds between automatic page advances, used as the animator's duration.
         */
        const val SLIDE_ANIMATION_DELAY: Long = 4000

        const val DEEPLINK_VIEW_STATE = "deeplink_view_state"

        /**
         * Stores the state under DEEPLINK_VIEW_STATE, where onActivityCreated reads it back.
         */
        fun newInstance(branchViewState: DeepLinkViewStates) = FragmentLandingSlider().apply {
            arguments =
                Bundle().apply { putParcelable(DEEPLINK_VIEW_STATE, branchViewState) }
        }
    }
}
