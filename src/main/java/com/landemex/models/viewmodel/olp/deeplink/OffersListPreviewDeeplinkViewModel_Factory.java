/*
 * Creates OffersListPreviewDeeplinkViewModel instances for Dagger. The constructor stores eleven
 * providers, covering deep links, offer enrollment, logging, several product config-var sources, a
 * marketplace URL use case and a credit monitoring status source. get() takes one value from each
 * provider and passes all eleven, in constructor order, to a new view model. Nothing else is
 * stored, so each get() yields a separate view model, while the providers decide whether its
 * dependencies are shared.
 */
package com.landemex.models.viewmodel.olp.deeplink;

import com.landemex.tracking.OLPDeepLinkLogger;
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.configvars.quickcash.QuickCashConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.promotions.domain.repository.OffersEnrollmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 *
 * A creation Factory for the {@link OffersListPreviewDeeplinkViewModel} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class OffersListPreviewDeeplinkViewModel_Factory implements Factory<OffersListPreviewDeeplinkViewModel> {
  // These are public final fields, assigned only in the constructor and read on every get(). A
  // null provider goes unnoticed until get() dereferences it and throws NullPointerException.
  public final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public final Provider<OffersEnrollmentRepository> offersEnrollmentRepositoryProvider;

  // Supplies the OLPDeepLinkLogger type, which OLPDeepLinkLogger_Factory in this codebase can
  // build from a LoggerManager provider.
  public final Provider<OLPDeepLinkLogger> olpDeepLinkLoggerProvider;

  public final Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider;

  public final Provider<PersonalLoanConfigVars> personalLoanConfigVarsProvider;

  public final Provider<AutoInsuranceConfigVars> autoInsuranceConfigVarsProvider;

  public final Provider<QuickCashConfigVars> quickCashConfigVarsProvider;

  public final Provider<CreditMonitoringConfigVars> creditMonitoringConfigVarsProvider;

  public final Provider<PreviMobileConfigVars> previMobileConfigVarsProvider;

  // Supplies a use case that OLPGetMarketplaceEnrolledUrlUseCase_Factory builds from
  // affordable-benefits and PreviMobile config vars plus a marketplace repository. If it is bound
  // through that factory, the view model sees those two config types twice: directly, through the
  // fields above, and inside the use case.
  public final Provider<OLPGetMarketplaceEnrolledUrlUseCase> olpGetMarketplaceEnrolledUrlUseCaseProvider;

  public final Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider;

  // The parameter order mirrors that of the view model constructor, and get() forwards the values
  // positionally in that same order.
  public OffersListPreviewDeeplinkViewModel_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<OffersEnrollmentRepository> offersEnrollmentRepositoryProvider,
      Provider<OLPDeepLinkLogger> olpDeepLinkLoggerProvider,
      Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider,
      Provider<PersonalLoanConfigVars> personalLoanConfigVarsProvider,
      Provider<AutoInsuranceConfigVars> autoInsuranceConfigVarsProvider,
      Provider<QuickCashConfigVars> quickCashConfigVarsProvider,
      Provider<CreditMonitoringConfigVars> creditMonitoringConfigVarsProvider,
      Provider<PreviMobileConfigVars> previMobileConfigVarsProvider,
      Provider<OLPGetMarketplaceEnrolledUrlUseCase> olpGetMarketplaceEnrolledUrlUseCaseProvider,
      Provider<CreditMonitoringStatusDataSource> creditMonitoringStatusDataSourceProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.offersEnrollmentRepositoryProvider = offersEnrollmentRepositoryProvider;
    this.olpDeepLinkLoggerProvider = olpDeepLinkLoggerProvider;
    this.affordableBenefitsConfigVarsProvider = affordableBenefitsConfigVarsProvider;
    this.personalLoanConfigVarsProvider = personalLoanConfigVarsProvider;
    this.autoInsuranceConfigVarsProvider = autoInsuranceConfigVarsProvider;
    this.quickCashConfigVarsProvider = quickCashConfigVarsProvider;
    this.creditMonitoringConfigVarsProvider = creditMonitoringConfigVarsProvider;
    this.previMobileConfigVarsProvider = previMobileConfigVarsProvider;
    this.olpGetMarketplaceEnrolledUrlUseCaseProvider = olpGetMarketplaceEnrolledUrlUseCaseProvider;
    this.creditMonitoringStatusDataSourceProvider = creditMonitoringStatusDataSourceProvider;
  }

  // Evaluates the eleven providers from left to right. If any provider throws, the providers after
  // it are not called and no view model is created. Each successful call constructs a new view
  // model object.
  @Override
  public OffersListPreviewDeeplinkViewModel get() {
    return new OffersListPreviewDeeplinkViewModel(deepLinkRepositoryProvider.get(), offersEnrollmentRepositoryProvider.get(), olpDeepLinkLoggerProvider.get(), affordableBenefitsConfigVarsProvider.get(), personalLoanConfigVarsProvider.get(), autoInsuranceConfigVarsProvider.get(), quickCashConfigVarsProvider.get(), creditMonitoringConfigVarsProvider.get(), previMobileConfigVarsProvider.get(), olpGetMarketplaceEnrolledUrlUseCaseProvider.get(), creditMonitoringStatusDataSourceProvider.get());
  }
}
