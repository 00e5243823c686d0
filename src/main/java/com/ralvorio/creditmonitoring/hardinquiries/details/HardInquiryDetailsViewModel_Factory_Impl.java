/*
 * Implements HardInquiryDetailsViewModel.Factory by joining the caller's detail DTO with an
 * analytics object taken from the delegate's Dagger Provider.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;

public final class HardInquiryDetailsViewModel_Factory_Impl implements HardInquiryDetailsViewModel.Factory {
    public final HardInquiryDetailsViewModel_Factory delegate;

    public HardInquiryDetailsViewModel_Factory_Impl(HardInquiryDetailsViewModel_Factory hardInquiryDetailsViewModel_Factory) {
        this.delegate = hardInquiryDetailsViewModel_Factory;
    }

    /**
     * Builds a new HardInquiryDetailsViewModel for each call. The provider is queried at creation
     * time, and its result is cast to CreditMonitoringAnalytics, so a provider bound to another
     * type fails here.
     */
    @Override // com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel.Factory
    public final HardInquiryDetailsViewModel create(HardInquiriesDetailDto hardInquiriesDetailDto) {
        return new HardInquiryDetailsViewModel(hardInquiriesDetailDto, (CreditMonitoringAnalytics) this.delegate.provider.get());
    }
}
