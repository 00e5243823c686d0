/*
 * Collects a payment card for cash-back rewards through a Stripe card input widget and a
 * legal-consent checkbox, then sends it through a RewardsViewModel. The Mode stored in the
 * arguments by newInstance decides the screen-view source tag and which view-model call submit
 * makes. The card watcher and the checkbox listener write two flags that updateButtonState reads
 * to show the bottom container and enable the submit button. The view model's response observers
 * record the new reward status and send OnAddCardSuccess.
 */
package com.landemex.ui.fragments.rewardCashBack

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.AHGlobals
import com.landemex.models.viewmodel.RewardsViewModel
import com.landemex.models.viewmodel.cahsback.RewardsActions
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.tracking.RewardsEnrollSource
import com.landemex.tracking.RewardsEnterCardSourceTag
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.fragments.rewardCashBack.dialog.FragRewardCashbackUnsupportedCardDialog
import com.landemex.util.AHKeyboard
import com.landemex.util.customtabs.CustomTabsLauncher
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.platform.security.SecureFragment
import com.stripe.android.view.CardInputWidget

class FragRewardAddCard : FragBaseV2(), SecureFragment {
  private var mLegalIsChecked = false
  protected var mHaveValidCard = false
  private var rewardsViewModel: RewardsViewModel? = null

  /**
   * Null when the arguments are missing or hold no Mode under KEY_MODE.
   */
  private val mMode: Mode?
    get() {
      val mode = arguments?.getSerializable(KEY_MODE)
      if (mode is Mode) {
        return mode
      }
      return null
    }

  override fun onResume() {
    super.onResume()
    // The source tag reflects how the user reached this screen
    AHTracking.logEvent(
        AnalyticsEvent.UserViewedScreen,
        UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.RewardsEnterCard, (mMode?.let {
          when (it) {
            Mode.Enroll -> RewardsEnterCardSourceTag.EnrollButton
            Mode.Reenroll -> RewardsEnterCardSourceTag.ReEnrollButton
            Mode.AddCard -> RewardsEnterCardSourceTag.EnrollOtherButton
            else -> RewardsEnterCardSourceTag.ReEnrollButton
          }
        } ?: RewardsEnterCardSourceTag.ReEnrollButton).value)
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.frag_reward_add_card, container, false)

  /**
   * setupViews runs before setupViewModel, so a submit press before the view model exists does
   * nothing, because every view-model call is null-safe.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initToolbar()
    setupViews()
    setupViewModel()
  }

  private fun initToolbar() {
    // The toolbar is installed only when the host is an AppCompatActivity. Otherwise the screen
    // keeps whatever action bar the host has.
    val activity = activity as? AppCompatActivity
    activity?.let {
      val toolbar = requireView().findViewById<RalvorioToolbar>(R.id.add_card_toolbar)
      it.setSupportActionBar(toolbar)
      it.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_purple_24dp))
        title = null
      }
    }
  }

  /**
   * The view model is scoped to the activity, so it is shared with other fragments created through
   * the same RewardsViewModel.create path.
   */
  private fun setupViewModel() {
    val activeHours = ActiveHours.getInstance()
    val nativeApi = ApiModule.getNativeApi()
    val empyrApi = ApiModule.getEmpyrApi()
    val serializer = ApiModule.getSerializer()
    rewardsViewModel = RewardsViewModel.create(
        requireActivity(),
        CashBackRewardsRepository(activeHours, nativeApi, empyrApi, serializer),
        serializer
    )

    // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed. They
    // are registered again on the next onViewCreated.
    rewardsViewModel?.enrollWithCardResponse?.nonNullObserve(this.viewLifecycleOwner) {
      // This path serves the Enroll mode. The response carries the status, which is stored
      // directly.
      AHTracking.logEvent(AHEvent(AnalyticsEvent.EventRewardsEnrolled)
          .putParam(AnalyticsParameter.Source.value, RewardsEnrollSource.CashBackRewards.value))
      rewardsViewModel?.setRewardStatusData(it)
      rewardsViewModel?.sendActionEvent(RewardsActions.OnAddCardSuccess)
    }

    rewardsViewModel?.addCardResponse?.nonNullObserve(this.viewLifecycleOwner) {
      // This path serves Reenroll and AddCard. Here the status is fetched again instead of being
      // taken from the response.
      rewardsViewModel?.refreshRewardsStatus()
      rewardsViewModel?.sendActionEvent(RewardsActions.OnAddCardSuccess)
    }
  }

  private fun setupViews() {
    requireView().findViewById<TextView>(R.id.title).text = getString(R.string.rewards_enrollCardHeadline)

    val legalTextView = requireView().findViewById<TextView>(R.id.legalText)
    val linkColor = ContextCompat.getColor(legalTextView.context, R.color.ralvorio_blue)
    val span = SpannableString(getString(R.string.rewards_enrollCardLegal))
    var subString = getString(R.string.rewards_enrollCardTOSLinkText)
    // The terms link and the privacy link both open AHGlobals.privacyAndTerms in a custom tab.
    span.addColorSpan(subString, linkColor) {
      CustomTabsLauncher.showUrl(AHGlobals.privacyAndTerms, requireActivity())
    }
    subString = getString(R.string.rewards_enrollCardPrivacyLinkText)
    span.addColorSpan(subString, linkColor) {
      CustomTabsLauncher.showUrl(AHGlobals.privacyAndTerms, requireActivity())
    }
    val legalTextView2 = requireView().findViewById<TextView>(R.id.legalText)
    // LinkMovementMethod is needed for the clickable spans to receive taps. Without it, the text
    // shows the colors but the links do nothing.
    legalTextView2.movementMethod = LinkMovementMethod.getInstance()
    requireView().findViewById<TextView>(R.id.legalText).text = span


    requireView().findViewById<AppCompatCheckBox>(R.id.legalCheckbox)
        .setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
          AHKeyboard.hideKeyboardNoFocus(getActivity())
          mLegalIsChecked = isChecked
          updateButtonState()
        }

    requireView().findViewById<Button>(R.id.submitButton).text = getString(R.string.rewards_enrollCardPrimaryButtonText)
    requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
      AHTracking.logEvent(AnalyticsEvent.InputRewardsEnterCardButtonPressed)
      submit()
    }

    requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).apply {
      // One watcher is shared by the number, expiry and CVC fields, so any edit re-checks the
      // whole card.
      val watcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          // card is null while the input is incomplete, which counts as not valid.
          mHaveValidCard = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card?.validateCard()
              ?: false
          updateButtonState()
        }
      }

      setCardNumberTextWatcher(watcher)
      setExpiryDateTextWatcher(watcher)
      setCvcNumberTextWatcher(watcher)
    }

  }

  private fun submit() {
    // An unreadable card ends the submit silently. This can only happen if the button was enabled
    // by an earlier valid state.
    val card = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card ?: return
    val supportState = RewardsViewModel.getCardSupportState(card)

    // Any state other than SUPPORTED opens the explanation dialog with the card brand, and nothing
    // is sent.
    if (supportState != RewardsViewModel.RewardsCardSupportState.SUPPORTED) {
      FragRewardCashbackUnsupportedCardDialog.newInstance(
          supportState = supportState,
          scheme = card.brand
      ).show(childFragmentManager, FragRewardCashbackUnsupportedCardDialog.TAG)
    } else {
      // A null mode matches no branch, so a supported card is then not sent at all.
      when (mMode) {
        // Enroll sends only the card number. The other two modes also send the expiry month and
        // year, with 0 used when the card cannot be read again.
        Mode.Enroll -> rewardsViewModel?.submitCard(creditCardNumber = card.number)
        Mode.Reenroll -> rewardsViewModel?.addCard(
            creditCardNumber = card.number,
            expirationMonth = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card?.expMonth ?: 0,
            expirationYear = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card?.expYear ?: 0
        )
        Mode.AddCard -> rewardsViewModel?.addCard(
            creditCardNumber = card.number,
            expirationMonth = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card?.expMonth ?: 0,
            expirationYear = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).card?.expYear ?: 0
        )
      }
    }
  }

  protected fun updateButtonState() {
    // For example, a valid card with the box unchecked shows the container but keeps the button
    // disabled. An invalid card hides the container whatever the checkbox says.
    requireView().findViewById<RelativeLayout>(R.id.bottomContainer).visibility = if (mHaveValidCard) View.VISIBLE else View.GONE
    requireView().findViewById<Button>(R.id.submitButton).isEnabled = mLegalIsChecked && mHaveValidCard
  }

  enum class Mode {
    Enroll,
    Reenroll,
    AddCard
  }

  companion object {
    val TAG: String = FragRewardAddCard::class.java.simpleName
    private const val KEY_MODE = "mode"
    /**
     * The mode is stored as a Serializable so that mMode can read it back after the fragment is
     * recreated.
     */
    fun newInstance(mode: Mode): FragRewardAddCard {
      val bundle = Bundle()
      bundle.putSerializable(KEY_MODE, mode)
      val frag = FragRewardAddCard()
      frag.arguments = bundle
      return frag
    }
  }
}
