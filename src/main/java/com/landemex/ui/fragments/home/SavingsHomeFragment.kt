/*
 * Shows the savings area of the home screen. It starts with a loading view, then waits for the
 * HomeViewModel's superpowers state, picks the Savings entry and deserializes its payload. It then
 * puts either the main savings fragment or onboarding into the child container. The HomeViewModel
 * is built by the provider lambda and kept in the activity's ViewModelStore. A 12511 result with
 * RESULT_OK later swaps in the main savings fragment with the returned onboarding event.
 */
package com.landemex.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.crypto.AesCrypto
import com.landemex.db.database.RalvorioDatabase
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.data.cashout.RoomCashOutDataSource
import com.landemex.features.cashouttip.flow.usecase.ShouldShowMissionMessagingUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowOneClickCashOutPifUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowOneClickCashOutUseCase
import com.landemex.features.cashouttip.flow.usecase.ShouldShowPreCashOutUseCase
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataModel
import com.landemex.features.cashouttip.missionmessage.data.MissionMessageDataRepository
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageModelRepository
import com.landemex.features.oneclickcashout.OneClickCashOutDataModel
import com.landemex.features.oneclickcashoutpif.OneClickCashOutPifDataModel
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import com.landemex.models.viewmodel.home.HomeViewModel
import com.landemex.savings.SavingsMainFragment
import com.landemex.savings.models.OnboardingEvent
import com.landemex.savings.onboarding.SavingsOnboardingFragment
import com.landemex.tracking.HomeScreenViewedTracker
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.model.SavingsSuperpowerData
import com.welmetor.swagger_v2.model.Superpower
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.tools.analytics.AnalyticsTracker
import com.google.android.material.tabs.TabLayout

/**
 * Passing the layout to the Fragment constructor makes the base class inflate it, so onViewCreated
 * can look up the views directly.
 */
class SavingsHomeFragment : Fragment(R.layout.fragment_savings_home) {

    companion object {
        /**
         * The simple class name, so the value is "SavingsHomeFragment".
         */
        val TAG = SavingsHomeFragment::class.java.simpleName
        fun newInstance() = SavingsHomeFragment()
    }

    private var tabLayout: TabLayout? = null
    /**
     * Set each time the observer deserializes a Savings payload, replacing any earlier value.
     */
    private var savingsSuperpowerData: SavingsSuperpowerData? = null

    // Builds the HomeViewModel together with its data sources and use cases
    private val provider: (savedStateHandle: SavedStateHandle) -> HomeViewModel = { savedStateHandle ->

        val source = RoomCashOutDataSource(
            RalvorioDatabase.getDatabase().cashOutDao,
            ApiModule.serializer,
            AesCrypto()
        )
        val ssoccouc = ShouldShowOneClickCashOutUseCase(
            source,
            OneClickCashOutDataModel(),
            UserModelPrefsModule.instance
        )
        val ssoccopuc = ShouldShowOneClickCashOutPifUseCase(
            source,
            OneClickCashOutPifDataModel(),
            UserModelPrefsModule.instance
        )
        val sspcouc = ShouldShowPreCashOutUseCase(
            PreCashoutMessageModelRepository(
                PreCashoutMessageDataModel,
                CashOutDataModel,
                ActiveHours.getInstance().userModel
            )
        )
        val missionMessageRepository = MissionMessageDataRepository(
            MissionMessageDataModel,
            ApiModule.serializer,
            UserModelPrefsModule.instance
        )
        val ssmmuc = ShouldShowMissionMessagingUseCase(missionMessageRepository)
        HomeViewModel(
            activeHours.userModel,
            ActiveHours.getInterceptManager(),
            ApiModule.nativeApi,
            ApiModule.serializer,
            savedStateHandle,
            cashOutDataSource = source,
            missionMessageRepository = missionMessageRepository,
            shouldShowOneClickCashOutUseCase = ssoccouc,
            shouldShowOneClickCashOutPifUseCase = ssoccopuc,
            shouldShowPreCashOutUseCase = sspcouc,
            shouldShowMissionMessagingUseCase = ssmmuc,
            homeScreenViewedTracker = HomeScreenViewedTracker(analyticsTracker),
            analyticsTracker = analyticsTracker,
            earningsSupplementalInfoDataModel = EarningsSupplementalInfoDataModel()
        )
    }

    /**
     * The model is looked up in the activity's ViewModelStore, not this fragment's. The factory
     * and provider therefore run only when that store holds no HomeViewModel yet. Otherwise the
     * existing instance is returned and nothing new is built.
     */
    val viewModel: HomeViewModel by createViewModelLazy(HomeViewModel::class,
        { requireActivity().viewModelStore },
        {
            // The SavedStateHandle comes from this fragment's saved-state registry, with an empty
            // Bundle as the default arguments.
            object : AbstractSavedStateViewModelFactory(this, Bundle()) {
                override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {

                    // The unchecked cast holds because the provider always builds a HomeViewModel
                    // and the lazy delegate only ever asks for HomeViewModel::class.
                    return provider.invoke(handle) as T
                }
            }
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout = view.findViewById(R.id.tablayout)
        val loadingScreen = view.findViewById<View>(R.id.loading)
        val fragmentContainer = view.findViewById<View>(R.id.savingsFragmentContainer)
        // The loading view shows and the container and tabs stay hidden until a usable Savings
        // payload arrives. If none arrives, this state stays.
        loadingScreen.visibility = View.VISIBLE
        fragmentContainer.visibility = View.GONE
        tabLayout?.visibility = View.GONE

        val savingsData = viewModel.superpowersViewState
        // Bound to viewLifecycleOwner, so observation stops with the view and restarts on each new
        // view. Every emission can replace the child fragment again.
        savingsData.nonNullObserve(owner =  viewLifecycleOwner ) {
            // A null superpowers list or one with no Savings entry leaves the screen unchanged.
            it.superpowersData?.superpowers?.find {
                it.superpowerType == Superpower.SuperpowerTypeEnum.Savings
            }?.let {
                val serializedSuperpowerData = it.superpowerData
                // A null result from deserialization also keeps the loading state.
                val savingsSuperpowerData = ApiModule.serializer.deserialize<SavingsSuperpowerData>(serializedSuperpowerData)

                savingsSuperpowerData?.let { savingsSuperpowerData ->
                    loadingScreen.visibility = View.GONE
                    fragmentContainer.visibility = View.VISIBLE
                    this.savingsSuperpowerData = savingsSuperpowerData

                    if (savingsSuperpowerData.hasSavingsUser) {
                        tabLayout?.visibility = View.VISIBLE
                        // The child fragment takes user data as a string. A String value is passed
                        // as is, and anything else is re-serialized with the same serializer.
                        val userData = savingsSuperpowerData.userData.let { data ->
                            if (data is String) {
                                data
                            } else {
                                ApiModule.serializer.serialize(data)
                            }
                        }
                        // replace rather than add, so repeated emissions leave a single child in
                        // the container.
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.savingsFragmentContainer,
                                SavingsMainFragment.newInstance(
                                    savingsSuperpowerData.isPrivateUser,
                                    userData
                                )
                            )
                            .commit()
                    } else {
                        // Users without a savings account get onboarding with the tabs hidden.
                        tabLayout?.visibility = View.GONE
                        childFragmentManager.beginTransaction()
                            .replace(R.id.savingsFragmentContainer, SavingsOnboardingFragment())
                            .commit()
                    }

                }
            }
        }

    }

    /**
     * Cast on each access, so it throws ClassCastException if activeHours is not an
     * AnalyticsTracker. The provider reads it twice while building the model.
     */
    val analyticsTracker: AnalyticsTracker
        get() = activeHours as AnalyticsTracker

    override fun onResume() {
        super.onResume()
        // A fragment hidden through a show/hide transaction is still resumed. The check keeps a
        // hidden fragment from changing the status bar colour.
        if(!isHidden) {
            AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_white)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only this request code is handled here and every other code goes to super. A 12511
        // result that is not RESULT_OK is dropped without reaching super.
        if (requestCode == 12511) {
            if (resultCode == Activity.RESULT_OK) {
                tabLayout?.visibility = View.VISIBLE
                // A missing extra, or one of another type, falls back to OnboardingEvent.NONE.
                val onBoardingEvent =
                    (data?.getSerializableExtra("onBoardingEvent") as? OnboardingEvent)
                        ?: OnboardingEvent.NONE
                // Only the event is passed here, so the other newInstance parameters take their
                // defaults. This differs from the observer path, which passes isPrivateUser and
                // userData.
                childFragmentManager.beginTransaction()
                    .replace(R.id.savingsFragmentContainer, SavingsMainFragment.newInstance(saveUpAmountEvent = onBoardingEvent))
                    .commit()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
