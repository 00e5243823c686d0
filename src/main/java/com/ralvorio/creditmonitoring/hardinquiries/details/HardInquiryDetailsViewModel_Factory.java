package com.ralvorio.creditmonitoring.hardinquiries.details;

import dagger.internal.d;

public final class HardInquiryDetailsViewModel_Factory {
    public final d provider;

    /**
     * Keeps the provider that HardInquiryDetailsViewModel_Factory_Impl reads on every create call.
     */
    public HardInquiryDetailsViewModel_Factory(d provider) {
        this.provider = provider;
    }
}
