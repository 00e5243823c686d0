/*
 * Holds the Dagger Provider that the assisted factory implementation reads to obtain the analytics
 * dependency for each new details view model.
 */
package com.ralvorio.creditmonitoring.hardinquiries.details;

import dagger.internal.Provider;

public final class HardInquiryDetailsViewModel_Factory {
    public final Provider provider;

    public HardInquiryDetailsViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
