/*
 * User actions in the rewards flow: enrollment, adding or un-enrolling a card, clicking an offer
 * and going back. Instances serialize only if any carried card or cell view model is also
 * serializable.
 */
package com.landemex.models.viewmodel.cahsback

import com.landemex.ui.adapters.CashbackOffersListAdapter
import com.welmetor.swagger_v2.model.RewardsCard
import java.io.Serializable

sealed class RewardsActions : Serializable {
    object EnrollmentSuccessButtonClicked : RewardsActions()
    object EnrollNowClicked : RewardsActions()
    object EnrollClicked : RewardsActions()
    object AddCardClicked : RewardsActions()
    object OnAddCardSuccess : RewardsActions()
    object OnUnEnrollCardSuccess : RewardsActions()
    class OnUnEnrollCardClicked(val card: RewardsCard) : RewardsActions()
    class OnOfferItemClicked(val cellViewModel: CashbackOffersListAdapter.OffersCellViewModel) : RewardsActions()
    object GoBack : RewardsActions()
}
