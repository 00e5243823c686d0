/*
 * Builds a HomeCategoryViewModelFactory from the earn, grow and manage category view models
 * through HomeModule.provideHomeCategoryViewModelFactory. The constructor and create() store one
 * provider per view model. On each call, get() resolves earn, then grow, then manage, and forwards
 * them to the static provide method. That method throws NullPointerException if the module returns
 * null, so injection sites always receive a factory.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.categorized.domain.viewmodel.EarnCategoryViewModel;
import com.ralvorio.home.categorized.domain.viewmodel.GrowCategoryViewModel;
import com.ralvorio.home.categorized.domain.viewmodel.HomeCategoryViewModelFactory;
import com.ralvorio.home.categorized.domain.viewmodel.ManageCategoryViewModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeCategoryViewModelFactoryFactory implements Factory<HomeCategoryViewModelFactory> {
  // Each view-model provider is resolved once per get() call, so a second get() receives whatever
  // these providers return at that time.
  private final Provider<EarnCategoryViewModel> earnCategoryViewModelProvider;

  private final Provider<GrowCategoryViewModel> growCategoryViewModelProvider;

  private final Provider<ManageCategoryViewModel> manageCategoryViewModelProvider;

  public HomeModule_ProvideHomeCategoryViewModelFactoryFactory(
      Provider<EarnCategoryViewModel> earnCategoryViewModelProvider,
      Provider<GrowCategoryViewModel> growCategoryViewModelProvider,
      Provider<ManageCategoryViewModel> manageCategoryViewModelProvider) {
    this.earnCategoryViewModelProvider = earnCategoryViewModelProvider;
    this.growCategoryViewModelProvider = growCategoryViewModelProvider;
    this.manageCategoryViewModelProvider = manageCategoryViewModelProvider;
  }

  @Override
  public HomeCategoryViewModelFactory get() {
    // If any view-model provider throws, the later ones are not resolved and no
    // HomeCategoryViewModelFactory is created.
    return provideHomeCategoryViewModelFactory(earnCategoryViewModelProvider.get(), growCategoryViewModelProvider.get(), manageCategoryViewModelProvider.get());
  }

  public static HomeModule_ProvideHomeCategoryViewModelFactoryFactory create(
      Provider<EarnCategoryViewModel> earnCategoryViewModelProvider,
      Provider<GrowCategoryViewModel> growCategoryViewModelProvider,
      Provider<ManageCategoryViewModel> manageCategoryViewModelProvider) {
    return new HomeModule_ProvideHomeCategoryViewModelFactoryFactory(earnCategoryViewModelProvider, growCategoryViewModelProvider, manageCategoryViewModelProvider);
  }

  // Static so that callers with already-built view models can skip the factory object; it passes
  // the three on in the same order.
  public static HomeCategoryViewModelFactory provideHomeCategoryViewModelFactory(
      EarnCategoryViewModel earnCategoryViewModel, GrowCategoryViewModel growCategoryViewModel,
      ManageCategoryViewModel manageCategoryViewModel) {
    HomeCategoryViewModelFactory factory = HomeModule.INSTANCE.provideHomeCategoryViewModelFactory(earnCategoryViewModel, growCategoryViewModel, manageCategoryViewModel);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
