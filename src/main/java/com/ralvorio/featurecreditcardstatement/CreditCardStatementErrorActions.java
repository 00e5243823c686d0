/*
 * Holds one of three call-to-action handlers for the credit card statement error state, picked by
 * actionId when the lambda is invoked. Every branch first records the click through trackCtaClick,
 * with a fixed label and the error state, and then acts on the activity. Each call returns Unit.
 */
package com.ralvorio.featurecreditcardstatement;

import android.content.Intent;

import com.ralvorio.core.models.Cents;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.NotificationPreferenceScreenSource;
import com.ralvorio.routing.RoutingComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditCardStatementErrorActions implements Function0 {

    /**
     * 0 selects transfer-out and 1 selects settings. Any other value, including a negative one,
     * falls to dismiss.
     */
    public final int actionId;

    public final CreditCardStatementActivity activity;

    public final CreditCardStatementState.Error state;

    public CreditCardStatementErrorActions(CreditCardStatementActivity creditCardStatementActivity, CreditCardStatementState.Error error, int i) {
        this.actionId = i;
        this.activity = creditCardStatementActivity;
        this.state = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        CreditCardStatementState.Error error = this.state;
        CreditCardStatementActivity creditCardStatementActivity = this.activity;
        switch (i) {
            case 0:
                CreditCardStatementActivity.trackCtaClick(creditCardStatementActivity, "Transfer out to your bank", error);
                // The amount comes from no state field: the cash-out result is always sent as zero
                // cents.
                CreditCardStatementActivity.returnCashOut(creditCardStatementActivity, new Cents(0L));
                return Unit.INSTANCE;
            case 1:
                CreditCardStatementActivity.trackCtaClick(creditCardStatementActivity, "Settings", error);
                RoutingComponent.Companion.getClass();
                // Builds the intent through the shared navigator. It targets notification
                // preferences, with the credit card reminder details page as the source.
                Intent createIntent = RoutingComponent.getNavigator().createIntent(creditCardStatementActivity, new IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.CreditCardReminderDetailsPage));
                creditCardStatementActivity.startActivity(createIntent);
                return Unit.INSTANCE;
            default:
                CreditCardStatementActivity.trackCtaClick(creditCardStatementActivity, "Dismiss", error);
                // Dismiss goes through the back-pressed dispatcher, so any enabled back callbacks
                // registered on the activity run instead of the activity being closed directly.
                creditCardStatementActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
