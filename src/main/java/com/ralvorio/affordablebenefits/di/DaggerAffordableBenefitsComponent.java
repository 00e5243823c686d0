/*
 * Builds the affordable-benefits component. builder() returns a Builder, which must be given a
 * MarketplaceDataComponent before build() creates an AffordableBenefitsComponentImpl from it.
 */
package com.ralvorio.affordablebenefits.di;

import com.ralvorio.data.marketplace.di.MarketplaceDataComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerAffordableBenefitsComponent {
  private DaggerAffordableBenefitsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MarketplaceDataComponent marketplaceDataComponent;

    private Builder() {
    }

    public Builder marketplaceDataComponent(MarketplaceDataComponent marketplaceDataComponent) {
      // Rejects null at once with a NullPointerException, so the check in build fails only when
      // this setter was never called.
      this.marketplaceDataComponent = Objects.requireNonNull(marketplaceDataComponent);
      return this;
    }

    public AffordableBenefitsComponent build() {
      // Throws IllegalStateException naming MarketplaceDataComponent if it was not set.
      Preconditions.checkBuilderRequirement(marketplaceDataComponent, MarketplaceDataComponent.class);
      return new AffordableBenefitsComponentImpl(marketplaceDataComponent);
    }
  }

  public static final class AffordableBenefitsComponentImpl implements AffordableBenefitsComponent {
    private final AffordableBenefitsComponentImpl affordableBenefitsComponentImpl = this;

    public AffordableBenefitsComponentImpl(MarketplaceDataComponent marketplaceDataComponent) {
    }
  }
}
