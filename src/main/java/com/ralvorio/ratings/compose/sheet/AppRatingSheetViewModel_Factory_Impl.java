/*
 * Implements the sheet view model's Factory interface. Each create call fetches a repository and a
 * manager from the delegate's providers and combines them with the prompt configuration and rating
 * supplied by the caller.
 */
package com.ralvorio.ratings.compose.sheet;

import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.data.AppRatingRepository;
import com.ralvorio.ratings.models.AppRatingPromptConfiguration;

public final class AppRatingSheetViewModel_Factory_Impl implements AppRatingSheetViewModel.Factory {
  public final AppRatingSheetViewModel_Factory delegateFactory;

  public AppRatingSheetViewModel_Factory_Impl(AppRatingSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AppRatingSheetViewModel create(AppRatingPromptConfiguration promptConfiguration,
      Integer rating) {
    AppRatingSheetViewModel_Factory factory = delegateFactory;
    // Both providers are queried on every create call rather than once, so each view model
    // receives whatever instances the providers return at that moment.
    AppRatingRepository repository = (AppRatingRepository) factory.repositoryProvider.get();
    AppRatingManager manager = (AppRatingManager) factory.managerProvider.get();
    // The rating is an Integer and is passed on unchanged, including when it is null.
    return new AppRatingSheetViewModel(promptConfiguration, rating, repository, manager);
  }
}
