/*
 * Shows a screen where the user can view, add or remove a debit card, and optionally enroll a new
 * card in cash-back rewards. onCreateView binds the views and builds a RewardsViewModel.
 * onActivityCreated then observes rewards status, reads the DebitCardViewModel from the arguments,
 * registers this fragment as its listener and fetches the saved card, which reaches populateUI
 * through onDebitCardLoaded. Edits in the card widget enable the main button once the card
 * validates. A click uploads the encrypted card, and if the view model calls onOptingForRewards,
 * the card is sent to rewards, whose LiveData answers end in showDebitCardStatus. The host
 * activity must implement ActionListener because onActivityCreated casts it.
 */
package com.landemex.ui.fragments.lightningSpeed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.featureflags.LightingSpeedDataModel;
import com.landemex.models.datamodel.AHGlobals;
import com.landemex.models.viewmodel.RewardsViewModel;
import com.landemex.models.viewmodel.debitcard.DebitCardViewModel;
import com.landemex.repositories.rewards.cashback.CashBackRewardsRepository;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.tracking.LightningSpeedSource;
import com.landemex.tracking.RewardsEnrollSource;
import com.landemex.tracking.RewardsEnterCardSourceTag;
import com.landemex.tracking.UserViewedScreenParameters;
import com.landemex.ui.fragments.FragBaseV2;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.landemex.util.AHDrawable;
import com.landemex.util.AHEncryptAES;
import com.landemex.util.AHKeyboard;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.customtabs.CustomTabsLauncher;
import com.landemex.util.extensions.ConvienienceExtensionsKt;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.landemex.util.extensions.ToastExtensionsKt;
import com.landemex.zendesk.SupportSourceTracker;
import com.welmetor.swagger_v2.ApiModule;
import com.welmetor.swagger_v2.api.EmpyrApi;
import com.welmetor.swagger_v2.api.NativeApi;
import com.welmetor.swagger_v2.model.DebitCardData;
import com.welmetor.swagger_v2.model.DebitCardResponse;
import com.welmetor.swagger_v2.model.PostDebitCardResponse;
import com.welmetor.swagger_v2.model.RewardsCard;
import com.welmetor.swagger_v2.model.RewardsStatusData;
import com.welmetor.swagger_v2.model.StatusMessageResponse;
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener;
import com.ralvorio.core.design.util.extensions.StringExtensionsKt;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.security.SecureFragment;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputWidget;

import java.util.List;

/**
 * Implements the DebitCardViewModel callbacks below. The loading overlay shown before a fetch or
 * delete call is dismissed in those callbacks.
 */
public class FragLightningSpeedEnterCard extends FragBaseV2  implements DebitCardViewModel.Listener, SecureFragment
{
  public static final String TAG = FragLightningSpeedEnterCard.class.getSimpleName();
  /**
   * Public flag key, written as true to shared preferences whenever a card ends up enrolled or
   * added to rewards.
   */
  public static final String KEY_SHOW_MODAL_IN_REWARDS = "CARD_ENROLLED_IN_REWARDS";
  /**
   * Saved in onSaveInstanceState and read back in onActivityCreated, so the checkbox opt-in
   * survives recreation.
   */
  private static final String BUNDLE_KEY_FOR_REWARDS_ELIGIBILITY = "USER_ELIGIBLE_FOR_REWARDS";
  /**
   * Argument key that only the two-argument factory sets; when it is true the close button is
   * hidden.
   */
  private static final String KEY_IS_PART_OF_FM_E4 = "KEY_IS_PART_OF_FM_E4";

  // Views
  private ImageView mCardImage;
  private AlphaTouchImageView helpButton;
  private ConstraintLayout mEnterCardInfoContainer;
  private ConstraintLayout mExistingCardContainer;
  private RelativeLayout rewardsEnrollContainer;
  private LinearLayout bottomButtonContainer;
  private TextView enrollRewards;
  private TextView enrollCardLegal;
  private AppCompatCheckBox enrollInRewards;
  private CardInputWidget mCardInputWidget;
  private AlphaTouchImageView closeButton;
  private TextView deleteCardTextView;
  private Button debitCardMainButton;
  private TextView cardNumberText;
  private TextView expDateText;
  private TextView cardStatusText;

  // Class Variables
  private DebitCardViewModel mViewModel;
  /**
   * Last card read from the widget by mCardWatcher, which may be null or invalid.
   * onOptingForRewards sends this field, not a fresh read, to rewards.
   */
  protected Card card;
  /**
   * Mirrors the rewards checkbox and is passed to updateDebitCard as the rewards opt-in.
   */
  private boolean isUserEligibleForRewards = false;
  /**
   * The host activity, cast in onActivityCreated; the close, help, delete and success paths report
   * to it.
   */
  protected ActionListener actionListener;
  private String removeCardString;
  private String noCardString;
  private String defaultExpirationString;
  private String lightningSpeedEnrollRewardsString;
  private String lightningSpeedSettingsDeleteMessage;
  /**
   * Cards already enrolled in rewards, filled by the rewards-status observer. It stays null until
   * the first status arrives, and null hides the enroll offer.
   */
  private List<RewardsCard> rewardsCardList;
  private RewardsViewModel rewardsViewModel;
  /**
   * Kept by onOptingForRewards so the rewards observers can hand it to showDebitCardStatus along
   * with the cash-back outcome.
   */
  private PostDebitCardResponse postDebitCardResponse;
  /**
   * Guards configureRewardsLiveDataObservers so that its observers are registered once per view;
   * onActivityCreated resets it.
   */
  private boolean rewardsObserversConfigured = false;

  /**
   * The view model travels as a parcelable argument, and onActivityCreated reads it back under the
   * same "viewModel" key, so these factories are the expected way to build the fragment.
   */
  public static FragLightningSpeedEnterCard newInstance(DebitCardViewModel viewModel) {
    FragLightningSpeedEnterCard ft = new FragLightningSpeedEnterCard();
    Bundle args = new Bundle();
    args.putParcelable("viewModel", viewModel);
    ft.setArguments(args);
    return ft;
  }

  /**
   * Same as the factory above, plus the flag; without this factory the flag is absent and
   * getBoolean falls back to false.
   */
  public static FragLightningSpeedEnterCard newInstance(DebitCardViewModel viewModel, boolean isPartOfFmE4) {
    FragLightningSpeedEnterCard ft = new FragLightningSpeedEnterCard();
    Bundle args = new Bundle();
    args.putParcelable("viewModel", viewModel);
    args.putBoolean(KEY_IS_PART_OF_FM_E4, isPartOfFmE4);
    ft.setArguments(args);
    return ft;
  }

  /**
   * Each resume recolors the status bar, switches the window to pan mode and hides the action bar;
   * the cast assumes an AppCompatActivity whose support action bar exists.
   */
  @Override public void onResume() {
    super.onResume();
    AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);

    // Pan mode shifts the window instead of resizing it, so the card widget stays in view when the
    // keyboard opens.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frag_lightning_speed_enter_card, container, false);
    // Only the root view with id overall gets the hide-keyboard touch listener; its children are
    // not walked.
    setupKeyboardControl(view.findViewById(R.id.overall));
    ActiveHours activeHours = ActiveHours.getInstance();

    NativeApi nativeApi = ApiModule.INSTANCE.getNativeApi();
    EmpyrApi empyrApi = ApiModule.INSTANCE.getEmpyrApi();
    JsonSerializer gson = ApiModule.INSTANCE.getSerializer();
    // The repository is built from the shared ApiModule clients and serializer, then handed to
    // RewardsViewModel.Companion.create together with the host activity.
    CashBackRewardsRepository rewardsRepository = new CashBackRewardsRepository(activeHours, nativeApi, empyrApi, gson);
    rewardsViewModel = RewardsViewModel.Companion.create(requireActivity(), rewardsRepository, gson);

    // Strings are resolved once here because later callbacks, such as deleteCardCall and
    // onDebitCardDeleted, use them.
    removeCardString = getString(R.string.remove_card_string);
    noCardString = getString(R.string.no_card_string);
    defaultExpirationString = getString(R.string.default_expiration_format_string);
    lightningSpeedEnrollRewardsString = getString(R.string.lightning_speed_enroll_rewards_text);
    lightningSpeedSettingsDeleteMessage = getString(R.string.lightningSpeedSettings_DeletedMessage);

    mExistingCardContainer = (ConstraintLayout) view.findViewById(R.id.existingCardContainer);
    mEnterCardInfoContainer = (ConstraintLayout) view.findViewById(R.id.emptyCardContainer);
    mCardImage = (ImageView) view.findViewById(R.id.cardImage);
    mCardInputWidget = (CardInputWidget) view.findViewById(R.id.cardInputWidget);
    // One watcher serves all three fields, so any edit re-validates the whole card.
    mCardInputWidget.setCardNumberTextWatcher(mCardWatcher);
    mCardInputWidget.setExpiryDateTextWatcher(mCardWatcher);
    mCardInputWidget.setCvcNumberTextWatcher(mCardWatcher);

    debitCardMainButton = (Button) view.findViewById(R.id.addDebitCardButton);
    debitCardMainButton.setOnClickListener(mDebitCardMainButtonClickedHandler);

    deleteCardTextView = (TextView) view.findViewById(R.id.removeDebitCardButton);
    // This tap only opens the confirmation; the card is deleted only when the positive button of
    // that popup is chosen.
    deleteCardTextView.setOnClickListener(v -> {
      showPopup(true,
          getString(R.string.are_your_sure),
          getString(R.string.lightningSpeedSettings_RemovePromptMessage),
          getString(R.string.lightningSpeedSettings_RemovePromptAcceptButton),
          getString(R.string.cancel));
      AHTracking.logEvent(AnalyticsEvent.InputLightningSpeedSettingsRemovePressed);
    });

    cardNumberText = (TextView) view.findViewById(R.id.cardNumber);
    expDateText = (TextView) view.findViewById(R.id.cardExpirationDate);
    cardStatusText = (TextView) view.findViewById(R.id.cardStatus);

    closeButton = (AlphaTouchImageView) view.findViewById(R.id.lsCloseButton);
    Bundle args = getArguments();
    // Assumes arguments are present, which both factories guarantee.
    boolean isPartOfFmE4 = args.getBoolean(KEY_IS_PART_OF_FM_E4, false);
    if (isPartOfFmE4) {
      // No close button when this screen is part of the FM E4 flow
      closeButton.setVisibility(View.GONE);
    } else {
      closeButton.setVisibility(View.VISIBLE);
      closeButton.setOnClickListener(v -> {
        actionListener.onLightningSpeedCancel();
      });

    }

    helpButton = (AlphaTouchImageView) view.findViewById(R.id.lsHelpButton);
    helpButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Records this class as the support source before logging the screen context and the help
        // tap, then lets the host open help.
        SupportSourceTracker.setLastSourceTracked(FragLightningSpeedEnterCard.class);
        ConvienienceExtensionsKt.getActiveHours(FragLightningSpeedEnterCard.this).getZendeskUtil()
            .logScreenContext(SupportSourceTracker.getLastSourceTracked());
        AHTracking.logZendeskHelpButtonPressed(FragLightningSpeedEnterCard.this.getClass().getSimpleName(), SupportSourceTracker.getLastSourceTracked());
        actionListener.onHelpButtonClicked();
      }
    });

    // The checkbox listener is attached in onActivityCreated, where the view model is also
    // available.
    enrollInRewards = ((AppCompatCheckBox) view.findViewById(R.id.lightningLegalCheckbox));

    ((TextView) view.findViewById(R.id.lightningSpeedTitleText))
        .setText(LightingSpeedDataModel.INSTANCE.getLightningSpeedEnterCardHeader());

    ((TextView) view.findViewById(R.id.lightningLinkDebitCardPitch))
        .setText(LightingSpeedDataModel.INSTANCE.getLightningSpeedEnterCardSubHeader());

    ((TextView) view.findViewById(R.id.lightningBankSecurity)).setText(R.string.encryption_info_text);

    ((TextView) view.findViewById(R.id.lightningSpeedInfo))
        .setText(LightingSpeedDataModel.INSTANCE.getLightningSpeedEnterCardSubHeader());

    rewardsEnrollContainer = (RelativeLayout)view.findViewById(R.id.rewardsEnrollContainer);
    bottomButtonContainer = (LinearLayout)view.findViewById(R.id.bottomButtonContainer);
    enrollRewards = (TextView)view.findViewById(R.id.enrollRewardsText);
    enrollCardLegal = (TextView)view.findViewById(R.id.enrollCardLegal);

    // Initial label; showEnrollInRewardsLayout sets the same text again.
    debitCardMainButton.setText(R.string.rewards_enrollCardPrimaryButtonText);

    return view;
  }

  /**
   * Decides whether to offer rewards enrollment for a card. Example: with an enrolled card ending
   * 4242 and no re-enroll state, an entered card ending 4242 hides the offer, while one ending
   * 1111 shows it.
   */
  protected void showEnrollInRewardsIfEligible(Card card) {
    // A null list means rewards status has not arrived yet. The status observer calls this method
    // again for a valid card once it does.
    if (rewardsCardList == null) {
      rewardsEnrollContainer.setVisibility(View.GONE);
      return;
    }

    RewardsViewModel.RewardsCardSupportState cardSupportState = RewardsViewModel.Companion.getCardSupportState(card);
    if (cardSupportState == RewardsViewModel.RewardsCardSupportState.SUPPORTED) {
      if(rewardsCardList.size() == 0 || rewardsViewModel.isInReEnrollState()) {
        // No cards enrolled in rewards, or re-enrolling: offer enrollment.
        showEnrollInRewardsLayout();
      } else {
        // Offer enrollment for a card that is not yet enrolled, hide it otherwise.
        boolean isCardEnrolled = false;
        // Matches on the last four digits only, so two different cards sharing them count as
        // enrolled.
        for (RewardsCard rewardsCard : rewardsCardList) {
          if (rewardsCard.getLastFour().equals(card.getLast4())) {
            isCardEnrolled = true;
          }
        }
        if (!isCardEnrolled) {
          showEnrollInRewardsLayout();
        } else {
          rewardsEnrollContainer.setVisibility(View.GONE);
        }
      }
    } else {
      // Card is not supported.
      rewardsEnrollContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Makes the rewards opt-in visible with styled text and links. Each call logs a screen-view
   * event, and mCardWatcher calls it on every edit while the card validates and qualifies.
   */
  private void showEnrollInRewardsLayout() {
    // Analytics
    UserViewedScreenParameters screenDisplayedParams = new UserViewedScreenParameters(
        UserViewedScreenParameters.ScreenName.RewardsEnterCard,
        RewardsEnterCardSourceTag.LightningSpeed.getValue());
    AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, screenDisplayedParams);

    // Layout
    rewardsEnrollContainer.setVisibility(View.VISIBLE);
    bottomButtonContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ralvorio_background));

    SpannableString enrollRewardsText = new SpannableString(getString(R.string.rewards_lightningEnrollRewards));
    // Bolds the part of the full sentence that equals lightningSpeedEnrollRewardsString.
    StringExtensionsKt.addStyleSpan(enrollRewardsText, lightningSpeedEnrollRewardsString, Typeface.BOLD);
    enrollRewards.setText(enrollRewardsText);

    int spanColor = ContextCompat.getColor(requireContext(), R.color.ralvorio_blue);
    SpannableString spanString = new SpannableString(getString(R.string.rewards_enrollCardLegal));
    // Colors the terms-of-service link text and attaches a click that opens the URL from
    // AHGlobals.getPrivacyAndTerms in a custom tab.
    StringExtensionsKt.addColorSpan(spanString,
        getString(R.string.rewards_enrollCardTOSLinkText), spanColor, () -> {
          //noinspection ConstantConditions
          CustomTabsLauncher.INSTANCE.showUrl(AHGlobals.INSTANCE.getPrivacyAndTerms(), this.requireActivity());
          return null;
        });

    // The privacy link opens the same getPrivacyAndTerms URL as the terms link above.
    StringExtensionsKt.addColorSpan(spanString, getString(R.string.rewards_enrollCardPrivacyLinkText), spanColor, () -> {
      //noinspection ConstantConditions
      CustomTabsLauncher.INSTANCE.showUrl(AHGlobals.INSTANCE.getPrivacyAndTerms(), this.requireActivity());
      return null;
    });

    // A link movement method is needed for the clickable spans to receive taps.
    enrollCardLegal.setMovementMethod(LinkMovementMethod.getInstance());
    enrollCardLegal.setText(spanString);

    debitCardMainButton.setText(R.string.rewards_enrollCardPrimaryButtonText);
  }

  @Override public void onPause() {
    super.onPause();
    // Hides the keyboard when the screen leaves the foreground.
    AHKeyboard.hideKeyboardNoFocus(getActivity());
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Stores the enrolled-card list and re-checks the card already typed, since status can arrive
    // after the user has entered a valid card. The observer is tied to the view lifecycle.
    LiveDataExtensionsKt.nonNullObserve(rewardsViewModel.getRewardsStatusData(),
        getViewLifecycleOwner(),
        rewardsStatusData -> {
          rewardsCardList = rewardsStatusData.getCards();
          if (mCardInputWidget == null)
            return null;

          Card card = mCardInputWidget.getCard();
          if (card != null && card.validateCard()) {
            showEnrollInRewardsIfEligible(card);
          }
          return null;
        }
    );

    // The result of this refresh arrives in the observer registered just above.
    rewardsViewModel.refreshRewardsStatus();

    if (savedInstanceState != null) {
      isUserEligibleForRewards = savedInstanceState.getBoolean(BUNDLE_KEY_FOR_REWARDS_ELIGIBILITY);
    }

    // Reset because observers from a previous view were bound to that view's lifecycle. The next
    // check of the box registers new ones.
    rewardsObserversConfigured = false;
    // Checking the box sets the opt-in and registers the rewards observers on first use.
    // Unchecking only clears the flag; observers already registered stay.
    enrollInRewards.setOnCheckedChangeListener((compoundButton, b) -> {
      if (compoundButton.isChecked()) {
        isUserEligibleForRewards = true;
        configureRewardsLiveDataObservers();
      } else {
        isUserEligibleForRewards = false;
      }
    });

    // Throws ClassCastException if the host does not implement ActionListener.
    actionListener = (ActionListener) getActivity();
    mViewModel = getArguments().getParcelable("viewModel");
    // The listener is set before getSettingsDebitCard so that the fetch result reaches this
    // fragment.
    mViewModel.setListener(this);

    // The loading overlay shown by this call is dismissed in onDebitCardLoaded or
    // onRalvorioException.
    getSettingsDebitCard();
  }

  /**
   * Registers four observers, and each one ends in showDebitCardStatus with the stored
   * postDebitCardResponse. An add-card response gives ENROLLED, an enroll response gives ENROLLED
   * only when its status is Enrolled and UNENROLLED otherwise, and either error stream gives
   * ERROR.
   */
  private void configureRewardsLiveDataObservers() {
    if (rewardsObserversConfigured)
      return;
    rewardsObserversConfigured = true;
    // Fires after addCard, the path makeRewardsCall takes when cards are already enrolled or
    // re-enrollment is active.
    LiveDataExtensionsKt.nonNullObserve(rewardsViewModel.getAddCardResponse(),
        getViewLifecycleOwner(),
        voidValue -> {
          // Refresh rewards status after a card has been added.
          rewardsViewModel.refreshRewardsStatus();
          mViewModel.showDebitCardStatus(postDebitCardResponse, CashBackState.ENROLLED);
          SharedPrefsRepositories.INSTANCE.getInstance()
              .putBoolean(KEY_SHOW_MODAL_IN_REWARDS, true);
          return null;
        }
    );

    // Fires after submitCard, the first-enrollment path of makeRewardsCall.
    LiveDataExtensionsKt.nonNullObserve(rewardsViewModel.getEnrollWithCardResponse(),
        getViewLifecycleOwner(),
        rewardsStatusData -> {
          // Pushes the returned status into the shared rewards view model before the outcome is
          // reported.
          rewardsViewModel.setRewardStatusData(rewardsStatusData);

          CashBackState cashBackState = CashBackState.UNENROLLED;
          if (rewardsStatusData.getStatus() == RewardsStatusData.Status.Enrolled) {
            AHTracking.logEvent(new AHEvent(AnalyticsEvent.EventRewardsEnrolled)
                .putParam(AnalyticsParameter.Source, RewardsEnrollSource.LightningSpeed.getValue()));

            cashBackState = CashBackState.ENROLLED;
            SharedPrefsRepositories.INSTANCE.getInstance()
                .putBoolean(KEY_SHOW_MODAL_IN_REWARDS, true);
          }

          mViewModel.showDebitCardStatus(postDebitCardResponse, cashBackState);
          return null;
        }
    );

    LiveDataExtensionsKt.nonNullObserve(rewardsViewModel.getEmpyrMetaErrorData(),
        getViewLifecycleOwner(),
        empyrMeta -> {
          mViewModel.showDebitCardStatus(postDebitCardResponse, CashBackState.ERROR);
          return null;
        }
    );

    LiveDataExtensionsKt.nonNullObserve(rewardsViewModel.getErrorLiveData(),
        getViewLifecycleOwner(),
        rewardsError -> {
          mViewModel.showDebitCardStatus(postDebitCardResponse, CashBackState.ERROR);
          return null;
        }
    );
  }

  /**
   * Shows the overlay, then encrypts the full card number with AHEncryptAES, which returns the
   * ciphertext and its IV. It sends these with the expiry, last four digits and a card type mapped
   * from the Stripe brand. Results return through the Listener callbacks.
   */
  private void uploadCardCall(Card card)
  {
    showSupportLoadingFragment("");
    AHEncryptAES aesHelper = new AHEncryptAES();
    AHEncryptAES.EncryptedValue encryptedValueWithIV =
        aesHelper.getEncryptedCardNumberWithIV(card.getNumber());

    DebitCardData.CardType cardType = DebitCardViewModel.Companion.getCardTypeEnumForStripeCard(card.getBrand());
    DebitCardData debitCardData = new DebitCardData(encryptedValueWithIV.getEncryptedValue(),
        encryptedValueWithIV.getIv(), card.getExpMonth(), card.getExpYear(), card.getLast4(),
        cardType);

    // The checkbox opt-in travels with the card, so the view model can follow up with
    // onOptingForRewards.
    mViewModel.updateDebitCard(debitCardData, isUserEligibleForRewards);
  }

  private void deleteCardCall() {
    // The overlay shows the removal text and is dismissed in onDebitCardDeleted or
    // onRalvorioException.
    showSupportLoadingFragment(removeCardString);
    mViewModel.deleteDebitCard();
  }

  private void getSettingsDebitCard() {
    showSupportLoadingFragment("");
    // Asks the view model to load the card on file; onDebitCardLoaded then calls populateUI.
    mViewModel.fetchDebitCard(DebitCardViewModel.EnrollmentFlow.LoadDebitCardAfterEnrollment.INSTANCE);
  }

  private TextWatcher mCardWatcher = new TextWatcher()
  {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    // Runs after every edit in any of the three fields. It enables the button and may offer
    // rewards only when the widget yields a card that passes validateCard.
    @Override public void afterTextChanged(Editable s)
    {
      //check the card here and then activate UI
      card = mCardInputWidget.getCard();
      if (card != null && card.validateCard())
      {
        debitCardMainButton.setEnabled(true);
        showEnrollInRewardsIfEligible(card);
      } else
      {
        debitCardMainButton.setEnabled(false);
      }
    }
  };

  /**
   * Debounced click handler for the main button. It re-reads the card from the widget at click
   * time instead of using the card field.
   */
  private AHDebouncedOnClickListener mDebitCardMainButtonClickedHandler = new AHDebouncedOnClickListener(1000)
  {
    @Override public void onDebouncedClick(View v)
    {
      AHKeyboard.hideKeyboardNoFocus(getActivity());

      AHTracking.logEvent(AnalyticsEvent.InputLightningSpeedEnrollmentMainButtonPressed);
      Card card = mCardInputWidget.getCard();

      // An invalid or incomplete card does nothing here; the watcher also keeps the button
      // disabled in that case.
      if (card != null && card.validateCard())
      {
        uploadCardCall(card);
      }
    }
  };

  /**
   * With no enrolled cards and no re-enroll state, only the number is submitted as a first
   * enrollment. Otherwise the number and expiry are added to the existing enrollment. Expects
   * rewardsCardList to be non-null.
   */
  private void makeRewardsCall(Card card) {
    String cardNumber = card.getNumber();

    if(rewardsCardList.size() == 0 && !rewardsViewModel.isInReEnrollState()) {
      rewardsViewModel.submitCard(cardNumber);
    } else {
      int cardExpMonth = card.getExpMonth();
      int cardExpYear = card.getExpYear();
      rewardsViewModel.addCard(cardNumber, cardExpMonth, cardExpYear);
    }
  }

  /**
   * Switches between the saved-card view and the entry view based on the card status the view
   * model loaded, and logs the matching screen events.
   */
  private void populateUI()
  {
    // Any status other than NoCard counts as an existing card.
    if (mViewModel.getCardStatus() != DebitCardResponse.CardStatus.NoCard)
    {
      mExistingCardContainer.setVisibility(View.VISIBLE);
      mEnterCardInfoContainer.setVisibility(View.GONE);

      rewardsEnrollContainer.setVisibility(View.GONE);
      bottomButtonContainer.setVisibility(View.GONE);
      debitCardMainButton.setVisibility(View.GONE);

      // Masks the number, for example last four 1234 shows as *****1234.
      cardNumberText.setText("*****" + mViewModel.getLastFour());
      expDateText.setText(mViewModel.getCardExpirationMonth() + "/" + mViewModel.getCardExpirationYear());
      cardStatusText.setText(mViewModel.getCardStatusDisplayText());

      // The card image loads asynchronously, and the bitmap is set only when loading completes.
      ActiveHours.getInstance().getImageLoader().loadImage(mViewModel.getCardImageUrl(),
          new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
              super.onLoadingComplete(imageUri, view, loadedImage);
              mCardImage.setImageBitmap(loadedImage);
            }
          });

      AHTracking.logEvent(AnalyticsEvent.ViewLightningSpeedSettingsDisplayed);
      AHTracking.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserViewedScreen,
          new UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.LightningSpeedStatus, ""));

    } else
    {
      mExistingCardContainer.setVisibility(View.GONE);
      mEnterCardInfoContainer.setVisibility(View.VISIBLE);

      debitCardMainButton.setVisibility(View.VISIBLE);

      cardNumberText.setText(noCardString);
      expDateText.setText(defaultExpirationString);

      AHTracking.logEvent(AnalyticsEvent.ViewLightningSpeedEnrollmentDisplayed);
      AHTracking.logEventToSegmentAndLogEntries(
          AnalyticsEvent.UserViewedScreen,
          new UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.LightningSpeedEnroll, ""));

      // The keyboard is not opened automatically during Espresso tests.
      if (!ActiveHours.getInstance().getIsEspressoTest()) {
        // Posted to this thread's looper so the keyboard opens after the current UI work, once the
        // entry container is visible.
        new Handler().post(new Runnable()
        {
          @Override public void run()
          {
            AHKeyboard.showKeyboardKeepFocus(getActivity(), mCardInputWidget);
          }
        });
      }
    }
  }

  /**
   * Builds either the delete confirmation or the upload-result popup. On the delete prompt,
   * positive deletes the card; on the result popup, positive reports completion to the host. Both
   * branches log the user's choice.
   */
  private void showPopup(final boolean isDeletePrompt, String title, String msg, String positiveText, String negativeText)
  {
    // Skips the popup when the fragment has no activity, because the dialog builder needs one.
    if (getActivity() == null)
      return;

    AlertDialog.Builder a_builder = new AlertDialog.Builder(getActivity());
    a_builder.setIcon(AHDrawable.getAlertDialogIcon());

    a_builder.setTitle(title);
    a_builder.setMessage(msg);
    a_builder.setPositiveButton(positiveText, (DialogInterface.OnClickListener) (dialog, which) -> {
      if (dialog == null) return;
      if (isDeletePrompt) {
        deleteCardCall();
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed)
            .putParam(AnalyticsParameter.Selection.getValue(), "delete"));
      } else {
        actionListener.onDebitCardComplete(mViewModel.getLightningSpeedSource());
      }
    });
    a_builder.setNegativeButton(negativeText, (DialogInterface.OnClickListener) (dialog, which) -> {
      if (dialog == null) return;
      dialog.dismiss();

      if (isDeletePrompt) {
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed)
            .putParam(AnalyticsParameter.Selection.getValue(), "cancel"));
      }
    });
    // Back or an outside tap dismisses without calling either handler, so a dismissed result popup
    // does not report completion.
    a_builder.setCancelable(true);
    a_builder.show();

    if (isDeletePrompt) {
      AHTracking.logEvent(AnalyticsEvent.ViewLightningSpeedDeletePromptDisplayed);
    }
  }

  /**
   * Callback for debit card status updated (e.g new debit card added)
   *
   * @param title
   * @param msg
   */
  @Override public void onDebitCardUploaded(String title, String msg)
  {
    if (!isValidState)
      return;

    // The result popup passes null as the negative text, so only the OK button, which reports
    // completion, is offered.
    showPopup(false, title, msg, getString(android.R.string.ok), null);
  }

  /**
   * Callback for debit card fetched properly from call.
   */
  @Override public void onDebitCardLoaded()
  {
    // Dismisses the overlay from getSettingsDebitCard before drawing the loaded state.
    dismissSupportLoadingFragment();
    populateUI();
  }

  @Override public void onDebitCardDeleted()
  {
    // Ignored when isValidState is false; otherwise the overlay is dismissed, a toast shown and
    // the host told the card flow is done.
    if (!isValidState)
      return;

    dismissSupportLoadingFragment();

    ToastExtensionsKt.showSafeToast(this, lightningSpeedSettingsDeleteMessage);
    AHTracking.logEvent(AnalyticsEvent.EventDebitCardRemoved);

    actionListener.onDebitCardComplete(mViewModel.getLightningSpeedSource());
  }

  @Override public void onServerError(StatusMessageResponse serverMessage)
  {
    // Passes the server's status and message on to the base class error handling.
    super.onServerError(serverMessage.getStatus(), serverMessage.getMessage());
  }

  @Override public void onRalvorioException(RalvorioException e)
  {
    // Dismisses whichever overlay is showing before the base class handles the error.
    dismissSupportLoadingFragment();
    onErrorResponse(e);
  }

  @Override
  public void onOptingForRewards(PostDebitCardResponse postDebitCardResponse) {
    // Stores the upload response for the rewards observers, then sends the card last read by
    // mCardWatcher to rewards.
    this.postDebitCardResponse = postDebitCardResponse;
    makeRewardsCall(card);
  }

  /**
   * Must be implemented by the host activity, which onActivityCreated casts to this type.
   */
  public interface ActionListener
  {
    void onLightningSpeedCancel();  // close button pressed
    void onDebitCardComplete(LightningSpeedSource linkDebitCard); //success
    void onHelpButtonClicked();
  }

  /**
   * Rewards outcome passed to showDebitCardStatus by the rewards observers.
   */
  public enum CashBackState {
    ENROLLED,
    UNENROLLED,
    ERROR;
  }

  @Override public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Stores the opt-in under the key that onActivityCreated reads back.
    outState.putBoolean(BUNDLE_KEY_FOR_REWARDS_ELIGIBILITY, isUserEligibleForRewards);
  }

  /**
   * Touches on the given view hide the keyboard, and returning false lets the event continue to
   * normal handling. A CardInputWidget passed in is left alone.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void setupKeyboardControl(View view)
  {
    // Set up touch listener for non-text box views to hide keyboard.
    if (!(view instanceof CardInputWidget))
    {
      view.setOnTouchListener(new View.OnTouchListener()
      {
        @Override public boolean onTouch(View v, MotionEvent event)
        {
          AHKeyboard.hideKeyboardNoFocus(getActivity());
          return false;
        }
      });
    }
  }
}
