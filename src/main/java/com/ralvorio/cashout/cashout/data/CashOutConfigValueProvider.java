/*
 * Returns one fixed default per numeric id, picked by a switch over the id given at construction,
 * so one Function0 class can back many config-var defaults. The result type varies with the id:
 * Boolean, String, Unit, a list or a config object, so each caller must know which id it holds and
 * cast the result accordingly. Ids 0 to 28 have their own case; every other value, negatives
 * included, takes the default branch. Each invoke recomputes its value, which matters where a case
 * constructs an object, since that object is new on every call.
 */
package com.ralvorio.cashout.cashout.data;

import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase;
import com.ralvorio.cashout.redesign.shared.compose.SharedKt;
import com.ralvorio.configvars.cashout.CashoutE25ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVarsImpl;
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVarsImpl;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVarsImpl;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars;
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVarsImpl;
import com.ralvorio.configvars.cashout.PromoCardConfigVarsImpl;
import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig;
import com.ralvorio.configvars.cashout.models.PromoWeights;
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl;
import com.ralvorio.configvars.closefriends.CloseFriendsConfigVarsImpl;
import com.ralvorio.configvars.closefriends.model.CloseFriendsStrategyConfig;
import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVarsImpl;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars;
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVarsImpl;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl;

import kotlin.Unit;
import kotlin.collections.q;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Supplies default values for config vars; the local reads only make sure the owning class is initialised.
 */
public final class CashOutConfigValueProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so a given provider yields the same kind of value
     * for its whole lifetime.
     */
    public final int valueId;

    public CashOutConfigValueProvider(int i) {
        valueId = i;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with 5 returns "Transfer out + tip", one built with 9 returns
        // the first banner sentence, and one built with 29 or -1 returns "%s or more.".
        switch (this.valueId) {
            case 0:
                {
                    RtpConfigRepository instance = RtpConfigRepository.INSTANCE;
                    // Case 0 reads the repository singleton but hands back FALSE, never a value
                    // taken from it.
                    return Boolean.FALSE;
                }
            case 1:
                {
                    FormatLightningSpeedFeeTextUseCase useCase = SharedKt.formatLightningSpeedFeeTextUseCase;
                    // This is the only case that returns Unit instead of a config value.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int value = CashoutE25ConfigVars.DEFAULT_VALUE;
                    return Boolean.FALSE;
                }
            case 3:
                {
                    // Cases 3 through 6 read the same property array; 3 returns FALSE and 4 to 6
                    // return three different fixed labels.
                    KProperty[] properties = CashoutE32ConfigVarsImpl.delegatedProperties;
                    return Boolean.FALSE;
                }
            case 4:
                {
                    KProperty[] properties = CashoutE32ConfigVarsImpl.delegatedProperties;
                    return "Transfer out";
                }
            case 5:
                {
                    KProperty[] properties = CashoutE32ConfigVarsImpl.delegatedProperties;
                    return "Transfer out + tip";
                }
            case 6:
                {
                    KProperty[] properties = CashoutE32ConfigVarsImpl.delegatedProperties;
                    return "Change Transfer out";
                }
            case 7:
                {
                    KProperty[] properties = CashoutFailuresConfigVarsImpl.delegatedProperties;
                    return Boolean.FALSE;
                }
            case 8:
                {
                    KProperty[] properties = CashoutHomeDepotBannerConfigVarsImpl.delegatedProperties;
                    return Boolean.FALSE;
                }
            case 9:
                {
                    KProperty[] properties = CashoutHomeDepotBannerConfigVarsImpl.delegatedProperties;
                    return "Enjoy 3 free Lightning Speed transfers up to $100 per month.";
                }
            // Cases 9 and 10 differ only by the words "on earnings", so a wording change to the
            // offer has to be made in both.
            case 10:
                {
                    KProperty[] properties = CashoutHomeDepotBannerConfigVarsImpl.delegatedProperties;
                    return "Enjoy 3 free Lightning Speed transfers on earnings up to $100 per month.";
                }
            case 11:
                {
                    KProperty[] properties = LowerTipDefaultsConfigVarsImpl.delegatedProperties;
                    return Boolean.FALSE;
                }
            case 12:
                {
                    KProperty[] properties = NestTipDialConfigVarsImpl.delegatedProperties;
                    // Cases 12 to 14 also touch the matching Companion through getClass; the
                    // returned value does not depend on it.
                    NestTipDialConfigVars.Companion.getClass();
                    return Boolean.FALSE;
                }
            case 13:
                {
                    KProperty[] properties = NestTipDialNewUserConfigVarsImpl.delegatedProperties;
                    NestTipDialNewUserConfigVars.Companion.getClass();
                    return Boolean.FALSE;
                }
            case 14:
                {
                    KProperty[] properties = NestTipDialRestrictedStateConfigVarsImpl.delegatedProperties;
                    NestTipDialRestrictedStateConfigVars.Companion.getClass();
                    // Returns Kotlin's shared read-only empty list, so callers must not try to add
                    // entries to it.
                    return kotlin.collections.CollectionsKt.emptyList();
                }
            case 15:
                {
                    KProperty[] properties = PromoCardConfigVarsImpl.delegatedProperties;
                    // Builds a new PromoCardRankingConfig on every call from true, the companion's
                    // default weights and the fixed trailing arguments, so two calls never return
                    // the same instance.
                    return new PromoCardRankingConfig(true, PromoWeights.Companion.getDefaultWeights(), null, 4, null);
                }
            case 16:
                {
                    CashoutIntentConfigVarsImpl instance = CashoutIntentConfigVarsImpl.INSTANCE;
                    // Produces nine CashoutIntentObject entries with ids 0 to 8 in array order and
                    // passes the array to q.j; the entry with id 0 has an empty second string,
                    // while the other eight carry a short suffix that starts with a space.
                    return q.j(new CashoutIntentConfigVarsImpl.CashoutIntentObject[]{new CashoutIntentConfigVarsImpl.CashoutIntentObject(0,
                            "Groceries \ud83d\uded2", ""),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(1, "Rent \ud83c\udfe0", " 5th"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(2, "Auto \ud83d\ude99", " 4th"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(3, "Medical \ud83c\udfe5", " 9th"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(4, "Bills \ud83e\uddfe", " 3rd"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(5,
                            "Family \ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67", " 2nd"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(6, "Gifts \ud83c\udf81", " 6th"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(7, "Passion \ud83c\udfa8", " 7th"),
                            new CashoutIntentConfigVarsImpl.CashoutIntentObject(8, "Fun \ud83c\udf89", " 8th")});
                }
            case 17:
                {
                    KProperty[] properties = CloseFriendsConfigVarsImpl.delegatedProperties;
                    // Case 17 delegates to default_() on the companion, so its value follows
                    // whatever that method builds.
                    return CloseFriendsStrategyConfig.Companion.default_();
                }
            case 18:
                {
                    KProperty[] properties = EarlyPayCrossSellConfigVarsImpl.delegatedProperties;
                    return Boolean.FALSE;
                }
            case 19:
                {
                    KProperty[] properties = PullForwardCashoutConfigVarsImpl.delegatedProperties;
                    PullForwardCashoutConfigVars.Companion.getClass();
                    // Case 19 returns whatever DEFAULT_CONFIG references on the companion rather
                    // than building a new object.
                    return PullForwardCashoutConfigVars.Companion.DEFAULT_CONFIG;
                }
            case 20:
                // Case 20 returns the class's DEFAULT_VALUE directly, with no separate local read.
                return DDUpgradeConfigVarsImpl.DEFAULT_VALUE;
            case 21:
                {
                    // Cases 21 to 29 and the default return texts for the same owner; each %s
                    // marks a slot to fill, and case 24 has two slots, 25 and 26 none, the rest
                    // one each.
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    // Case 21 starts with a space and case 28 ends with one; those spaces are part
                    // of the returned values.
                    return " Offer ends %s.";
                }
            case 22:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "Get %s";
                }
            case 23:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "Earn %s";
                }
            case 24:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "with your third qualifying direct deposit of %s or more. Offer ends %s.";
                }
            case 25:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return Boolean.FALSE;
                }
            case 26:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "https://app.example";
                }
            case 27:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "Your %s bonus is waiting.";
                }
            case 28:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    return "Finish setting up and earn %s with your third qualifying direct deposit of ";
                }
            default:
                {
                    DDUpgradeConfigVarsImpl instance = DDUpgradeConfigVarsImpl.INSTANCE;
                    // Also reached for any id above 28 or below 0, so an out-of-range id yields
                    // this template instead of failing.
                    return "%s or more.";
                }
        }
    }
}
