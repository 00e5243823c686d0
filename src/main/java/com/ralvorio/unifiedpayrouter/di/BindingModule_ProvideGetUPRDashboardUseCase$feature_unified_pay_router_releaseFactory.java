/*
 * Assembles GetUPRDashboardUseCase from four dependencies, each resolved from its own provider and
 * passed to BindingModule in a fixed order: a UnifiedPayRouterRepo, a BankIconRepository, a
 * GetRalvoRioCardStateUseCase and a CardConfigRepository. The factory keeps only the four
 * providers and caches nothing, so every get() resolves all four again and calls the module once.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory implements Factory<GetUPRDashboardUseCase> {
   /**
    * The four provider fields match the module parameters one to one; swapping two constructor
    * arguments would still compile but fail with ClassCastException at the casts in get().
    */
   private final Provider repoProvider;
   private final Provider bankIconRepositoryProvider;
   private final Provider getRalvoRioCardStateUseCaseProvider;
   private final Provider cardConfigRepositoryProvider;

   public BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory(Provider repoProvider, Provider bankIconRepositoryProvider, Provider getRalvoRioCardStateUseCaseProvider, Provider cardConfigRepositoryProvider) {
      this.repoProvider = repoProvider;
      this.bankIconRepositoryProvider = bankIconRepositoryProvider;
      this.getRalvoRioCardStateUseCaseProvider = getRalvoRioCardStateUseCaseProvider;
      this.cardConfigRepositoryProvider = cardConfigRepositoryProvider;
   }

   @Override
   public GetUPRDashboardUseCase get() {
      // Java evaluates arguments left to right, so the providers are asked in the order repo, bank
      // icons, card state, card config; if one throws, the later ones are not called and no use
      // case is built.
      return provideGetUPRDashboardUseCase$feature_unified_pay_router_release((UnifiedPayRouterRepo)this.repoProvider.get(), (BankIconRepository)this.bankIconRepositoryProvider.get(), (GetRalvoRioCardStateUseCase)this.getRalvoRioCardStateUseCaseProvider.get(), (CardConfigRepository)this.cardConfigRepositoryProvider.get());
   }

   public static BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory create(Provider repoProvider, Provider bankIconRepositoryProvider, Provider getRalvoRioCardStateUseCaseProvider, Provider cardConfigRepositoryProvider) {
      // Passes the providers through unchanged, in the order the constructor expects.
      return new BindingModule_ProvideGetUPRDashboardUseCase$feature_unified_pay_router_releaseFactory(repoProvider, bankIconRepositoryProvider, getRalvoRioCardStateUseCaseProvider, cardConfigRepositoryProvider);
   }

   public static GetUPRDashboardUseCase provideGetUPRDashboardUseCase$feature_unified_pay_router_release(UnifiedPayRouterRepo repo, BankIconRepository bankIconRepository, GetRalvoRioCardStateUseCase getRalvoRioCardStateUseCase, CardConfigRepository cardConfigRepository) {
      GetUPRDashboardUseCase useCase = BindingModule.INSTANCE.provideGetUPRDashboardUseCase$feature_unified_pay_router_release(repo, bankIconRepository, getRalvoRioCardStateUseCase, cardConfigRepository);
      Preconditions.checkNotNullFromProvides(useCase);
      return useCase;
   }
}
