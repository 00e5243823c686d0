/*
 * Bundles three debug-screen callbacks behind one Function0 and picks the body by actionId. Ids 0
 * and 1 expect a PromotionCrossSellDebugFragment: 0 shows the loading overlay and starts the view
 * model's active-promo coroutine, and 1 triggers back navigation. Any other id expects a
 * PromotionDebugFragment and returns a StateFlow rather than Unit.
 */
package com.ralvorio.promotions.presentation.ui.debug;

import androidx.datastore.core.t;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.core.Loadable;
import com.ralvorio.ui.util.AHLoadingFragmentControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Runs one of the debug fragments' actions, selected by {@code actionId}.
 */
public final class PromotionDebugActions implements Function0 {
  public final int actionId;
  public final Fragment fragment;

  /**
   * The fragment's runtime type must match the branch that actionId selects, because each branch
   * casts it; a mismatch throws ClassCastException when invoke runs.
   */
  public PromotionDebugActions(Fragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Fragment fragment = this.fragment;
    switch (actionId) {
      case 0:
        {
          PromotionCrossSellDebugFragment crossSellFragment = (PromotionCrossSellDebugFragment) fragment;
          AHLoadingFragmentControllerKt.showLoading(crossSellFragment, null, false, 7);
          int stable = PromotionCrossSellDebugFragment.$stable;
          PromotionCrossSellDebugViewModel viewModel = (PromotionCrossSellDebugViewModel) crossSellFragment.viewModel$delegate.getValue();
          // The coroutine runs in the view model's viewModelScope, so it is cancelled when the
          // view model is cleared, not when the fragment's view is destroyed.
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionCrossSellDebugViewModel$launchActivePromo$1(viewModel, null));
          return unit;
        }
      case 1:
        ((PromotionCrossSellDebugFragment) fragment).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return unit;
      default:
        {
          int stable = PromotionDebugFragment.$stable;
          PromotionDebugFragment debugFragment;
          PromotionDebugFragment$flow$2$1 flowBlock = new PromotionDebugFragment$flow$2$1(debugFragment = (PromotionDebugFragment) fragment,
              null);
          // With SharingStarted.Lazily, the upstream flow starts only when the first subscriber
          // arrives and then stays active for the fragment's lifecycle scope; until it emits,
          // subscribers see Loadable.Loading.
          return FlowKt.stateIn(new t(flowBlock), LifecycleOwnerKt.getLifecycleScope(debugFragment), SharingStarted.Companion.getLazily(), new Loadable.Loading());
        }
    }
  }
}
