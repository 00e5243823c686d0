/*
 * Implements the view model's Factory interface: each create call builds a new
 * ActivityDetailViewModel from the detail object it is given.
 */
package com.ralvorio.savingsv2.activitydetail;

public final class ActivityDetailViewModel_Factory_Impl implements ActivityDetailViewModel.Factory {
  public final ActivityDetailViewModel_Factory delegateFactory;

  public ActivityDetailViewModel_Factory_Impl(ActivityDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ActivityDetailViewModel create(ActivityDetailDto chunk) {
    return new ActivityDetailViewModel(chunk);
  }
}
