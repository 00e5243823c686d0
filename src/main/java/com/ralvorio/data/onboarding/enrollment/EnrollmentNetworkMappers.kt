package com.ralvorio.data.onboarding.enrollment

import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain
import com.ralvorio.data.onboarding.enrollment.models.FunnelStepDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentEligibilityDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentWaitlistStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelDomain
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelResponse
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelStatus
import com.ralvorio.network.onboardingexternal.model.WaitlistStatus

fun ProductEnrollmentFunnelResponse.toProductFunnelDomain(): ProductFunnelDomain =
    ProductFunnelDomain(
        funnelDetails = FunnelDetailsDomain(
            totalSteps = funnelDetails.totalSteps,
            completedSteps = funnelDetails.completedSteps,
            steps = funnelDetails.steps.map { step ->
                FunnelStepDomain(
                    name = step.name,
                    mandatory = step.mandatory,
                    skipOnError = step.skipOnError,
                    order = step.order,
                    completed = step.completed,
                    show = step.show
                )
            }
        ),
        name = name,
        status = status?.toProductEnrollmentStatusDomain(),
        waitlistStatus = waitlistStatus?.toProductEnrollmentWaitlistStatusDomain(),
        ineligibleReason = ProductEnrollmentIneligibilityReasonDomain.fromString(ineligibleReason),
        dependencyEligibilities = dependencyEligibilities?.map { eligibility ->
            ProductEnrollmentEligibilityDomain(
                name = eligibility.name,
                ineligibility = ProductEnrollmentIneligibilityReasonDomain.fromString(eligibility.ineligibilityReason)
            )
        }
    )

fun ProductEnrollmentFunnelStatus.toProductEnrollmentStatusDomain(): ProductEnrollmentStatusDomain =
    when (this) {
        ProductEnrollmentFunnelStatus.STARTED -> ProductEnrollmentStatusDomain.Started
        ProductEnrollmentFunnelStatus.COMPLETED -> ProductEnrollmentStatusDomain.Completed
        ProductEnrollmentFunnelStatus.UNENROLLED -> ProductEnrollmentStatusDomain.Unenrolled
        ProductEnrollmentFunnelStatus.INELIGIBLE -> ProductEnrollmentStatusDomain.Ineligible
        ProductEnrollmentFunnelStatus.NEVERENROLLED -> ProductEnrollmentStatusDomain.NeverEnrolled
    }

fun WaitlistStatus.toProductEnrollmentWaitlistStatusDomain(): ProductEnrollmentWaitlistStatusDomain =
    when (this) {
        WaitlistStatus.NEVERWAITLISTED -> ProductEnrollmentWaitlistStatusDomain.NeverWaitlisted
        WaitlistStatus.WAITLISTED -> ProductEnrollmentWaitlistStatusDomain.Waitlisted
        WaitlistStatus.GRADUATED -> ProductEnrollmentWaitlistStatusDomain.Graduated
        WaitlistStatus.BYPASSWAITLIST -> ProductEnrollmentWaitlistStatusDomain.BypassWaitlist
    }
