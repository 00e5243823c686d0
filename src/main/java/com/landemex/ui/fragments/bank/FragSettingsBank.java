/*
 * Shows the user's linked bank (logo, name, masked routing and account numbers, account type) in
 * settings and lets them edit it or revoke the connection. onActivityCreated builds the view model
 * and subscribes to its view states and one-shot events. onResume then calls onInit, and the
 * states it emits decide whether getPrimaryBankAccountData fetches the bank and connection, stores
 * the results in the string fields and renders them through populateUI. Row clicks go to the view
 * model, and the GO_TO_* states it emits back are forwarded to the host activity through
 * ActionListener. The lifecycle runs onCreateView and onActivityCreated before onResume, so views
 * and the view model exist before onInit is called.
 */
package com.landemex.ui.fragments.bank;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.features.bank.connectionRevoke.BankConnectionData;
import com.landemex.features.bank.connectionRevoke.BankConnectionRevokeDataModel;
import com.landemex.models.AHBankConnectionAccount;
import com.landemex.models.datamodel.AHBankModel;
import com.landemex.models.datamodel.AccountRestoreConfirmationDataModel;
import com.landemex.models.viewmodel.bank.restores.BankAccountRestoresViewModel;
import com.landemex.models.viewmodel.bank.restores.BankSettingsEvent;
import com.landemex.repositories.NativeApiBasicSavingsRepository;
import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepositoryImpl;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.BankLoginAnalyticsParameters;
import com.landemex.tracking.ScreenContext;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.util.AHBankUtils;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.RalvorioExceptionHandlerUtil;
import com.landemex.util.extensions.LiveDataExtensionsKt;
import com.welmetor.swagger.model.Bank;
import com.welmetor.swagger.model.BankConnection;
import com.welmetor.swagger_v2.ApiModule;
import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.core.models.Cents;
import com.ralvorio.platform.security.SecureFragment;
import com.ralvorio.platform.services.analytics.TrackingManagers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import kotlin.Unit;

public class FragSettingsBank extends AbstractSupportFragment implements View.OnClickListener, SecureFragment {
    public final static String TAG = FragSettingsBank.class.getSimpleName();

    /**
     * Bound in onCreateView. Shown only when the revoke conditions in populateUI hold; its text
     * comes from the bank name.
     */
    private TextView disconnectCapitalOneBank;
    private ImageView bankLogo;
    private TextView bankName;
    private LinearLayout bankNameHolder;
    private LinearLayout bankLoginHolder;
    private View dividerLoginAccount;
    private LinearLayout bankAccountHolder;
    private TableRow fieldOneRow;
    private TableRow fieldTwoRow;
    private TableRow fieldThreeRow;
    private TextView routingNumberText;
    private TextView accountNumberText;
    private TextView accountTypeText;

    /**
     * These fields hold the last fetched bank data. They start empty, so populateUI shows "N/A"
     * for routing, account and type until a fetch fills them.
     */
    private String bankId ="";
    private String bankNameStr="";
    private String routingNo="";
    private String accountNo="";
    private String accountType="";
    protected String bankAccountName = "";
    /**
     * Set only when a fetch returns a non-null connection, so an earlier id stays if a later fetch
     * has no connection.
     */
    protected String existingBankConnectionId = "";
    /**
     * Holds the hosting activity, cast in onActivityCreated; an activity that does not implement
     * ActionListener fails with ClassCastException there.
     */
    protected ActionListener actionListener;

    private BankAccountRestoresViewModel mViewModel;

    /**
     * Navigation callbacks the host activity carries out; every screen change from this fragment
     * goes through one of them.
     */
    public interface ActionListener {

        void toDeleteBank(BankConnectionData bankConnectionData);

        void toEditBank(@NonNull EditBankType editBankType);

        void toSavingsBank(Cents savingsAmount, String bankName, String accountType, String accountNumberMasked);

        void failedToLoadData();

        void showAccountRestoreConfirmation(AHBankConnectionAccount connectionAccount, int outstandingAmountInCents);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is changed only when the activity does not supply its own toolbar.
        if (!toolbarProvidedByActivity()) {
            AHStatusBarUtil.changeStatusBarColor(this.getActivity(), R.color.colorCorePrimaryDark);
        }

        AHTracking.logEvent(AnalyticsEvent.ViewSettingsBankDisplayed);
        setupActionBar("Bank", true);
        // Runs on every resume, so bank data is reloaded when the user returns from an edit
        // screen; the states that follow are handled by the observer set up in onActivityCreated.
        mViewModel.onInit();
    }



    /**
     * Renders the stored fields into the views and decides whether the revoke button shows; it
     * reads only fields set by getPrimaryBankAccountData.
     */
    private void populateUI() {
        new AHBankUtils().showBankLogo(bankLogo, null, bankId);
        bankName.setText(bankNameStr);
        bankName.setVisibility(View.VISIBLE);
        // All three field rows are hidden every time the screen is populated.
        fieldOneRow.setVisibility(View.GONE);
        fieldTwoRow.setVisibility(View.GONE);
        fieldThreeRow.setVisibility(View.GONE);

        if (routingNo.contentEquals("")) {
            routingNumberText.setText("N/A");
        }
        else {
            routingNumberText.setText(routingNo);
        }

        if (accountNo.contentEquals("")) {
            accountNumberText.setText("N/A");
        }
        else {
            accountNumberText.setText(accountNo);
        }

        // Account type falls back to "N/A" only when both numbers are empty; e.g. routing "" and
        // account "1234" gives routing "N/A", account "1234" and the stored type, or "" if it is
        // null.
        if (routingNo.contentEquals("") && accountNo.contentEquals("") ) {
            accountTypeText.setText("N/A");
        }
        else {
            accountTypeText.setText(accountType == null ? "" : accountType);
        }

        // Without a context (fragment detached) the button is hidden, since its text needs a
        // string resource.
        final Context context = getContext();

        // Show bank connection revoke button only if this account is supported
        if (context != null
                && !TextUtils.isEmpty(accountNo)
                && !TextUtils.isEmpty(bankNameStr)
                && !TextUtils.isEmpty(bankAccountName)
                && !TextUtils.isEmpty(existingBankConnectionId)
                && BankConnectionRevokeDataModel.INSTANCE.getSupportedBanks().contains(bankId)) {
            disconnectCapitalOneBank.setVisibility(View.VISIBLE);
            // Tracks the tap, then passes a snapshot of the current account number, nickname, bank
            // name and connection id to the host.
            disconnectCapitalOneBank.setOnClickListener((view) -> {
                TrackingManagers.INSTANCE.getTrackingManager().track(
                        AnalyticsEvent.UserInteractedWithElement.getValue(),
                        Collections.singletonMap("elementName", "Revoke bank connection"),
                        new ArrayList<>()
                );
                actionListener.toDeleteBank(new BankConnectionData(accountNo, bankAccountName, bankNameStr, existingBankConnectionId));
            });

            // The button text should be "Disconnect from CapitalOne", however banks like "PNC Bank" is "Disconnect from PNC".
            // In case that "bankNameStr" ends with " bank"/" Bank", we try to remove it
            final String bankNameStripped = bankNameStr.toLowerCase(Locale.getDefault()).endsWith(" bank")
                    ? bankNameStr.substring(0, bankNameStr.length() - " Bank".length())
                    : bankNameStr;
            // Worked example: "PNC Bank" lowercases to "pnc bank", which ends with " bank", so
            // five characters are cut and the text uses "PNC"; a name without that suffix is used
            // unchanged.
            final String disconnectFromBankText = context.getString(
                    R.string.settings_bank_disconnect_button,
                    bankNameStripped
            );
            disconnectCapitalOneBank.setText(disconnectFromBankText);
        } else {
            disconnectCapitalOneBank.setVisibility(View.GONE);
        }

        // pre cache icons for 1st enrollment
        ActiveHours.getTopBanksModel().ensureIconsAreCached();
    }

    /**
     * Binds views and attaches click handlers to the bank-name and account rows. The login row's
     * handler is added later by showPatchEntry, after data arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.frag_settings_bank, container, false);

        bankName = rootView.findViewById(R.id.bankname);
        bankLogo = rootView.findViewById(R.id.banklogo);
        bankNameHolder = rootView.findViewById(R.id.bankname_holder);
        bankLoginHolder = rootView.findViewById(R.id.banklogin_holder);
        bankAccountHolder = rootView.findViewById(R.id.bankaccount_holder);
        fieldOneRow = rootView.findViewById(R.id.field_one_row);
        fieldTwoRow = rootView.findViewById(R.id.field_two_row);
        fieldThreeRow = rootView.findViewById(R.id.field_three_row);
        routingNumberText = rootView.findViewById(R.id.routing_number_text);
        accountNumberText = rootView.findViewById(R.id.account_number_text);
        accountTypeText = rootView.findViewById(R.id.account_type_text);
        disconnectCapitalOneBank = rootView.findViewById(R.id.disconnectCapitalOneBank);

        bankNameHolder.setOnClickListener(this);
        dividerLoginAccount = rootView.findViewById(R.id.banklogin_bankaccount_divider);

        bankAccountHolder.setOnClickListener(this);

        // Overall LinearLayout clears the current focus when touched
        LinearLayout overall = rootView.findViewById(R.id.overall);
        // Touching the background hides the keyboard and clears focus; returning false lets the
        // touch go on to normal handling.
        overall.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Assumes the fragment is attached, since this runs only while its view receives
                // touches.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }

                return false;
            }
        });

        return rootView;
    }

    /**
     * Reveals the login row and divider and makes the row clickable; called only from a data
     * callback, so credential editing is offered only after a fetch succeeds.
     */
    private void showPatchEntry() {
        bankLoginHolder.setVisibility( View.VISIBLE);
        bankLoginHolder.setOnClickListener(this);
        dividerLoginAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast must come before any state or event is handled, because every branch below
        // calls actionListener.
        actionListener = (ActionListener) getActivity();

        // The restore-info repository gets the account-restore feature check as a function, and
        // the savings repository is built from the savings API; both go into the view model.
        mViewModel = BankAccountRestoresViewModel.ViewModelCreator.create(
                this.requireActivity(),
                new RestoreInfoCollectionRepositoryImpl(
                        ApiModule.INSTANCE.getNativeApi(),
                        AccountRestoreConfirmationDataModel.INSTANCE::isFeatureEnabled
                ),
                new NativeApiBasicSavingsRepository(ApiModule.INSTANCE.getSavingsApi())
        );

        // Observed against the view lifecycle so the observer ends with the view. NO_RESTORE_INFO
        // and GET_BANK_DATA both fetch and render, and GET_BANK_DATA also shows the loader first.
        // TO_ACCOUNT_CONFIRMATION fetches and then hands off to the restore confirmation.
        LiveDataExtensionsKt.nonNullObserve(mViewModel.getViewStates(), this.getViewLifecycleOwner(), (uiState) -> {
            switch (uiState.getViewState()) {
                case LOADING: {
                    showSupportLoadingFragment(null);
                } break;

                case NO_RESTORE_INFO: {
                    getPrimaryBankAccountData(false, false, 0);
                } break;

                case TO_ACCOUNT_CONFIRMATION: {
                    getPrimaryBankAccountData(false, true, uiState.getOutstandingAmountInCents());
                } break;

                case GET_BANK_DATA: {
                    getPrimaryBankAccountData(true, false, 0);
                } break;

                case GO_TO_FULL_BANK_EDITION: {
                    dismissSupportLoadingFragment();
                    actionListener.toEditBank(EditBankType.Full_New_Bank);
                } break;

                case GO_TO_BANK_CREDENTIALS_EDITION: {
                    // Credential editing is ignored until a fetch has set bankId, because it edits
                    // the login of an existing bank.
                    if(TextUtils.isEmpty(bankId)) { return Unit.INSTANCE;}
                    actionListener.toEditBank(EditBankType.Login_Existing_Bank);
                } break;
                case GO_TO_BANK_ACCOUNT_EDITION: {
                    actionListener.toEditBank(EditBankType.Choose_Account_Existing_Bank);
                } break;
            }

            return Unit.INSTANCE;
        });

        // Each event is delivered once and observed against the view lifecycle. Any event
        // dismisses the loader, but only GoToSavingsBankChange navigates.
        LiveDataExtensionsKt.observeSingleEvent(mViewModel.getEvents(), this.getViewLifecycleOwner(), (event) -> {
            dismissSupportLoadingFragment();
            if (event instanceof BankSettingsEvent.GoToSavingsBankChange) {
                BankSettingsEvent.GoToSavingsBankChange castedEvent = (BankSettingsEvent.GoToSavingsBankChange)event;
                actionListener.toSavingsBank(
                        castedEvent.getAmount(), castedEvent.getBankName(), castedEvent.getAccountType(), castedEvent.getMaskedAccountNumber()
                );
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * The bank-name rows show the loader before asking for full bank editing, and the
     * GO_TO_FULL_BANK_EDITION state dismisses it. Credential and account clicks show no loader and
     * go straight to their view-model calls.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bankname:
            case R.id.banklogo:
            case R.id.bankname_holder:
            {
                showSupportLoadingFragment("");
                mViewModel.onFullBankEditionSelected();

                AHTracking.logEvent("row_editBankChange_SettingsBankMain");
            } break;

            case R.id.banklogin_holder:
            case R.id.field_one_title:
            case R.id.field_one_text:
            case R.id.field_one_row:
            case R.id.field_two_title:
            case R.id.field_two_text:
            case R.id.field_two_row:
            case R.id.field_three_title:
            case R.id.field_three_text:
            case R.id.field_three_row:
            {
                mViewModel.onCredentialsEditionSelected();
                AHTracking.logEvent("row_editBankLogin_SettingsBankMain");
            } break;

            case R.id.bankaccount_holder:
            case R.id.routing_number_title:
            case R.id.routing_number_text:
            case R.id.account_number_title:
            case R.id.account_number_text:
            case R.id.account_type_title:
            case R.id.account_type_text:
                {
                mViewModel.onAccountEditionSelected();
                AHTracking.logEvent("row_editBankAccount_SettingsBankMain");
            } break;
        }
    }

    /**
     * Fetches the user's bank and connection and either renders them or, when
     * redirectToConfirmation is set and a primary account exists, opens the restore confirmation
     * with outstandingCents. A true withDismissLoading shows the loader before the request; every
     * callback path dismisses it.
     */
    private void getPrimaryBankAccountData(
            boolean withDismissLoading,
            boolean redirectToConfirmation,
            int outstandingCents
    ) {
        if(withDismissLoading) {
            showSupportLoadingFragment(null);
        }

        ActiveHours.getInstance().getBankModel().fetchBankAndConnection(new AHBankModel.UserBankStatusAvailableCallback() {
            @Override
            public void onBankDataAvailable(@Nullable Bank bank, @Nullable BankConnection bankConnection) {
                // The login row is shown after any successful response, even when the bank is
                // null.
                showPatchEntry();

                if(bank != null) {
                    bankNameStr = bank.getName();
                    bankId = bank.getId();

                    final AHBankConnectionAccount primaryAccount = AHBankUtils.Companion.getPrimaryAccountGivenBankConnection(bankConnection);
                    // The account values are cleared before reading the primary account, so a bank
                    // with no primary account shows "N/A" rather than an earlier account's
                    // numbers.
                    routingNo = "";
                    accountNo = "";
                    bankAccountName = "";

                    if(primaryAccount != null) {
                        // This early return skips populateUI and the analytics event, because the
                        // screen is being left for the confirmation.
                        if(redirectToConfirmation) {
                            dismissSupportLoadingFragment();
                            actionListener.showAccountRestoreConfirmation(primaryAccount, outstandingCents);
                            return;
                        }

                        routingNo = primaryAccount.getMaskedRoutingNumber();
                        accountNo = primaryAccount.getMaskedAccountNumber();
                        accountType = primaryAccount.getAccountType();
                        bankAccountName = primaryAccount.getAccountNickName();
                    }
                }

                if (bankConnection != null) {
                    existingBankConnectionId = bankConnection.getId();
                }

                // Rendering happens only after all fields are updated, so the revoke check sees
                // the new account, nickname and connection id together.
                dismissSupportLoadingFragment();
                populateUI();

                // Logged after rendering with the stored name and id, which keep their earlier
                // values when the fetched bank is null.
                BankLoginAnalyticsParameters parameters =
                        new BankLoginAnalyticsParameters(bankNameStr, bankId, ScreenContext.Settings, null, null);
                AHTracking.logEvent(AnalyticsEvent.ViewBankDetailsDisplayed, parameters);
            }

            @Override
            public void onBankDataError(RalvorioException error) {
                // On error the loader is dismissed and a non-null error goes to the shared error
                // handler; the host is told about the failure in every case.
                dismissSupportLoadingFragment();

                if(error != null) {
                    RalvorioExceptionHandlerUtil.Companion.onErrorResponse(getActivity(), error);
                }

                actionListener.failedToLoadData();
            }
        });
    }
}
