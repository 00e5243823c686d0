/*
 * Packs the arguments of one of many Compose screen functions into a single Function2 object, then
 * replays the call when the runtime invokes it with a Composer and an Integer. Each constructor
 * records a fixed lambdaId, except the DS constructor, which takes its id from the caller. Each
 * constructor stores its arguments in the shared Object fields. invoke switches on that id, casts
 * the fields back to the types that constructor accepted, and forwards them with the stored flag
 * and changed-flags value. The field names do not mean the same role in every case, so each
 * constructor and its case must be changed together.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.privonor.ui.compose.PrivonorEarningsFooterKt;
import com.ralvorio.authentication.usl.compose.UslWebViewScreenKt;
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose.BashV4AutoTransferSettingsViewsKt;
import com.ralvorio.balanceshieldv4.data.BashTransferOption;
import com.ralvorio.card.screens.termsandconditions.compose.HowItWorksScreenKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons.TermsButtonListKt;
import com.ralvorio.cashout.bankewa.onboarding.debug.BankedEWAOnboardingDebugFragment;
import com.ralvorio.data.accountactivity.models.DomainFilterType;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.fileupload.bottomsheet.SelectFileBottomSheetViewKt;
import com.ralvorio.fileupload.compose.PhotoGridKt;
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule;
import com.ralvorio.fileupload.paystub.input.compose.PaystupUploadInputViewKt;
import com.ralvorio.linkedaccounts.ui.compose.BankAccountScreenKt;
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel;
import com.ralvorio.restoreandrecoveries.compose.PayEarlyBottomSheetKt;
import com.ralvorio.restoreandrecoveries.data.PayNowDetails;
import com.ralvorio.settings.employer.v2.compose.HeaderButton;
import com.ralvorio.settings.employer.v2.compose.SimplePageKt;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;

import filevault.ui.compose.FileVaultScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * All fields are final and invoke only reads them, so the same instance can be invoked again to
 * repeat the identical call.
 */
public final class ComposeScreenLambda implements Function2 {
  /**
   * Selects the branch in invoke. Fixed constructors set ids 0 to 11 and 14, and the DS
   * constructor supplies 12 or 13. Any id without its own case, including 14, reaches the default
   * branch.
   */
  public final int lambdaId;

  /**
   * The type held in each Object slot depends on lambdaId; subject, for example, is a List for ids
   * 0, 8 and 14 but a Modifier for id 9.
   */
  public final Object subject;

  /**
   * Passed unchanged as the boolean argument of every target call.
   */
  public final boolean flag;

  public final Object primary;

  public final Object secondary;

  public final Object callback;

  public final Object extra;

  /**
   * Compose changed-flags value that is ORed with 1 and run through updateChangedFlags at invoke
   * time, except for id 3, where it is an ordinary int argument.
   */
  public final int changedFlags;

  public ComposeScreenLambda(Modifier subject, boolean flag, PaystubPaySchedule primary, String secondary, Function1 callback, Function1 extra, int changedFlags) {
    this.lambdaId = 9;
    this.subject = subject;
    this.flag = flag;
    this.primary = primary;
    this.secondary = secondary;
    this.callback = callback;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  /**
   * For id 3 the int stored in changedFlags is a regular argument of transferSpeedSelection, not
   * Compose flags; see case 3.
   */
  public ComposeScreenLambda(BashTransferOption subject, BashTransferOption primary, Integer secondary, int changedFlags, String extra, boolean flag, Function1 callback, int ignoredFlags) {
    this.lambdaId = 3;
    this.subject = subject;
    this.primary = primary;
    this.secondary = secondary;
    this.changedFlags = changedFlags;
    this.extra = extra;
    this.flag = flag;
    this.callback = callback;
  }

  public ComposeScreenLambda(BankedEWAOnboardingDebugFragment subject, DS primary, StringData secondary, DSToggleSwitch.State extra, boolean flag, Function1 callback,
      int changedFlags) {
    this.lambdaId = 6;
    this.subject = subject;
    this.primary = primary;
    this.secondary = secondary;
    this.extra = extra;
    this.flag = flag;
    this.callback = callback;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(DSSheet.State subject, Function0 secondary, Function0 primary, Function0 callback,
      boolean flag, PayNowDetails extra, int changedFlags) {
    this.lambdaId = 11;
    this.subject = subject;
    this.secondary = secondary;
    this.primary = primary;
    this.callback = callback;
    this.flag = flag;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(StringData subject, StringData primary, StringData secondary, boolean flag, Function1 callback, Modifier extra, int changedFlags) {
    this.lambdaId = 1;
    this.subject = subject;
    this.primary = primary;
    this.secondary = secondary;
    this.flag = flag;
    this.callback = callback;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  /**
   * Shared by ids 12 and 13, whose targets expect HeaderButton classes from two different
   * packages. That is why callback and secondary are typed Object here. The caller must pass the
   * class matching the id, or invoke throws ClassCastException.
   */
  public ComposeScreenLambda(DS ds, StringData data, Object callback, Object secondary, boolean flag, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags,
      int lambdaId) {
    // The id is not checked here. An id of 14, for instance, would send a DS subject into the
    // default branch's List cast and throw.
    this.lambdaId = lambdaId;
    this.subject = ds;
    this.primary = data;
    this.callback = callback;
    this.secondary = secondary;
    this.flag = flag;
    this.extra = content;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(LinkedAccountScreenModel.BankAccountScreenModel subject, Function1 callback, Function0 secondary,
      Function0 primary, Function0 extra, boolean flag, int changedFlags) {
    this.lambdaId = 10;
    this.subject = subject;
    this.callback = callback;
    this.secondary = secondary;
    this.primary = primary;
    this.extra = extra;
    this.flag = flag;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(String subject, String primary, boolean flag, String callback, Function0 secondary, Function0 extra, int changedFlags) {
    this.lambdaId = 4;
    this.subject = subject;
    this.primary = primary;
    this.flag = flag;
    this.callback = callback;
    this.secondary = secondary;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(List subject, DomainFilterType primary, Function1 callback, Function0 secondary, Modifier extra, boolean flag, int changedFlags) {
    this.lambdaId = 0;
    this.subject = subject;
    this.primary = primary;
    this.callback = callback;
    this.secondary = secondary;
    this.extra = extra;
    this.flag = flag;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(List subject, String primary, boolean flag, Function1 callback, Function1 extra, Function0 secondary, int changedFlags) {
    this.lambdaId = 8;
    this.subject = subject;
    this.primary = primary;
    this.flag = flag;
    this.callback = callback;
    this.extra = extra;
    this.secondary = secondary;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(List subject, boolean flag, Function2 primary, Function0 secondary, Function2 extra, Function1 callback, int changedFlags) {
    this.lambdaId = 14;
    this.subject = subject;
    this.flag = flag;
    this.primary = primary;
    this.secondary = secondary;
    this.extra = extra;
    this.callback = callback;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(MutableStateFlow subject, Function0 secondary, boolean flag, String primary, Function0 callback, Function0 extra,
      int changedFlags) {
    this.lambdaId = 2;
    this.subject = subject;
    this.secondary = secondary;
    this.flag = flag;
    this.primary = primary;
    this.callback = callback;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(boolean flag, String subject, Function0 secondary, Function0 primary, Function0 callback,
      Function0 extra, int changedFlags) {
    this.lambdaId = 7;
    this.flag = flag;
    this.subject = subject;
    this.secondary = secondary;
    this.primary = primary;
    this.callback = callback;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  public ComposeScreenLambda(boolean flag, Function0 secondary, Function0 subject, Function0 primary,
      Function0 callback, Function0 extra, int changedFlags) {
    this.lambdaId = 5;
    this.flag = flag;
    this.secondary = secondary;
    this.subject = subject;
    this.primary = primary;
    this.callback = callback;
    this.extra = extra;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Reads the fields into locals once so every case can cast them directly; all branches return
    // the same Unit.INSTANCE.
    int changedFlags = this.changedFlags;
    Unit unit = Unit.INSTANCE;
    Object secondary = this.secondary;
    Object primary = this.primary;
    Object callback = this.callback;
    Object extra = this.extra;
    Object subject = this.subject;
    switch (this.lambdaId) {
      case 0:
        // obj2 is cast to Integer only as a type check: a non-Integer throws ClassCastException
        // and null throws NullPointerException. Its value is ignored in favour of the stored
        // changedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 before updateChangedFlags, so a stored value of 6 is passed as
        // updateChangedFlags(7). Arguments follow FilterOptionList's parameter order, not field
        // order.
        ActivityFilterViewKt.FilterOptionList((List) subject, (DomainFilterType) primary, (Function1) callback, (Function0) secondary, (Modifier) extra, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        PrivonorEarningsFooterKt.PrivonorEarningsFooter((StringData) subject, (StringData) primary, (StringData) secondary, this.flag, (Function1) callback, (Modifier) extra, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // secondary, not primary, supplies the second argument here, matching the order this
        // constructor stored them in.
        UslWebViewScreenKt.UslWebViewScreen((MutableStateFlow) subject, (Function0) secondary, this.flag, (String) primary, (Function0) callback, (Function0) extra, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags goes in as the fourth ordinary argument, while the Compose flags
        // come from the constant 1 alone, so the stored value never affects them.
        BashV4AutoTransferSettingsViewsKt.transferSpeedSelection((BashTransferOption) subject, (BashTransferOption) primary, (Integer) secondary, this.changedFlags, (String) extra, this.flag, (Function1) callback, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
      case 4:
        Composer composer5 = (Composer) obj;
        ((Integer) obj2).getClass();
        HowItWorksScreenKt.HowItWorksScreen((String) subject, (String) primary, this.flag, (String) callback, (Function0) secondary, (Function0) extra, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 5:
        Composer composer6 = (Composer) obj;
        ((Integer) obj2).intValue();
        // subject carries the second Function0 here. All five callbacks share one type, so
        // reordering constructor parameters without updating this call compiles but passes
        // callbacks to the wrong parameters.
        TermsButtonListKt.TermsButtonList(this.flag, (Function0) secondary, (Function0) subject, (Function0) primary, (Function0) callback, (Function0) extra, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 6:
        Composer composer7 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Reads the fragment's static field only for its side effect of loading the class.
        int marker = BankedEWAOnboardingDebugFragment.marker;
        ((BankedEWAOnboardingDebugFragment) subject).toggleItem((DS) primary, (StringData) secondary, (DSToggleSwitch.State) extra, this.flag, (Function1) callback, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 7:
        Composer composer8 = (Composer) obj;
        ((Integer) obj2).getClass();
        // flag leads the argument list, as in case 5, because this target takes its boolean first.
        SelectFileBottomSheetViewKt.SelectFileBottomSheetContent(this.flag, (String) subject, (Function0) secondary, (Function0) primary, (Function0) callback, (Function0) extra, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 8:
        Composer composer9 = (Composer) obj;
        ((Integer) obj2).intValue();
        // callback and extra are both Function1 and go in that order; exchanging them would
        // compile but swap their behaviour.
        PhotoGridKt.photoGrid((List) subject, (String) primary, this.flag, (Function1) callback, (Function1) extra, (Function0) secondary, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 9:
        Composer composer10 = (Composer) obj;
        ((Integer) obj2).getClass();
        PaystupUploadInputViewKt.PaySchedule((Modifier) subject, this.flag, (PaystubPaySchedule) primary, (String) secondary, (Function1) callback, (Function1) extra, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 10:
        Composer composer11 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The three Function0 values are taken from secondary, primary and extra in that order,
        // mirroring the constructor's parameter list rather than the field names.
        BankAccountScreenKt.BankAccountScreen((LinkedAccountScreenModel.BankAccountScreenModel) subject, (Function1) callback, (Function0) secondary, (Function0) primary, (Function0) extra, this.flag, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
      case 11:
        Composer composer12 = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PayEarlyBottomSheetKt.PayEarlyBottomSheet((DSSheet.State) subject, (Function0) secondary, (Function0) primary, (Function0) callback, this.flag, (PayNowDetails) extra, composer12, updateChangedFlags);
        return unit;
      case 12:
        Composer composer13 = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StringData stringData = (StringData) primary;
        // Casts to the employer settings HeaderButton; a linked-account HeaderButton stored under
        // id 12 would throw here.
        HeaderButton headerButton = (HeaderButton) callback;
        HeaderButton headerButton2 = (HeaderButton) secondary;
        androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) extra;
        SimplePageKt.SimplePage((DS) subject, stringData, headerButton, headerButton2, this.flag, content, composer13, updateChangedFlags2);
        return unit;
      case 13:
        Composer composer14 = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StringData stringData2 = (StringData) primary;
        // Same shape as case 12 but with the linked-account HeaderButton class.
        com.ralvorio.settings.linkedaccount.compose.HeaderButton headerButton3 = (com.ralvorio.settings.linkedaccount.compose.HeaderButton) callback;
        com.ralvorio.settings.linkedaccount.compose.HeaderButton headerButton4 = (com.ralvorio.settings.linkedaccount.compose.HeaderButton) secondary;
        androidx.compose.runtime.internal.ComposableLambdaImpl content2 = (androidx.compose.runtime.internal.ComposableLambdaImpl) extra;
        LinkedAccountViewKt.ScreenScaffold((DS) subject, stringData2, headerButton3, headerButton4, this.flag, content2, composer14, updateChangedFlags3);
        return unit;
      default:
        // Reached for id 14 and for any unmatched id passed to the DS constructor; in that second
        // case the DS subject fails the List cast below.
        Composer composer15 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The two Function2 values come from primary and extra, apart from the Function0 in
        // secondary and the Function1 in callback.
        FileVaultScreensKt.renderFileList((List) subject, this.flag, (Function2) primary, (Function0) secondary, (Function2) extra, (Function1) callback, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return unit;
    }
  }
}
