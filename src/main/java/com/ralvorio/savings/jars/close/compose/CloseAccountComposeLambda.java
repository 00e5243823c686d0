/*
 * Packs a call to one of ten Compose functions, with its five arguments and its change mask, into
 * a single Function2 that takes a Composer and an Integer. A constructor fixes kind and fills five
 * untyped Object slots. invoke switches on kind, casts the slots back to the parameter types of
 * the chosen composable, and calls it with the Composer and a mask derived from changed. Because
 * the fields carry no type, each slot a constructor writes must be the slot its case reads. A
 * mismatch only shows up as a ClassCastException or a swapped argument at invoke time.
 */
package com.ralvorio.savings.jars.close.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.e;

import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kmp.savingsv2.model.AccountInfo;
import com.ralvorio.kmp.savingsv2.model.EmployerInfo;
import com.ralvorio.savings.jars.close.CloseAccountScreenState;
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveBodyKt;
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel;
import com.ralvorio.savingsv2.renamejar.RenameJarModel;
import com.ralvorio.savingsv2.renamejar.compose.RenameJarBottomSheetKt;
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState;
import com.ralvorio.settings.closeaccount.survey.compose.CloseAccountSurveyScreenKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;
import com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose.RecurringTransferOutValuePropViewsKt;
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreenKt;
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState;
import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt;
import com.ralvorio.ui.util.style.IStyleableTextExtensionsKt;
import com.ralvorio.ui.util.style.Styles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloseAccountComposeLambda implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 8 select a specific composable, and any other value
     * selects applyStyles.
     */
    public final int kind;
    /**
     * primary through quinary hold the captured arguments, and their meaning depends entirely on
     * kind; see the matching case for each one's type.
     */
    public final Object primary;
    public final Object quaternary;
    public final Object quinary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Change mask captured with the arguments; invoke never passes it on raw but always ORs in the
     * lowest bit first.
     */
    public final int changed;

    /**
     * Fixes kind to 5 and stores each argument in the field of the same name. Case 5 reads
     * primary, quaternary, quinary, secondary, tertiary, which matches this parameter order.
     */
    public CloseAccountComposeLambda(DSModal.State primary, String quaternary, String quinary, Function0 secondary, Function0 tertiary, int changed) {
        this.kind = 5;
        this.primary = primary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    /**
     * Fixes kind to 2. function1 goes to tertiary, function12 to quaternary and function0 to
     * secondary. Case 2 passes tertiary, quaternary, secondary in that order, so
     * RenameJarBottomSheet receives them in this constructor's parameter order. Moving a slot here
     * needs the same move in case 2.
     */
    public CloseAccountComposeLambda(RenameJarModel renameJarModel, Function1 function1, Function1 function12, Function0 function0, Modifier pVar, int i) {
        this.kind = 2;
        this.primary = renameJarModel;
        this.tertiary = function1;
        this.quaternary = function12;
        this.secondary = function0;
        this.quinary = pVar;
        this.changed = i;
    }

    /**
     * Fixes kind to 8, filling secondary, quaternary, quinary, tertiary in that order. Case 8
     * reads them in the same order, so StateContent sees the arguments exactly as given here.
     */
    public CloseAccountComposeLambda(FeedBackSurveyViewState feedBackSurveyViewState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.kind = 8;
        this.primary = feedBackSurveyViewState;
        this.secondary = function0;
        this.quaternary = function1;
        this.quinary = function12;
        this.tertiary = function02;
        this.changed = i;
    }

    /**
     * General form with kind as the last parameter. It fills the slots in plain positional order,
     * which suits the cases that read primary through quinary in order.
     */
    public CloseAccountComposeLambda(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.changed = changed;
    }

    // Re-invokes the composable selected by kind with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every branch, because Function2 must hand back an Object even though each
        // composable yields nothing.
        kotlin.Unit unit = Unit.INSTANCE;
        // A kind outside 0 to 8 falls through to default rather than failing, so a wrong kind
        // silently renders applyStyles.
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if the first argument is not a Composer. The Integer
                // argument that follows is only checked for type and null; its value is never
                // used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is changed with bit 0 set before updateChangedFlags. For example, a
                // captured changed of 6 becomes 7 and a captured 7 stays 7.
                CloseAccountScreenKt.CloseAccountScreen((CloseAccountScreenState) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.quaternary, (Function0) this.quinary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SetUpAutoSaveBodyKt.SetUpAutoSaveBody((QuickAmountModel) this.primary, (AccountInfo) this.secondary, (EmployerInfo) this.tertiary, (Function1) this.quaternary, (Modifier) this.quinary, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                RenameJarBottomSheetKt.RenameJarBottomSheet((RenameJarModel) this.primary, (Function1) this.tertiary, (Function1) this.quaternary, (Function0) this.secondary, (Modifier) this.quinary, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CloseAccountSurveyScreenKt.CloseAccountContent((CloseAccountSurveyViewState) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Function1) this.quaternary, (Function1) this.quinary, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileSettingsScreenKt.contactInfoSection((ProfileContactInfoViewState) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.quaternary, (Function0) this.quinary, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads quaternary and quinary before secondary and tertiary, mirroring the kind-5
                // constructor, so the two Strings land between the state and the callbacks.
                LinkedAccountViewKt.RemoveConnectionAlertModal((DSModal.State) this.primary, (String) this.quaternary, (String) this.quinary, (Function0) this.secondary, (Function0) this.tertiary, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecurringTransferOutValuePropViewsKt.bulletPoint((StringData) this.primary, (ImageData) this.secondary, (String) this.tertiary, (String) this.quaternary, (Modifier) this.quinary, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls intValue instead of getClass on the Integer, which has the same effect: an
                // exception on null or a non-Integer, and the value is discarded.
                CsatFeedBackSurveyScreenKt.CommentSection((Function1) this.primary, (Function1) this.secondary, (Function1) this.tertiary, (String) this.quaternary, (String) this.quinary, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                NpsFeedBackSurveyScreenKt.StateContent((FeedBackSurveyViewState) this.primary, (Function0) this.secondary, (Function1) this.quaternary, (Function1) this.quinary, (Function0) this.tertiary, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Covers kind 9 and any other unlisted value.
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                IStyleableTextExtensionsKt.applyStyles((e) this.primary, (Styles) this.secondary, (String) this.tertiary, (String) this.quaternary, (Context) this.quinary, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
