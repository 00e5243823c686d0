/*
 * Assembles the list of ResolutionStage objects from the LCM, short-link and Adjust link handlers,
 * each drawn from its own provider and passed to DeepLinkModule.INSTANCE. That list is the input
 * type the UnifiedUriResolver factory in this package takes. The module method decides which
 * handlers go into the list and in what order. This factory only supplies the handlers and checks
 * that the returned list is not null.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ResolutionStage;
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler;
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler;
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class DeepLinkModule_ProvideUnifiedResolutionStagesFactory implements Factory {
  private final Provider lcmLinkHandlerProvider;

  private final Provider shortLinkHandlerProvider;

  private final Provider adjustLinkHandlerProvider;

  public DeepLinkModule_ProvideUnifiedResolutionStagesFactory(
      Provider lcmLinkHandlerProvider, Provider shortLinkHandlerProvider,
      Provider adjustLinkHandlerProvider) {
    this.lcmLinkHandlerProvider = lcmLinkHandlerProvider;
    this.shortLinkHandlerProvider = shortLinkHandlerProvider;
    this.adjustLinkHandlerProvider = adjustLinkHandlerProvider;
  }

  public static DeepLinkModule_ProvideUnifiedResolutionStagesFactory create(
      Provider lcmLinkHandlerProvider, Provider shortLinkHandlerProvider,
      Provider adjustLinkHandlerProvider) {
    return new DeepLinkModule_ProvideUnifiedResolutionStagesFactory(lcmLinkHandlerProvider, shortLinkHandlerProvider, adjustLinkHandlerProvider);
  }

  @Override
  public List<ResolutionStage> get() {
    // Arguments are fetched in the order LCM, short link, Adjust, matching the module method's
    // parameters. The order of stages in the list is set by the module, not by this call.
    return provideUnifiedResolutionStages((LcmLinkHandler) lcmLinkHandlerProvider.get(), (ShortLinkHandler) shortLinkHandlerProvider.get(), (AdjustLinkHandler) adjustLinkHandlerProvider.get());
  }

  public static List<ResolutionStage> provideUnifiedResolutionStages(LcmLinkHandler lcmLinkHandler,
      ShortLinkHandler shortLinkHandler, AdjustLinkHandler adjustLinkHandler) {
    List<ResolutionStage> stages = DeepLinkModule.INSTANCE.provideUnifiedResolutionStages(lcmLinkHandler, shortLinkHandler, adjustLinkHandler);
    // Only the list reference is checked, so a non-null list that is empty or holds null entries
    // passes.
    Preconditions.checkNotNullFromProvides(stages);
    return stages;
  }
}
