/*
 * Assembles the subscriptions dependency graph by hand from two parent components. The Builder
 * collects a config-vars component and a home-data component, build() refuses to proceed unless
 * both were set, and the resulting implementation answers each view-model getter by pulling config
 * objects and the home repository from those parents. Nothing is cached: every getter call builds
 * a new view model and re-reads its dependencies from the parents. Both setters must be called
 * before build().
 */
package com.ralvorio.subscriptions.di;

import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutActivity;
import com.ralvorio.subscriptions.recurringtransferout.RecurringTransferOutViewModel;
import com.ralvorio.subscriptions.recurringtransferout.calendar.ChosenDateFormatterUseCase;
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarViewModel;
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashOutWheelViewModel;
import com.ralvorio.subscriptions.recurringtransferout.summary.RtoSummaryViewModel;
import dagger.internal.Preconditions;

public final class DaggerSubscriptionsComponent {

  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerSubscriptionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private LibConfigVarsComponent libConfigVarsComponent;
    private HomeDataComponent homeDataComponent;

    private Builder() {
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      // Dereferencing the argument makes a null fail with NullPointerException at this setter
      // instead of later during build().
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public SubscriptionsComponent build() {
      // Throws IllegalStateException if the matching setter was never called; the config component
      // is checked before the home-data one.
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      return new SubscriptionsComponentImpl(libConfigVarsComponent, homeDataComponent);
    }
  }

  public static final class SubscriptionsComponentImpl implements SubscriptionsComponent {

    private final LibConfigVarsComponent libConfigVarsComponent;

    private final HomeDataComponent homeDataComponent;

    private final SubscriptionsComponentImpl subscriptionsComponentImpl = this;

    /**
     * Holds the two parent components for the lifetime of this graph; every getter reads from them
     * on demand.
     */
    public SubscriptionsComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        HomeDataComponent homeDataComponentParam) {
      this.libConfigVarsComponent = libConfigVarsComponentParam;
      this.homeDataComponent = homeDataComponentParam;
    }

    @Override
    public void inject(RecurringTransferOutActivity activity) {
    }

    @Override
    public RecurringTransferOutViewModel getRecurringTransferOutViewModel() {
      // Needs no dependencies, so each call simply returns a new instance.
      return new RecurringTransferOutViewModel();
    }

    @Override
    public RtoCalendarViewModel getRtoCalendarViewModel() {
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      // Fails with NullPointerException if the parent's provision method returned null, since the
      // view model takes this value as a required dependency.
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      // The date formatter is created fresh per call, so calendar view models never share one.
      return new RtoCalendarViewModel(subscriptionV2ConfigVars, new ChosenDateFormatterUseCase());
    }

    @Override
    public RtoCashOutWheelViewModel getRtoCashOutWheelViewModel() {
      // Dependencies are fetched and null-checked one at a time in constructor order, so the first
      // null from a parent stops construction before the later ones are read.
      MinimumCashOutWheelAmountConfigVars minimumCashOutWheelAmountConfigVars = libConfigVarsComponent.getMinimumCashOutWheelAmountConfigVars();
      Preconditions.checkNotNullFromComponent(minimumCashOutWheelAmountConfigVars);
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      HomeRepository homeRepository = homeDataComponent.getHomeRepository();
      Preconditions.checkNotNullFromComponent(homeRepository);
      return new RtoCashOutWheelViewModel(minimumCashOutWheelAmountConfigVars, subscriptionV2ConfigVars, homeRepository);
    }

    @Override
    public RtoSummaryViewModel getRtoSummaryViewModel() {
      // Re-fetched from the parent on each call, so this gets whatever instance the parent returns
      // at that moment.
      SubscriptionV2ConfigVars subscriptionV2ConfigVars = libConfigVarsComponent.getSubscriptionV2ConfigVars();
      Preconditions.checkNotNullFromComponent(subscriptionV2ConfigVars);
      return new RtoSummaryViewModel(subscriptionV2ConfigVars);
    }
  }
}
