/*
 * Dagger component that wires the savings v2 feature from two upstream data components. A Builder
 * collects the onboarding and savings data components, and build refuses to proceed unless both
 * were supplied. The resulting component keeps no cached use cases. Each navigation getter call
 * constructs a new navigation use case from the enrollment data source and config vars. The
 * statements use case wraps another freshly built navigation use case, so the data flows from the
 * upstream components through the navigation use case into the statements one.
 */
package com.ralvorio.savingsv2.di;

import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCaseImpl;
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCase;
import com.ralvorio.savingsv2.common.usecases.statements.ShouldShowSavingsV2StatementsUseCaseImpl;
import dagger.internal.Preconditions;

public final class DaggerSavingsV2Component {
  private DaggerSavingsV2Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnboardingDataComponent onboardingDataComponent;

    private SavingsV2DataComponent savingsV2DataComponent;

    private Builder() {
    }

    /**
     * Returns the builder for chaining; calling a setter again replaces the value stored earlier.
     */
    public Builder onboardingDataComponent(
        OnboardingDataComponent onboardingDataComponent) {
      // null check
      onboardingDataComponent.getClass();
      this.onboardingDataComponent = onboardingDataComponent;
      return this;
    }

    public Builder savingsV2DataComponent(SavingsV2DataComponent savingsV2DataComponent) {
      // null check
      savingsV2DataComponent.getClass();
      this.savingsV2DataComponent = savingsV2DataComponent;
      return this;
    }

    public SavingsV2Component build() {
      // Both components are required; checkBuilderRequirement throws IllegalStateException naming
      // the missing class if its setter was never called, so no half-wired component is created.
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(savingsV2DataComponent, SavingsV2DataComponent.class);
      return new SavingsV2ComponentImpl(onboardingDataComponent, savingsV2DataComponent);
    }
  }

  public static final class SavingsV2ComponentImpl implements SavingsV2Component {
    private final OnboardingDataComponent onboardingDataComponent;

    private final SavingsV2DataComponent savingsV2DataComponent;

    private final SavingsV2ComponentImpl savingsV2ComponentImpl = this;

    public SavingsV2ComponentImpl(OnboardingDataComponent onboardingDataComponentParam,
        SavingsV2DataComponent savingsV2DataComponentParam) {
      this.onboardingDataComponent = onboardingDataComponentParam;
      this.savingsV2DataComponent = savingsV2DataComponentParam;
    }

    @Override
    public SavingsV2NavigationUseCase getSavingsV2NavigationUseCase() {
      return savingsV2NavigationUseCaseImpl();
    }

    @Override
    public ShouldShowSavingsV2StatementsUseCase getShouldShowSavingsV2StatementsUseCase() {
      return shouldShowSavingsV2StatementsUseCaseImpl();
    }

    /**
     * Queries both upstream components on every call. If either returns null,
     * checkNotNullFromComponent throws NullPointerException instead of letting null reach the use
     * case constructor.
     */
    public SavingsV2NavigationUseCaseImpl savingsV2NavigationUseCaseImpl() {
      ProductEnrollmentDataSource productEnrollmentDataSource =
          onboardingDataComponent.getProductEnrollmentDataSource();
      Preconditions.checkNotNullFromComponent(productEnrollmentDataSource);
      SavingsV2ConfigVars configVars = savingsV2DataComponent.getConfigVars();
      Preconditions.checkNotNullFromComponent(configVars);
      return new SavingsV2NavigationUseCaseImpl(productEnrollmentDataSource, configVars);
    }

    /**
     * Builds its own new navigation use case on each call, so two statements use cases never share
     * a navigation instance.
     */
    public ShouldShowSavingsV2StatementsUseCaseImpl shouldShowSavingsV2StatementsUseCaseImpl() {
      return new ShouldShowSavingsV2StatementsUseCaseImpl(savingsV2NavigationUseCaseImpl());
    }
  }
}
