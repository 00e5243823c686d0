/*
 * Calls one of several composable functions with arguments captured when the object was built,
 * choosing the target by callId each time invoke runs. The constructors store up to five objects
 * in the slots firstArg through fifthArg, plus two int masks. Some constructors fix callId to a
 * single branch, and others take it as a parameter. Each branch casts the slots back to its
 * target's parameter types, so a constructor and its branch must agree on which slot holds which
 * value, or invoke throws ClassCastException. Most branches pass changedBits, with bit 0 set,
 * through updateChangedFlags together with defaultBits, while branches 5, 17, 19, 23 and 25 pass
 * changedBits as an ordinary int and derive the changed mask from defaultBits.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.balanceshieldv4.customtip.compose.BashCustomTipBottomSheetViewKt;
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState;
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils;
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSharedComponents;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsBottomSheetKt;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsSheetTestTags;
import com.ralvorio.cashout.cashout.ui.kyc.compose.CashOutKycBlockedScreenKt;
import com.ralvorio.cashout.gopass.compose.LSPassPromoTileViewsKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetailsKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.TransactionDetailsTestTags;
import com.ralvorio.data.filevault.model.FileType;
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils;
import com.ralvorio.design_system.components.actions.action_tag.ActionTagKt;
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.tile.DSTile;
import com.ralvorio.design_system.components.containers.tile.TileKt;
import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.content.icon.DSIcon;
import com.ralvorio.design_system.components.content.icon.IconKt;
import com.ralvorio.design_system.components.feedback.toast.DSToast;
import com.ralvorio.design_system.components.feedback.toast.ToastKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputControl;
import com.ralvorio.design_system.components.input.checkbox.CheckboxKt;
import com.ralvorio.design_system.components.input.checkbox.DSCheckbox;
import com.ralvorio.design_system.components.input.search.DSSearch;
import com.ralvorio.design_system.components.input.search.SearchKt;
import com.ralvorio.design_system.components.input.text_area.DSTextArea;
import com.ralvorio.design_system.components.input.text_area.TextAreaKt;
import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.design_system.components.navigation.segmented_control.DSSegmentedControl;
import com.ralvorio.design_system.components.navigation.segmented_control.SegmentedControlKt;
import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.documents.ui.shared.DocumentCenterErrorModalKt;
import com.ralvorio.fileupload.compose.PhotoGridKt;
import com.ralvorio.fileupload.data.File;
import com.ralvorio.home.data.levelup.cardupgrade.CardUpgradePendingAlertCardModel;
import com.ralvorio.home.view.levelup.cards.cardupgrade.compose.CardUpgradeAlertCardViewKt;
import com.ralvorio.offerslistpreview.compose.HomeCardKt;
import com.ralvorio.offerslistpreview.compose.models.HomeCardState;
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralFaq;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralHowItWorksBottomSheetKt;
import com.ralvorio.savingsv2.common.compose.BankInfoKt;
import com.google.android.gms.internal.mlkit_vision_barcode.Y;

import filevault.ui.compose.FileUploadErrorItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured arguments to one of several composables,
 * selected by {@code callId}.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Chooses the branch in invoke. Cases cover 0 through 25, and any other value goes to the
     * default branch, including the 26 fixed by the constructor that takes a Function0 and a
     * Modifier after the FileType.
     */
    public final int callId;
    /**
     * The type of this slot depends on callId. Most branches cast it to Modifier, but branches 1,
     * 18, 23 and 25 read a callback from it, branch 4 test tags, branch 5 a color and branch 22 a
     * button size.
     */
    public final  Object fifthArg;

    public final Object thirdArg;
    /**
     * Holds the callback or content lambda for most branches. It holds StringData in branches 2
     * and 3, test tags in branch 7, an icon state in branch 11, a ReferralFaq in branch 23 and a
     * String in branch 24.
     */
    public final Object fourthArg;

    /**
     * Passed unchanged as the final defaults mask in most branches. In branches 5, 17, 19, 23 and
     * 25 no defaults mask is passed, and this value, with bit 0 set, becomes the changed mask
     * instead.
     */
    public final int defaultBits;


    /**
     * In most branches this is the changed mask captured from the caller. In branches 5, 17, 19,
     * 23 and 25 it is forwarded as an ordinary int argument, in the same position where the
     * fixed-callId constructor received it.
     */
    public final
    int changedBits;
    /**
     * Slot names do not follow constructor parameter order. Each constructor writes its parameters
     * into slots so that the matching branch, reading the slots in its own order, rebuilds the
     * target's argument list.
     */
    public final
    Object firstArg;
    public final
    Object secondArg;

    /**
     * The trailing object goes into fourthArg. Branches that call with first, second, third,
     * fifth, fourth, as branches 4, 9, 12, 14 and 15 do, therefore receive the objects in this
     * constructor's parameter order.
     */
    public ComposableInvoker(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, kotlin.e function, int changedBits, int defaultBits, int callId) {
        this.callId = callId;

        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = function;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 26, which no numbered case matches, so invoke takes the default branch.
     * There fileType is read back from thirdArg and secondText from secondArg, restoring the order
     * firstText, fileType, secondText, action, modifier.
     */
    public ComposableInvoker(String firstText, FileType fileType, String secondText, Function0 action, Modifier modifier, int changedBits, int defaultBits) {
        this.callId = 26;
        this.firstArg = firstText;
        this.thirdArg = fileType;
        this.secondArg = secondText;
        this.fourthArg = action;
        this.fifthArg = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 25. Branch 25 forwards changedBits as the int after the two callbacks and
     * derives the changed mask from defaultBits. For example, changedBits 3 and defaultBits 8 give
     * the argument 3 and updateChangedFlags(9).
     */
    public ComposableInvoker(String firstArg, FileType fileType, String secondText, Function1 firstCallback, Function1 secondCallback, int changedBits, int defaultBits) {
        this.callId = 25;
        this.firstArg = firstArg;
        this.thirdArg =  fileType;
        this.secondArg = secondText;
        this.fourthArg = firstCallback;
        this.fifthArg = secondCallback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The parameter order first, fourth, second, third, fifth matches the argument order of
     * branches 20 and 22, and callId picks between them.
     */
    public ComposableInvoker(Object firstArg, Function0 fourthArg, Object secondArg, Object thirdArg, Object fifthArg, int changedBits, int defaultBits, int callId) {
        this.callId = callId;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The parameter order first, second, fifth, third, fourth matches branches 2, 3, 7, 10, 11, 13
     * and 21. The Modifier given third lands in fifthArg, which those branches read as the
     * modifier.
     */
    public ComposableInvoker(Object firstArg, Object secondArg, Modifier fifthArg, Object thirdArg, Object fourthArg, int changedBits, int defaultBits, int callId) {
        this.callId = callId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 16. The Modifier goes to fifthArg, and branch 16 passes it second, keeping
     * this parameter order.
     */
    public ComposableInvoker(DS firstArg, Modifier fifthArg, DSSegmentedControl.Properties secondArg, DSSegmentedControl.State thirdArg, Function1 onExecute, int changedBits, int defaultBits) {
        this.callId = 16;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = onExecute;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 17. The int between state and element is stored in changedBits and forwarded
     * by branch 17 in that same position, so the changed mask has to come through defaultBits.
     */
    public ComposableInvoker(Modifier modifier, DSSegmentedControl.Properties properties, DSSegmentedControl.State state, int changedBits, DSSegmentedControl.SegmentedControlElement element, Function1 function, int defaultBits) {
        this.callId = 17;
        this.fifthArg = modifier;
        this.firstArg = properties;
        this.secondArg = state;
        this.changedBits = changedBits;
        this.thirdArg = element;
        this.fourthArg = function;
        this.defaultBits = defaultBits;
    }
    /**
     * The parameter order matches branches 0, 18 and 24, which read the three strings in order and
     * then fourthArg and fifthArg. Branch 0 takes a Function0 and a Modifier from those two slots,
     * branch 18 two Function0 values, and branch 24 a fourth String and a Modifier.
     */
    public ComposableInvoker(String firstText, String secondText, String thirdText, Object fourthArg, Object fifthArg, int changedBits, int defaultBits, int callId) {
        this.callId = callId;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.thirdArg = thirdText;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 19. The int after the string is kept in changedBits and reaches
     * PhotoGridItem as its third argument, so the changed mask must come in defaultBits.
     */
    public ComposableInvoker(Modifier modifier, String s, int changedBits, File file, Function1 firstCallback, Function1 secondCallback, int defaultBits) {
        this.callId = 19;
        this.fifthArg = modifier;
        this.firstArg = s;
        this.changedBits = changedBits;
        this.secondArg = file;
        this.thirdArg = firstCallback;
        this.fourthArg = secondCallback;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes callId at 1. State goes to secondArg and text to firstArg, and branch 1 reads second,
     * third, fifth, first, fourth, which reproduces this constructor's order.
     */
    public ComposableInvoker(DSSheet.State state, BashCustomTipUiState uiState, Function1 function, String text, Function0 action, int changedBits, int defaultBits) {
        this.callId = 1;
        this.secondArg = state;
        this.thirdArg = uiState;
        this.fifthArg = function;
        this.firstArg = text;
        this.fourthArg = action;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
    /**
     * Fixes callId at 8. The receiver is stored in firstArg, and branch 8 calls ImageButton on it
     * with image, action, modifier and size in this constructor's order, the size coming from
     * thirdArg.
     */
    public ComposableInvoker(EarlyPayUpgradeComposeUtils instance, ImageData secondArg, Function0 fourthArg, Modifier fifthArg, DSButton.Size thirdArg, int changedBits, int defaultBits) {
        this.callId = 8;
        this.firstArg = instance;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 6. firstAction goes to fourthArg and secondAction to thirdArg, and branch 6
     * passes fourth before third, so PromoTile sees them in the order given here. Changing either
     * side alone would swap the two callbacks.
     */
    public ComposableInvoker(String firstText, String secondText, Function0 firstAction, Function0 secondAction, Modifier modifier, int changedBits, int defaultBits) {
        this.callId = 6;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.fourthArg = firstAction;
        this.thirdArg = secondAction;
        this.fifthArg = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    /**
     * Fixes callId at 5. The int after the third string stays in changedBits and becomes the
     * fourth argument of CashOutKycBlockedScreen, while defaultBits carries the changed mask.
     */
    public ComposableInvoker(String firstText, String secondText, String thirdText, int changedBits, ColorData color, Function0 action, int defaultBits) {
        this.callId = 5;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.thirdArg = thirdText;
        this.changedBits = changedBits;
        this.fifthArg = color;
        this.fourthArg = action;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes callId at 23. The leading int is kept in changedBits and passed first to
     * ReferralHowItWorksBottomSheet, followed in this order by the scroll state, the FAQ, the two
     * strings and the callback.
     */
    public ComposableInvoker(int changedBits, ScrollState thirdArg, ReferralFaq faq, String firstText, String secondText, Function1 function, int defaultBits) {
        this.callId = 23;
        this.changedBits = changedBits;
        this.thirdArg = thirdArg;
        this.fourthArg = faq;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.fifthArg = function;
        this.defaultBits = defaultBits;
    }


    /**
     * Expects a Composer as the first argument and an Integer as the second. Every branch casts
     * both, so other types throw ClassCastException and a null second argument fails on intValue.
     * Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object classViewModel, Object $changed) {
        int default_ = defaultBits;
        int changed = changedBits;
        Unit unit = Unit.INSTANCE;
        Object fourth = fourthArg;
        Object second = secondArg;
        Object third = thirdArg;
        Object first = firstArg;
        Object fifth = fifthArg;
        // Each case forwards the captured arguments to one composable with updated changed flags.
        switch (callId) {
            // Shows the common pattern. With changedBits 4, changed | 1 is 5, so bit 0, the force
            // flag of a Compose changed mask, is set before updateChangedFlags adjusts the mask.
            // defaultBits goes unchanged as the last argument.
            case 0:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    int defaults = defaultBits;
                    ReferralPromotionalTileKt.ReferralPromotionalTile((String) first, (String) second, (String) third, (Function0) fourth,
                            modifier, composer, changedFlags, defaults);
                    return unit;
                }
            // The typed constructor for callId 1 fills exactly the slots these casts read. The
            // Function1 comes from fifthArg, the Function0 from fourthArg, and the String from
            // firstArg, which is passed fourth.
            case 1:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSSheet.State state = (DSSheet.State) second;
                    Function0 action = (Function0) fourth;
                    int defaults = defaultBits;
                    BashCustomTipBottomSheetViewKt.BashSimpleTipBottomSheetView(state, (BashCustomTipUiState) third, (Function1) fifth,
                            (String) first, action, composer, changedFlags, defaults);
                    return unit;
                }
            // ContentSection is called on the object stored in firstArg, which must be an
            // AutoPayComposeUtils. The two StringData values come from thirdArg and then
            // fourthArg.
            case 2:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    AutoPayComposeUtils instance = AutoPayComposeUtils.INSTANCE;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StringData data = (StringData) fourth;
                    int defaults = defaultBits;
                    ((AutoPayComposeUtils) first)
                            .ContentSection((DSContent.Size) second, (Modifier) fifth, (StringData) third, data, composer, changedFlags, defaults);
                    return unit;
                }
            // Same slot layout as branch 2, applied to AutoPayUpsellSharedComponents: size in
            // secondArg, modifier in fifthArg, and the two StringData values in thirdArg and
            // fourthArg.
            case 3:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    AutoPayUpsellSharedComponents instance = AutoPayUpsellSharedComponents.INSTANCE;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StringData data = (StringData) fourth;
                    int defaults = defaultBits;
                    ((AutoPayUpsellSharedComponents) first)
                            .ContentSection((DSContent.Size) second, (Modifier) fifth, (StringData) third, data, composer, changedFlags, defaults);
                    return unit;
                }
            // Reads the slots in the order first, second, third, fifth, fourth. Here fifthArg
            // holds ViewCardDetailsSheetTestTags rather than a Modifier, and the Function0 comes
            // last from fourthArg.
            case 4:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSSheet.State state = (DSSheet.State) first;
                    StringData data = (StringData) second;
                    StringData data1 = (StringData) third;
                    Function0 action = (Function0) fourth;
                    int defaults = defaultBits;
                    ViewCardDetailsBottomSheetKt.ViewCardDetailsBottomSheet(state, data, data1, (ViewCardDetailsSheetTestTags) fifth,
                            action, composer, changedFlags, defaults);
                    return unit;
                }
            // The first of five branches that swap the masks. defaultBits, with bit 0 set, becomes
            // the changed mask, changedBits is passed as the int argument, and no defaults mask
            // follows. For example, changedBits 2 and defaultBits 6 give the argument 2 and
            // updateChangedFlags(7).
            case 5:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(default_ | 1);
                    ColorData color = (ColorData) fifth;
                    Function0 action = (Function0) fourth;
                    CashOutKycBlockedScreenKt.CashOutKycBlockedScreen((String) first, (String) second, (String) third, changedBits, color,
                            action, composer, changedFlags);
                    return unit;
                }
            // fourthArg is passed before thirdArg, so the two Function0 values reach PromoTile in
            // the order the callId-6 constructor received them.
            case 6:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    int defaults = defaultBits;
                    LSPassPromoTileViewsKt.PromoTile((String) first, (String) second, (Function0) fourth,
                            (Function0) third, modifier, composer, changedFlags, defaults);
                    return unit;
                }
            // thirdArg must be a ComposableLambdaImpl, the runtime class of composable lambdas,
            // not just any function object. The test tags come last from fourthArg.
            case 7:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TransactionDetailsTestTags tags = (TransactionDetailsTestTags) fourth;
                    int defaults = defaultBits;
                    ContentTransactionDetailsKt.ContentTransactionDetails((DataContentTransactionDetails.Properties) first,
                            (DataContentTransactionDetails.State) second, (Modifier) fifth,
                            (androidx.compose.runtime.internal.ComposableLambdaImpl) third, tags, composer, changedFlags, defaults);
                    return unit;
                }
            // Calls ImageButton on the receiver held in firstArg, with the argument order image,
            // action, modifier, size that the callId-8 constructor set up.
            case 8:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    EarlyPayUpgradeComposeUtils instance = EarlyPayUpgradeComposeUtils.INSTANCE;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSButton.Size size = (DSButton.Size) third;
                    int defaults = defaultBits;
                    ((EarlyPayUpgradeComposeUtils) first)
                            .ImageButton((ImageData) second, (Function0) fourth, (Modifier) fifth, size, composer, changedFlags, defaults);
                    return unit;
                }
            // Branches 9 through 16 each take the DS receiver from firstArg and its properties
            // from secondArg. They differ in where the modifier and the state or callback sit in
            // the call.
            case 9:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 action = (Function0) fourth;
                    int defaults = defaultBits;
                    ActionTagKt.ActionTag((DS) first, (DSActionTag.Properties) second, (DSActionTag.State) third, (Modifier) fifth,
                            action, composer, changedFlags, defaults);
                    return unit;
                }
            // fourthArg is cast to Function2 as the tile content, and thirdArg supplies the tile
            // test tags.
            case 10:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function2 content = (Function2) fourth;
                    int defaults = defaultBits;
                    TileKt.Tile((DS) first, (DSTile.Properties) second, (Modifier) fifth, (DSTile.TestTags) third, content,
                            composer, changedFlags, defaults);
                    return unit;
                }
            // Here fourthArg holds the icon state rather than a callback, and it is passed last.
            case 11:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSIcon.State state = (DSIcon.State) fourth;
                    int defaults = defaultBits;
                    IconKt.Icon((DS) first, (DSIcon.Properties) second, (Modifier) fifth, (DSIcon.TestTags) third, state,
                            composer, changedFlags, defaults);
                    return unit;
                }
            // Toast gets its action from fourthArg after the modifier, the same slot order as
            // branch 9.
            case 12:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSToast.Properties properties = (DSToast.Properties) second;
                    Function0 action = (Function0) fourth;
                    int defaults = defaultBits;
                    ToastKt.Toast((DS) first, properties, (DSToast.State) third, (Modifier) fifth, action, composer,
                            changedFlags, defaults);
                    return unit;
                }
            // Checkbox takes the modifier before the state, unlike Search and TextArea, so its
            // slots follow the constructor that takes the Modifier third.
            case 13:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function = (Function1) fourth;
                    int defaults = defaultBits;
                    CheckboxKt.Checkbox((DS) first, (DSCheckbox.Properties) second, (Modifier) fifth,
                            (DSBaseInputControl.State) third, function, composer, changedFlags, defaults);
                    return unit;
                }
            // Search and TextArea in branch 15 share the argument order state, modifier, callback.
            case 14:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSSearch.Properties properties = (DSSearch.Properties) second;
                    Function1 function = (Function1) fourth;
                    int defaults = defaultBits;
                    SearchKt.Search((DS) first, properties, (DSSearch.State) third, (Modifier) fifth, function, composer,
                            changedFlags, defaults);
                    return unit;
                }
            // The state is cast to DSTextField.State rather than a DSTextArea type, so thirdArg
            // must hold an object of that class.
            case 15:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function = (Function1) fourth;
                    int defaults = defaultBits;
                    TextAreaKt.TextArea((DS) first, (DSTextArea.Properties) second, (DSTextField.State) third, (Modifier) fifth,
                            function, composer, changedFlags, defaults);
                    return unit;
                }
            // The callId-16 constructor put the Modifier in fifthArg, and passing it second here
            // restores the SegmentedControl parameter order.
            case 16:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 function = (Function1) fourth;
                    int defaults = defaultBits;
                    SegmentedControlKt.SegmentedControl((DS) first, (Modifier) fifth, (DSSegmentedControl.Properties) second,
                            (DSSegmentedControl.State) third, function, composer, changedFlags, defaults);
                    return unit;
                }
            // Mask swap as in branch 5. changedBits is passed fourth as an ordinary int, between
            // state and element, and the changed mask is derived from defaultBits.
            case 17:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(default_ | 1);
                    Modifier modifier = (Modifier) fifth;
                    DSSegmentedControl.SegmentedControlElement element = (DSSegmentedControl.SegmentedControlElement) third;
                    Function1 function = (Function1) fourth;
                    SegmentedControlKt.SegmentedControlItem(modifier, (DSSegmentedControl.Properties) first,
                            (DSSegmentedControl.State) second, changedBits, element, function, composer, changedFlags);
                    return unit;
                }
            // The two Function0 values come from fourthArg and then fifthArg, so the order in
            // which they were handed to the constructor decides which one is which.
            case 18:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 action = (Function0) fifth;
                    int defaults = defaultBits;
                    DocumentCenterErrorModalKt.DocumentCenterErrorModal((String) first, (String) second, (String) third,
                            (Function0) fourth, action, composer, changedFlags, defaults);
                    return unit;
                }
            // Mask swap. The int stored by the callId-19 constructor becomes the third argument of
            // PhotoGridItem, and the two Function1 callbacks come from thirdArg and then
            // fourthArg.
            case 19:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(default_ | 1);
                    Function1 function = (Function1) third;
                    Function1 function1 = (Function1) fourth;
                    PhotoGridKt.PhotoGridItem((Modifier) fifth, (String) first, changedBits, (File) second, function, function1,
                            composer, changedFlags);
                    return unit;
                }
            // secondArg, thirdArg and fourthArg all hold Function0 values. They are passed as
            // fourth, second, third, which matches the constructor that takes its Function0
            // second.
            case 20:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    int defaults = defaultBits;
                    CardUpgradeAlertCardViewKt.CardUpgradeAlertCardView((CardUpgradePendingAlertCardModel.Content) first,
                            (Function0) fourth, (Function0) second, (Function0) third,
                            modifier, composer, changedFlags, defaults);
                    return unit;
                }
            // The Function1 comes from secondArg, and the content lambda from fourthArg must be a
            // ComposableLambdaImpl.
            case 21:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HomeCardState state = (HomeCardState) first;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth;
                    int defaults = defaultBits;
                    HomeCardKt.HomeCard(state, (Function1) second, (Modifier) fifth, (coil.f) third, content, composer,
                            changedFlags, defaults);
                    return unit;
                }
            // fifthArg is cast to DSButton.Size.XS, not the general Size type, so any other size
            // stored there fails the cast.
            case 22:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DSButton.Size.XS xs = (DSButton.Size.XS) fifth;
                    int defaults = defaultBits;
                    MeetCashOutLinkOnboardingScreenKt.ActionButton((String) first, (Function0) fourth, (String) second,
                            (DSIcon.Properties) third, xs, composer, changedFlags, defaults);
                    return unit;
                }
            // Mask swap. changedBits is the first argument to the bottom sheet, ahead of the
            // scroll state from thirdArg and the FAQ from fourthArg.
            case 23:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(default_ | 1);
                    ReferralHowItWorksBottomSheetKt.ReferralHowItWorksBottomSheet(changedBits, (ScrollState) third, (ReferralFaq) fourth,
                            (String) first, (String) second, (Function1) fifth, composer, changedFlags);
                    return unit;
                }
            // All four strings come from slots one to four in order, so fourthArg must hold a
            // String in this branch.
            case 24:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    int defaults = defaultBits;
                    BankInfoKt.BankInfo((String) first, (String) second, (String) third, (String) fourth, modifier, composer,
                            changedFlags, defaults);
                    return unit;
                }
            // Mask swap. changedBits follows the two callbacks as the sixth argument. For example,
            // changedBits 1 and defaultBits 0 give the argument 1 and updateChangedFlags(1).
            case 25:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(default_ | 1);
                    Function1 function = (Function1) fifth;
                    int value = changedBits;
                    FileUploadErrorItem.FileUploadErrorCard((String) first, (FileType) third, (String) second, (Function1) fourth,
                            function, value, composer, changedFlags);
                    return unit;
                }
            // Reached for callId 26 and for any value outside 0 to 25. It reads the same slots as
            // branch 25, first, third, second, fourth, fifth, but casts fourthArg to Function0 and
            // fifthArg to Modifier and passes the usual changed and defaults masks.
            default:
                {
                    Composer composer = (Composer) classViewModel;
                    ((Integer) $changed).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier modifier = (Modifier) fifth;
                    int defaults = defaultBits;
                    Y.a((String) first, (FileType) third, (String) second, (Function0) fourth, modifier, composer, changedFlags,
                            defaults);
                    return unit;
                }
        }
    }
}
