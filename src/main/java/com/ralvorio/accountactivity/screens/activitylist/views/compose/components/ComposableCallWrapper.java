/*
 * Captures the arguments of one composable call so that the same call can be repeated later with a
 * new Composer, routing each instance by the int kind to one of 27 branches. Constructors store up
 * to six object arguments in the slots first through sixth, plus two int masks. The slot that
 * holds a given parameter differs per kind: a Modifier sits in sixth for most kinds, but in third,
 * fourth or fifth for some others. invoke reads kind, casts each slot back to the type that
 * branch's target expects, sets the lowest bit of the captured changed mask through
 * updateChangedFlags, and calls the target with the Composer it was handed. All fields are final,
 * so repeated invoke calls replay identical arguments.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardKt;
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags;
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard;
import com.ralvorio.accountactivitylistitem.models.ActivityListItemState;
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentAlert;
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner;
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemTestTags;
import com.ralvorio.authentication.base.compose.BasePinScreenKt;
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreenKt;
import com.ralvorio.carinsurance.compose.CarInsurancePromoCardKt;
import com.ralvorio.cashout.financialimpact.compose.FinancialImpactTileViewsKt;
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsStandardConfirmationBottomSheetKt;
import com.ralvorio.design_system.components.actions.button.ButtonKt;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.accordion_item.AccordionItemKt;
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem;
import com.ralvorio.design_system.components.containers.list_item.DSListItem;
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2;
import com.ralvorio.design_system.components.containers.list_item.ListItemKt;
import com.ralvorio.design_system.components.containers.list_item.ListItemV2Kt;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.input.base.BaseInputControlKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputControl;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.components.input.radio.DSRadio;
import com.ralvorio.design_system.components.input.radio.RadioKt;
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup;
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupKt;
import com.ralvorio.design_system.components.input.text_input_field.DSTextInputField;
import com.ralvorio.design_system.components.input.text_input_field.TextInputFieldKt;
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch;
import com.ralvorio.design_system.components.input.toggle_switch.ToggleSwitchKt;
import com.ralvorio.design_system.components.input.verification.DSVerification;
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField;
import com.ralvorio.design_system.components.input.verification.VerificationKt;
import com.ralvorio.design_system.components.input.verification.VertificationInputFieldKt;
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox;
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckboxKt;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.fileupload.paystub.confirm.compose.PaystupUploadConfirmViewKt;
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationTileComponentsKt;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.lightningspeed.upgrade.compose.sheet.RalvoRioUpdateTransfer;
import com.ralvorio.lightningspeed.upgrade.compose.sheet.UpdateTransferKt;
import com.ralvorio.productdiscovery.ui.compose.BadgeDescriptionBannerKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Re-invokes one of several composables with its captured arguments; the composable is selected by {@code kind}.
 */
public final class ComposableCallWrapper implements Function2 {
    /**
     * Selects the branch that invoke runs. Values 0 through 25 each have their own case. Any other
     * value, including the 26 set by the ProductDiscoveryViewState constructor, falls to the
     * default branch and is read with that branch's slot layout.
     */
    public final int kind;
    /**
     * For most kinds this is the changed bitmask of the captured call: invoke ORs it with 1 and
     * passes it through updateChangedFlags. For kinds 21 and 23 and the default branch, it is
     * instead forwarded to the target as a plain int argument, and the mask is kept in changed2.
     */
    public final int changed;
    /**
     * first through sixth are untyped argument slots whose meaning depends on kind. invoke
     * recovers each type by casting, so a slot filled with the wrong type shows up as a
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For most kinds this is forwarded unmodified as the target's last int argument. For kinds 21
     * and 23 and the default branch, it is the mask that gets ORed with 1 and passed through
     * updateChangedFlags, and no trailing int follows the Composer.
     */
    public final int changed2;

    /**
     * Kind 21. The leading int is stored in changed and becomes the first argument of
     * PaystubUploadConfirmContent, while the trailing int becomes the mask in changed2.
     */
    public ComposableCallWrapper(int changed, PaystubPaySchedule first, String second, String third, Function0 fourth, Function0 fifth, Function0 sixth, int changed2) {
        this.kind = 21;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed2 = changed2;
    }

    /**
     * Kind 26, served by the default branch. The int parameter goes to changed and reaches
     * showNavBarColumn as its fourth argument. The CoroutineScope is stored in fifth and the
     * Function0 in fourth, because invoke passes fifth before fourth.
     */
    public ComposableCallWrapper(Transition first, ScrollState second, ProductDiscoveryViewState third, int changed, CoroutineScope fifth, Function0 fourth, Function1 sixth, int changed2) {
        this.kind = 26;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.changed2 = changed2;
    }

    /**
     * The caller chooses kind, and the Modifier is stored in sixth. Nothing checks kind against
     * the slot types. This layout fits branches that read a Modifier from sixth and objects from
     * the other five slots, for example 0, 4 and 6.
     */
    public ComposableCallWrapper(Modifier sixth, Object first, Object second, Object third, Object fourth, Object fifth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 1. Parameters arrive in a different order from the slots: the Modifier goes to sixth,
     * the Function2 to second and the test tags to third. invoke then hands TDCardComponent the
     * state, Modifier, Function2, both callbacks and the tags, in that order.
     */
    public ComposableCallWrapper(TDCard.State first, Modifier sixth, Function2 second, Function0 fourth, Function0 fifth, TDCardTestTags third, int changed, int changed2) {
        this.kind = 1;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 2. The three Function0 values land in fourth, fifth and second. invoke passes them to
     * ActivityListItem in that order, with the Modifier from sixth between the first two.
     */
    public ComposableCallWrapper(ActivityListItemState first, Function0 fourth, Modifier sixth, Function0 fifth, Function0 second, ActivityListItemTestTags third, int changed, int changed2) {
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 7. Unlike most kinds, the Modifier is held in third, and the four Function0 values sit
     * in fourth, fifth, second and sixth. This matches the order invoke passes them, with the
     * Modifier placed between second and sixth.
     */
    public ComposableCallWrapper(DSSheet.State first, Function0 fourth, Function0 fifth, Function0 second, androidx.compose.ui.Modifier third, Function0 sixth, int changed, int changed2) {
        this.kind = 7;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 25. The Modifier is held in fifth and the last String in sixth. The Function0 goes to
     * fourth and is passed last, just before the Composer.
     */
    public ComposableCallWrapper(ImageData first, String second, String third, androidx.compose.ui.Modifier fifth, String sixth, Function0 fourth, int changed, int changed2) {
        this.kind = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 22. No Modifier is captured. The two StringData values occupy first and second, the
     * callbacks fourth and fifth, and the two Strings third and sixth.
     */
    public ComposableCallWrapper(StringData first, StringData second, Function0 fourth, Function0 fifth, String third, String sixth, int changed, int changed2) {
        this.kind = 22;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 15. The content Function2 is kept in fifth and reaches SuperRadioGroupContent as its
     * last object argument, after the test tags, properties and state taken from second, third and
     * fourth.
     */
    public ComposableCallWrapper(DS first, Modifier sixth, DSSuperRadioGroup.TestTags second, DSSuperRadioGroup.Properties third, DSSuperRadioGroup.State fourth, Function2 fifth, int changed, int changed2) {
        this.kind = 15;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 12. State and test tags fill third and fourth, and the Function1 listener fills fifth.
     * invoke passes the Modifier from sixth ahead of them, as the third argument.
     */
    public ComposableCallWrapper(DS first, DSBaseInputControl.Properties second, Modifier sixth, DSBaseInputControl.State third, DSBaseInputControl.TestTags fourth, Function1 fifth, int changed, int changed2) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The caller chooses kind, with a DS in first and the Modifier in sixth. This fits branches
     * that read exactly that pair, such as 9, 13 or 16. The remaining slots are checked only by
     * the casts in invoke.
     */
    public ComposableCallWrapper(DS first, Object second, Object third, Modifier sixth, Object fourth, Object fifth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The caller chooses kind, and the fourth slot is typed Function0. Branches 8, 10 and 11 read
     * this layout: they pass fourth as the trailing callback after the test tags taken from fifth.
     */
    public ComposableCallWrapper(DS first, Object second, Object third, Modifier sixth, Object fifth, Function0 fourth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 24. No Modifier is stored, because invoke always supplies Modifier.Companion. The
     * Function1 in sixth is passed after it, and changed2 follows the updated mask.
     */
    public ComposableCallWrapper(RalvoRioUpdateTransfer.Properties first, RalvoRioUpdateTransfer.State second, Function0 fourth, Function0 fifth, Function0 third, Function1 sixth, int changed, int changed2) {
        this.kind = 24;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The caller chooses kind, with the Modifier in sixth and a kotlin.e value in fifth. As with
     * the other generic constructors, kind is stored without checking that the slots match what
     * its branch casts to.
     */
    public ComposableCallWrapper(Object first, Object second, Object third, Object fourth, Modifier sixth, kotlin.e fifth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fully untyped constructor: every slot and both ints are taken as given. Correctness depends
     * entirely on the caller pairing kind with the slot layout its branch casts to.
     */
    public ComposableCallWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 3. The String goes to first and the Integer to second. The four Function0 values are
     * stored in fourth, fifth, third and sixth and passed to BasePinScreen in that order, with the
     * Integer between the first two.
     */
    public ComposableCallWrapper(String first, Function0 fourth, Integer second, Function0 fifth, Function0 third, Function0 sixth, int changed, int changed2) {
        this.kind = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Kind 23. The int after the list is an ordinary argument of AddressSuggestionsPopup, not a
     * mask, and is kept in changed. The trailing int is the mask and goes to changed2.
     */
    public ComposableCallWrapper(List first, int changed, androidx.compose.ui.unit.c second, Function0 fourth, Function1 third, Function0 fifth, AddressScreenContent sixth, int changed2) {
        this.kind = 23;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed2 = changed2;
    }

    /**
     * Kind 5. The callbacks come first in the parameter list but are stored in fourth and fifth.
     * The Modifier goes to sixth, and the three Strings go to first, second and third.
     */
    public ComposableCallWrapper(Function0 fourth, Function0 fifth, Modifier sixth, String first, String second, String third, int changed, int changed2) {
        this.kind = 5;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Replays the captured call into composerArg. changedArg must be an Integer, but its value is
     * never read; every branch takes its flags from the captured fields instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this one Unit instance, so a completed invoke never yields null.
        Unit unit = Unit.INSTANCE;
        // Each case casts the slots back to its target's parameter types and passes them in that
        // target's own argument order.
        switch (this.kind) {
            case 0: {
                // This cast and the one on changedArg below check argument types. A non-Composer
                // or non-Integer argument throws ClassCastException, and a null changedArg throws
                // NullPointerException from getClass. Every branch opens with the same pair of
                // checks.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing with 1 sets the lowest bit of the captured mask before updateChangedFlags.
                // A captured 6 is passed in as 7, and an odd value such as 7 is unchanged. Every
                // branch except 21, 23 and the default applies this to changed.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.fifth;
                // changed2 is forwarded as-is as the final int argument, so the bits captured with
                // the call are replayed unchanged.
                int defaults = this.changed2;
                // ActivityHeroSummary takes the Modifier from sixth as its fifth argument and the
                // Function0 from fifth as its sixth, the reverse of the slot numbering.
                ActivityListSummaryKt.ActivityHeroSummary((ActivityHeroCardDetails) this.first, (BalanceBreakdownRepaymentAlert) this.second, (BalanceBreakdownRepaymentBanner) this.third, (Function0) this.fourth, (Modifier) this.sixth, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TDCardTestTags testTags = (TDCardTestTags) this.third;
                int defaults = this.changed2;
                // The Function2 comes from second and the test tags from third. A kind 1 instance
                // built through a generic constructor must use the same placement.
                TDCardKt.TDCardComponent((TDCard.State) this.first, (Modifier) this.sixth, (Function2) this.second, (Function0) this.fourth, (Function0) this.fifth, testTags, composer, updatedChanged, defaults);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ActivityListItemTestTags testTags = (ActivityListItemTestTags) this.third;
                int defaults = this.changed2;
                // The Function0 passed fourth among the objects comes from slot fifth, and the one
                // after it comes from slot second, so slot numbers do not follow argument
                // positions here.
                com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemKt.ActivityListItem((ActivityListItemState) this.first, (Function0) this.fourth, (Modifier) this.sixth, (Function0) this.fifth, (Function0) this.second, testTags, composer, updatedChanged, defaults);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.sixth;
                int defaults = this.changed2;
                // The Integer in second is cast with (Integer), which also lets null through, and
                // is passed third, between two callbacks.
                BasePinScreenKt.BasePinScreen((String) this.first, (Function0) this.fourth, (Integer) this.second, (Function0) this.fifth, (Function0) this.third, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.fifth;
                int defaults = this.changed2;
                // Kind 4 reads every slot as a typed value: sixth as the leading Modifier, then
                // the two StringData values, the label alignment, the content size and the String
                // from fifth.
                MakeAPaymentScreenKt.PaymentDetailText((Modifier) this.sixth, (StringData) this.first, (StringData) this.second, (DSLabel.Alignment) this.third, (DSContent.Size) this.fourth, text, composer, updatedChanged, defaults);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.third;
                int defaults = this.changed2;
                // CarInsurancePromoCard takes its two callbacks before the Modifier and the three
                // Strings. This mirrors the kind 5 constructor's parameter order, not the slot
                // order.
                CarInsurancePromoCardKt.CarInsurancePromoCard((Function0) this.fourth, (Function0) this.fifth, (Modifier) this.sixth, (String) this.first, (String) this.second, text, composer, updatedChanged, defaults);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The third slot must hold an AnnotatedString, not a plain String.
                // FinancialImpactTile receives it after the two Strings from first and second.
                androidx.compose.ui.text.AnnotatedString textValue = (androidx.compose.ui.text.AnnotatedString) this.third;
                Modifier modifier = (Modifier) this.sixth;
                int defaults = this.changed2;
                FinancialImpactTileViewsKt.FinancialImpactTile((String) this.first, (String) this.second, textValue, (Function0) this.fourth, (Function0) this.fifth, modifier, composer, updatedChanged, defaults);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSSheet.State state = (DSSheet.State) this.first;
                Function0 callback = (Function0) this.sixth;
                int defaults = this.changed2;
                // The Modifier comes from third, and sixth is cast to Function0, so this kind
                // pairs only with a layout that keeps those two slots that way.
                TermsAndConditionsStandardConfirmationBottomSheetKt.TermsAndConditionsStandardConfirmationBottomSheet(state, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.second, (androidx.compose.ui.Modifier) this.third, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.fourth;
                int defaults = this.changed2;
                // Test tags are read from fifth and the click callback from fourth. That is why
                // the constructor with a Function0-typed fourth parameter stores its callback
                // there.
                ButtonKt.Button((DS) this.first, (DSButton.Properties) this.second, (DSButton.State) this.third, (Modifier) this.sixth, (DSButton.TestTags) this.fifth, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fifth;
                int defaults = this.changed2;
                // The fifth slot is cast to the concrete ComposableLambdaImpl class rather than to
                // Function2, so any other non-null lambda type stored there fails the cast. The
                // Function1 from third is passed before the state from fourth.
                AccordionItemKt.accordionItem((DS) this.first, (DSAccordionItem.Properties) this.second, (Function1) this.third, (DSAccordionItem.State) this.fourth, (Modifier) this.sixth, content, composer, updatedChanged, defaults);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSListItem.Properties properties = (DSListItem.Properties) this.second;
                Function0 callback = (Function0) this.fourth;
                int defaults = this.changed2;
                // ListItem and ListItemV2 in the next case share one slot layout: properties in
                // second, state in third, Modifier in sixth, test tags in fifth and the callback
                // in fourth.
                ListItemKt.ListItem((DS) this.first, properties, (DSListItem.State) this.third, (Modifier) this.sixth, (DSListItem.TestTags) this.fifth, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSListItemV2.Properties properties = (DSListItemV2.Properties) this.second;
                Function0 callback = (Function0) this.fourth;
                int defaults = this.changed2;
                ListItemV2Kt.ListItemV2((DS) this.first, properties, (DSListItemV2.State) this.third, (Modifier) this.sixth, (DSListItemV2.TestTags) this.fifth, callback, composer, updatedChanged, defaults);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 listener = (Function1) this.fifth;
                int defaults = this.changed2;
                // The Modifier from sixth is passed third, ahead of state and test tags, whereas
                // Button and ListItem take it fourth.
                BaseInputControlKt.BaseInputControl((DS) this.first, (DSBaseInputControl.Properties) this.second, (Modifier) this.sixth, (DSBaseInputControl.State) this.third, (DSBaseInputControl.TestTags) this.fourth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 listener = (Function1) this.fifth;
                int defaults = this.changed2;
                // Radio reads a DSBaseInputControl.State from third, the same type
                // BaseInputControl and LegalCheckbox read there.
                RadioKt.Radio((DS) this.first, (DSRadio.Properties) this.second, (DSBaseInputControl.State) this.third, (Modifier) this.sixth, (DSRadio.TestTags) this.fourth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSSuperRadioGroup.SuperRadioInput.Properties properties = (DSSuperRadioGroup.SuperRadioInput.Properties) this.first;
                DSSuperRadioGroup.SuperRadioInput.State state = (DSSuperRadioGroup.SuperRadioInput.State) this.second;
                Function1 listener = (Function1) this.fifth;
                int defaults = this.changed2;
                // Kind 14 captures no DS. first and second carry the input's own properties and
                // state, third carries the enclosing group's state, and the Modifier from sixth is
                // passed first.
                SuperRadioGroupKt.SuperRadioInputContent((Modifier) this.sixth, properties, state, (DSSuperRadioGroup.State) this.third, (DSSuperRadioGroup.SuperRadioInput.TestTags) this.fourth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 content = (Function2) this.fifth;
                int defaults = this.changed2;
                // The group content is forwarded as a plain Function2 taken from fifth, after the
                // group's test tags, properties and state.
                SuperRadioGroupKt.SuperRadioGroupContent((DS) this.first, (Modifier) this.sixth, (DSSuperRadioGroup.TestTags) this.second, (DSSuperRadioGroup.Properties) this.third, (DSSuperRadioGroup.State) this.fourth, content, composer, updatedChanged, defaults);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 listener = (Function1) this.fifth;
                int defaults = this.changed2;
                // TextInputField takes two Function1 values, fourth before fifth. Its state slot
                // is cast to DSBaseInputField.State.
                TextInputFieldKt.TextInputField((DS) this.first, (DSTextInputField.Properties) this.second, (DSBaseInputField.State) this.third, (Modifier) this.sixth, (Function1) this.fourth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSToggleSwitch.Properties properties = (DSToggleSwitch.Properties) this.second;
                Function1 listener = (Function1) this.sixth;
                int defaults = this.changed2;
                // Kind 17 keeps the Modifier in fourth and the listener in sixth, unlike the other
                // DS input branches. It therefore needs a constructor that stores them in those
                // slots.
                ToggleSwitchKt.ToggleSwitch((DS) this.first, properties, (DSToggleSwitch.State) this.third, (androidx.compose.ui.Modifier) this.fourth, (DSToggleSwitch.TestTags) this.fifth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSVerification.TestTags testTags = (DSVerification.TestTags) this.fifth;
                int defaults = this.changed2;
                // Verification and VerificationInputField in the next case take the Function1 from
                // fourth and the test tags from fifth, the reverse of Radio and LegalCheckbox.
                VerificationKt.Verification((DS) this.first, (DSVerification.Properties) this.second, (DSVerification.State) this.third, (Modifier) this.sixth, (Function1) this.fourth, testTags, composer, updatedChanged, defaults);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DSVerificationInputField.TestTags testTags = (DSVerificationInputField.TestTags) this.fifth;
                int defaults = this.changed2;
                VertificationInputFieldKt.VerificationInputField((DS) this.first, (DSVerificationInputField.Properties) this.second, (DSVerificationInputField.State) this.third, (Modifier) this.sixth, (Function1) this.fourth, testTags, composer, updatedChanged, defaults);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 listener = (Function1) this.fifth;
                int defaults = this.changed2;
                // LegalCheckbox uses Radio's slot layout exactly, with its own Properties and
                // TestTags types.
                LegalCheckboxKt.LegalCheckbox((DS) this.first, (DSLegalCheckbox.Properties) this.second, (DSBaseInputControl.State) this.third, (Modifier) this.sixth, (DSLegalCheckbox.TestTags) this.fourth, listener, composer, updatedChanged, defaults);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here changed2 supplies the mask, and the int in changed is passed as
                // PaystubUploadConfirmContent's first argument. No trailing int follows the
                // Composer.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                PaystupUploadConfirmViewKt.PaystubUploadConfirmContent(this.changed, (PaystubPaySchedule) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer, updatedChanged);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StringData title = (StringData) this.first;
                StringData subtitle = (StringData) this.second;
                String text = (String) this.sixth;
                int defaults = this.changed2;
                // ActivationTile receives the two StringData values first, then the callbacks from
                // fourth and fifth, then the Strings from third and sixth.
                ActivationTileComponentsKt.ActivationTile(title, subtitle, (Function0) this.fourth, (Function0) this.fifth, (String) this.third, text, composer, updatedChanged, defaults);
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                // As in kind 21, changed is data here. It is passed second, between the list and
                // the value from second, and changed2 supplies the mask.
                AddressPopupKt.AddressSuggestionsPopup((List) this.first, this.changed, (androidx.compose.ui.unit.c) this.second, (Function0) this.fourth, (Function1) this.third, (Function0) this.fifth, (AddressScreenContent) this.sixth, composer, updatedChanged);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Modifier.Companion, the empty Modifier, is always passed, so no slot is read for
                // the modifier. changed2 follows the updated mask as the last argument.
                UpdateTransferKt.UpdateTransfer((RalvoRioUpdateTransfer.Properties) this.first, (RalvoRioUpdateTransfer.State) this.second, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.third, androidx.compose.ui.Modifier.Companion, (Function1) this.sixth, composer, updatedChanged, this.changed2);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.fourth;
                int defaults = this.changed2;
                // The Modifier is read from fifth and the String from sixth. The callback from
                // fourth is passed last, just before the Composer.
                BadgeDescriptionBannerKt.BadgeDescriptionBanner((ImageData) this.first, (String) this.second, (String) this.third, (androidx.compose.ui.Modifier) this.fifth, (String) this.sixth, callback, composer, updatedChanged, defaults);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                // Any kind not matched above lands here, including 26. changed is passed as
                // showNavBarColumn's fourth argument, and changed2 supplies the mask.
                ProductExploreScreenKt.showNavBarColumn((Transition) this.first, (ScrollState) this.second, (ProductDiscoveryViewState) this.third, this.changed, (CoroutineScope) this.fifth, (Function0) this.fourth, (Function1) this.sixth, composer, updatedChanged);
                return unit;
            }
        }
    }
}
