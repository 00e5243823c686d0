/*
 * Captures the arguments of one composable call so that the Compose runtime can run that call
 * again with a fresh Composer. A constructor fixes caseId and fills seven object slots plus two
 * flag ints. invoke switches on caseId, casts each slot back to the type the chosen composable
 * expects, calls it and returns Unit. Slots are filled and read by position in the target's
 * parameter list rather than by field number, so a constructor and its case must agree on which
 * slot holds which argument.
 */
package com.ralvorio.design.system.v2.components.containers.tilecontainer.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.design.system.v2.DSV2;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.sheet.SheetKt;
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow;
import com.ralvorio.design_system.components.containers.tile_flow.TileFlowKt;
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField;
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberFieldKt;
import com.ralvorio.design_system.components.input.slider.DSSlider;
import com.ralvorio.design_system.components.input.slider.SliderKt;
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup;
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupKt;
import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.design_system.components.input.text_field.TextFieldKt;
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader;
import com.ralvorio.design_system.components.navigation.page_header.PageHeaderKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.home.data.base.models.Message;
import com.ralvorio.home.data.base.models.PromoImage;
import com.ralvorio.home.view.homecardview.templates.compose.Template5PromoCardViewKt;
import com.ralvorio.home.view.homecardview.templates.compose.Template7PromoCardViewKt;
import com.ralvorio.lightningspeed.upgrade.compose.sheet.RalvoRioUpdateTransfer;
import com.ralvorio.lightningspeed.upgrade.compose.sheet.UpdateTransferKt;
import com.ralvorio.restoreandrecoveries.compose.CheckboxAccordionItemState;
import com.ralvorio.restoreandrecoveries.compose.CheckboxAccordionKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.EarlyPaySwitchBankSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.n;
import kotlin.jvm.functions.o;

/* Recomposition lambda shared by several composables; caseId selects which one is called again. */
public final class ComponentComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 11 pick a named case, and every other value,
     * including the 12 set by the all-string constructor, runs the default branch.
     */
    public final int caseId;
    /**
     * Seven untyped slots hold the captured arguments, and their meaning depends on caseId. invoke
     * casts them back, so a slot holding the wrong type fails with ClassCastException only when
     * recomposition runs, not when the lambda is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    /**
     * Holds the changed bit mask captured from the original call; on every rerun, invoke ORs in 1
     * before passing it to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Holds the default-parameter bit mask, which is passed to the target unchanged.
     */
    public final int defaultFlags;

    /**
     * Slider layout: the slots are filled in field order 1 to 7, matching the order in which case
     * 4 passes them to SliderKt.Slider.
     */
    public ComponentComposableLambda(DS arg1, DSSlider.Properties arg2, DSSlider.State arg3, Modifier arg4, DSSlider.TestTags arg5, Function1 arg6, Function0 arg7, int i, int i2) {
        this.caseId = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Super radio layout for case 5. The group State goes in arg5, the Modifier in arg4, the test
     * tags in arg7 and the callback in arg6, which is the order case 5 reads them back.
     */
    public ComponentComposableLambda(DS arg1, DSSuperRadioGroup.SuperRadioInput.Properties arg2, DSSuperRadioGroup.SuperRadioInput.State arg3, DSSuperRadioGroup.State arg5, Modifier arg4, DSSuperRadioGroup.SuperRadioInput.TestTags arg7, Function1 arg6, int i, int i2) {
        this.caseId = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Generic layout with the Modifier third in the call and the last two slots taken as arg7 then
     * arg6; cases 2 and 7 read their slots in this order.
     */
    public ComponentComposableLambda(DS arg1, Object arg2, Modifier arg4, Object arg3, Function arg5, Object arg7, n arg6, int i, int i2, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Generic layout for cases 3 and 6. Slots 1 to 4 follow the call order, and the two Function1
     * callbacks go in arg5 and arg7, ahead of arg6.
     */
    public ComponentComposableLambda(DS arg1, Object arg2, Object arg3, Modifier arg4, Function1 arg5, Function1 arg7, Object arg6, int i, int i2, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Update transfer layout, fixed to case 10. Properties and State take arg1 and arg2, the three
     * Function0 callbacks go in arg7, arg3 and arg5, the Modifier in arg4 and the Function1 in
     * arg6.
     */
    public ComponentComposableLambda(RalvoRioUpdateTransfer.Properties arg1, RalvoRioUpdateTransfer.State arg2, Function0 arg7, Function0 arg3, Function0 arg5, Modifier arg4, Function1 arg6, int i, int i2) {
        this.caseId = 10;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg7 = arg7;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Untyped layout read by cases 0, 1 and 11, with the second call argument in arg4 and the last
     * two in arg7 then arg6. The casts in those branches are the only type check.
     */
    public ComponentComposableLambda(Object arg1, Object arg4, Object arg2, Object arg3, Object arg5, Function arg7, Function arg6, int i, int i2, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Promo card layout for cases 8 and 9; arg6 is typed String because both targets take a String
     * as their last argument.
     */
    public ComponentComposableLambda(Object arg1, Object arg4, Object arg2, Object arg3, Function0 arg7, Function0 arg5, String arg6, int i, int i2, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg7 = arg7;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixed to caseId 12, which no case label matches, so invoke sends it to the default branch.
     * The three strings fill arg1, arg4 and arg2, and the four Function0 callbacks fill arg7,
     * arg3, arg5 and arg6.
     */
    public ComponentComposableLambda(String arg1, String arg4, String arg2, Function0 arg7, Function0 arg3, Function0 arg5, Function0 arg6, int i, int i2) {
        this.caseId = 12;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg7 = arg7;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Reruns the captured call using only the Composer argument; the flags come from the stored
     * fields, not from the second argument.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Every branch follows one pattern: it casts the slots in the target's parameter order,
        // passes changedFlags | 1 through updateChangedFlags, passes defaultFlags as stored, then
        // returns Unit.INSTANCE because Function2 must return a value.
        switch (this.caseId) {
            case 0:
                // Case 0 reads the slots in the order arg1, arg4, arg2, arg3, arg5, arg7, arg6, so
                // the Modifier stored in arg4 becomes the second argument of TileContainer.
                TileContainerKt.TileContainer((DSV2.Components) this.arg1, (Modifier) this.arg4, (DSV2TileContainer.Properties) this.arg2, (DSV2TileContainer.State) this.arg3, (DSV2TileContainer.TestTags) this.arg5, (Function0) this.arg7, (Function2) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Sheet content casts arg3, arg5 and arg7 to n and arg6 to o, so any other types
                // stored there fail at this cast.
                SheetKt.SheetContent((DS) this.arg1, (DSSheet.Properties) this.arg4, (Function1) this.arg2, (n) this.arg3, (n) this.arg5, (n) this.arg7, (o) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                // Worked example: with changedFlags 6, the value passed to updateChangedFlags is 6
                // | 1 = 7; with changedFlags 7 it stays 7.
                TileFlowKt.TileFlow((DS) this.arg1, (DSTileFlow.Properties) this.arg2, (Modifier) this.arg4, (DSTileFlow.TestTags) this.arg3, (Function1) this.arg5, (DSTileFlow.State) this.arg7, (ComposableLambdaImpl) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                PhoneNumberFieldKt.PhoneNumberField((DS) this.arg1, (DSPhoneNumberField.Properties) this.arg2, (DSPhoneNumberField.State) this.arg3, (Modifier) this.arg4, (Function1) this.arg5, (Function1) this.arg7, (DSPhoneNumberField.TestTags) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                SliderKt.Slider((DS) this.arg1, (DSSlider.Properties) this.arg2, (DSSlider.State) this.arg3, (Modifier) this.arg4, (DSSlider.TestTags) this.arg5, (Function1) this.arg6, (Function0) this.arg7, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                // Case 5 reads the group State from arg5 before the Modifier in arg4, mirroring
                // how the super radio constructor stored them.
                SuperRadioGroupKt.SuperRadioInput((DS) this.arg1, (DSSuperRadioGroup.SuperRadioInput.Properties) this.arg2, (DSSuperRadioGroup.SuperRadioInput.State) this.arg3, (DSSuperRadioGroup.State) this.arg5, (Modifier) this.arg4, (DSSuperRadioGroup.SuperRadioInput.TestTags) this.arg7, (Function1) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                TextFieldKt.TextField((DS) this.arg1, (DSTextField.Properties) this.arg2, (DSTextField.State) this.arg3, (Modifier) this.arg4, (Function1) this.arg5, (Function1) this.arg7, (DSTextField.TestTags) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                PageHeaderKt.pageHeader((DS) this.arg1, (DSPageHeader.Properties) this.arg2, (Modifier) this.arg4, (DSPageHeader.TestTags) this.arg3, (n) this.arg5, (n) this.arg7, (n) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 share one slot order: the first three values come from arg1, arg4
                // and arg2, the fourth from arg3, the two Function0 callbacks from arg7 then arg5,
                // and the String from arg6.
                Template5PromoCardViewKt.Template5PromoCard((String) this.arg1, (String) this.arg4, (String) this.arg2, (PromoImage) this.arg3, (Function0) this.arg7, (Function0) this.arg5, (String) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 9:
                Template7PromoCardViewKt.renderPromoCard((Message) this.arg1, (Message) this.arg4, (PromoImage) this.arg2, (String) this.arg3, (Function0) this.arg7, (Function0) this.arg5, (String) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 10:
                UpdateTransferKt.UpdateTransfer((RalvoRioUpdateTransfer.Properties) this.arg1, (RalvoRioUpdateTransfer.State) this.arg2, (Function0) this.arg7, (Function0) this.arg3, (Function0) this.arg5, (Modifier) this.arg4, (Function1) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 11:
                // Case 11 comes from the untyped constructor, and here arg5 must hold the Modifier
                // and arg6 a ComposableLambdaImpl.
                CheckboxAccordionKt.CheckboxAccordionItem((CheckboxAccordionItemState) this.arg1, (StringData) this.arg4, (StringData) this.arg2, (Function1) this.arg3, (Modifier) this.arg5, (Function1) this.arg7, (ComposableLambdaImpl) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached by caseId 12 and by any other value outside 0 to 11. It casts three slots to
            // String and four to Function0, so a generic constructor given such an id fails here.
            default:
                EarlyPaySwitchBankSheetKt.EarlyPaySwitchBankModal((String) this.arg1, (String) this.arg4, (String) this.arg2, (Function0) this.arg7, (Function0) this.arg3, (Function0) this.arg5, (Function0) this.arg6, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
