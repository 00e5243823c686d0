/*
 * Declares a flow data source of ProductEnrollmentResponse, with Void as its first type argument.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentResponse

interface ProductEnrollmentDataSource : FlowDataSource<Void, ProductEnrollmentResponse>
