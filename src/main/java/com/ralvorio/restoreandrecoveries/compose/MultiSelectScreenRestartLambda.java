/*
 * Holds every argument of one RestoreAndRecoveriesMultiSelectScreen call so that Compose can
 * replay the call when it restarts the group. The constructor copies the screen's data, selection
 * state, pay-early models, callbacks, two slot lambdas and three flag words into final fields. The
 * runtime calls invoke with a Composer and an Integer. invoke passes the stored values back
 * unchanged, except the two changed-flag words, which it refreshes first. No field changes after
 * construction, so every restart replays the same arguments.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.restoreandrecoveries.data.PayEarlyBottomSheet;
import com.ralvorio.restoreandrecoveries.data.PayEarlyErrorModal;
import com.ralvorio.restoreandrecoveries.data.PayNowDetails;
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesDataState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the multi-select screen with its captured arguments when Compose restarts the group.
public final class MultiSelectScreenRestartLambda implements Function2 {
  public final RestoreAndRecoveriesDataState dataState;
  public final Set selectedIds;
  public final String screenTitle;
  public final boolean isSelectionMode;
  public final boolean isEnabled;
  public final PayNowDetails payNowDetails;
  public final PayEarlyErrorModal payEarlyErrorModal;
  public final PayEarlyBottomSheet payEarlyBottomSheet;
  public final kotlin.jvm.functions.Function0 onBackClick;
  public final Function1 onItemSelected;
  public final kotlin.jvm.functions.Function0 onConfirm;
  public final Function1 onSelectionChanged;
  public final kotlin.jvm.functions.Function0 onPayNowClick;
  public final kotlin.jvm.functions.Function0 onRetryClick;
  public final Function1 onAccountSelected;
  public final kotlin.jvm.functions.Function0 onCloseClick;
  public final Function2 headerContent;
  public final Function2 bottomContent;
  /**
   * Two changed-flag words are kept because the screen's eighteen parameters do not fit the
   * per-parameter bits of a single int.
   */
  public final int changedFlags;
  public final int changedFlags1;
  /**
   * Default-argument mask, passed through unchanged on every restart.
   */
  public final int defaultFlags;

  public MultiSelectScreenRestartLambda(RestoreAndRecoveriesDataState dataState, Set selectedIds, String screenTitle, boolean isSelectionMode, boolean isEnabled, PayNowDetails payNowDetails, PayEarlyErrorModal payEarlyErrorModal, PayEarlyBottomSheet payEarlyBottomSheet, kotlin.jvm.functions.Function0 onBackClick, Function1 onItemSelected, kotlin.jvm.functions.Function0 onConfirm, Function1 onSelectionChanged, kotlin.jvm.functions.Function0 onPayNowClick, kotlin.jvm.functions.Function0 onRetryClick, Function1 onAccountSelected, kotlin.jvm.functions.Function0 onCloseClick, Function2 headerContent, Function2 bottomContent, int changedFlags, int changedFlags1, int defaultFlags) {
    this.dataState = dataState;
    this.selectedIds = selectedIds;
    this.screenTitle = screenTitle;
    this.isSelectionMode = isSelectionMode;
    this.isEnabled = isEnabled;
    this.payNowDetails = payNowDetails;
    this.payEarlyErrorModal = payEarlyErrorModal;
    this.payEarlyBottomSheet = payEarlyBottomSheet;
    this.onBackClick = onBackClick;
    this.onItemSelected = onItemSelected;
    this.onConfirm = onConfirm;
    this.onSelectionChanged = onSelectionChanged;
    this.onPayNowClick = onPayNowClick;
    this.onRetryClick = onRetryClick;
    this.onAccountSelected = onAccountSelected;
    this.onCloseClick = onCloseClick;
    this.headerContent = headerContent;
    this.bottomContent = bottomContent;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    // Bit 0 is set on the first word before updateChangedFlags, so a stored 6 becomes 7. The
    // second word goes through without it, so only the first word carries that bit.
    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    RestoreAndRecoveriesMultiSelectScreenKt.RestoreAndRecoveriesMultiSelectScreen(this.dataState, this.selectedIds, this.screenTitle, this.isSelectionMode, this.isEnabled, this.payNowDetails, this.payEarlyErrorModal, this.payEarlyBottomSheet, this.onBackClick, this.onItemSelected, this.onConfirm, this.onSelectionChanged, this.onPayNowClick, this.onRetryClick, this.onAccountSelected, this.onCloseClick, this.headerContent, this.bottomContent, composer, updatedChanged, updatedChanged1, this.defaultFlags);
    // Returns Unit because Function2 must return an object and the screen call produces nothing.
    return Unit.INSTANCE;
  }
}
