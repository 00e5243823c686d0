/*
 * Shows the cash-back rewards enrollment success screen with a headline and one main button. A tap
 * on the button sends EnrollmentSuccessButtonClicked through the activity-scoped RewardsViewModel
 * and then logs a tracking event. The view model's factory builds a CashBackRewardsRepository from
 * the ActiveHours instance and the ApiModule clients. Each resume logs a display event.
 */
package com.landemex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.RewardsViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.ApiModule

class CashBackRewardsSuccessFragment : AbstractSupportFragment() {
    // Shared with the host activity so that the action event reaches its observers.
    private val rewardsViewModel: RewardsViewModel by activityViewModels {
        val activeHours = ActiveHours.getInstance()
        val nativeApi = ApiModule.getNativeApi()
        val empyrApi = ApiModule.getEmpyrApi()
        val serializer = ApiModule.getSerializer()

        // The same serializer is passed to both the repository and the view model below.
        val rewardsRepository = CashBackRewardsRepository(activeHours, nativeApi, empyrApi, serializer)

        RewardsViewModel(rewardsRepository, serializer)
    }

    companion object {
        fun newInstance(): CashBackRewardsSuccessFragment {
            return CashBackRewardsSuccessFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cash_back_rewards_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The headline is read once, when the view is created, so later changes in
        // RewardsDataModel do not show until the view is rebuilt.
        view.findViewById<TextView>(R.id.success_message).text = RewardsDataModel.enrollmentSuccessHeadline
        view.findViewById<Button>(R.id.main_button).setOnClickListener {
            rewardsViewModel.sendActionEvent(RewardsActions.EnrollmentSuccessButtonClicked)
            AHTracking.logEvent(AnalyticsEvent.InputRewardsEnrollSuccessPrimaryButtonPressed)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another display.
        AHTracking.logEvent(AnalyticsEvent.ViewRewardsEnrollSuccessDisplayed)
    }
}
