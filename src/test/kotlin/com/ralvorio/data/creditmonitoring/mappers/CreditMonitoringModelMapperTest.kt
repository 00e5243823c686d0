package com.ralvorio.data.creditmonitoring.mappers

import com.ralvorio.network.creditmonitoring.model.StatusResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import com.ralvorio.network.creditmonitoring.model.CreditScore as NetworkCreditScore
import com.ralvorio.network.creditmonitoring.model.CreditScoreDetails as NetworkCreditScoreDetails
import com.ralvorio.network.creditmonitoring.model.CreditScoreRange as NetworkCreditScoreRange
import com.ralvorio.network.creditmonitoring.model.EnrollmentStatus as NetworkEnrollmentStatus
import com.ralvorio.network.creditmonitoring.model.KycStatus as NetworkKycStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason as NetworkFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus as NetworkOnBoardingStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatusDetails as NetworkOnBoardingStatusDetails
import com.ralvorio.network.creditmonitoring.model.OnBoardingStep as NetworkOnBoardingStep

// The credit monitoring status the home navigation and the offers deeplink read: the score's gauge takes its bounds
// from the range (the dashboard falls back to 300..850 only when a bound is missing), and absent sections stay
// null fields inside objects that are always built.
class CreditMonitoringModelMapperTest {

    @Test
    fun statusSectionsAndScoreRangeComeAcrossFieldByField() {
        val response = StatusResponse(
            hidePromoCard = false,
            onBoardingStatusDetails = NetworkOnBoardingStatusDetails(
                NetworkOnBoardingStatus.Failed, NetworkOnBoardingStep.IdVerification, NetworkFailedReason.IdVerificationCoolOff,
            ),
            enrollmentStatus = NetworkEnrollmentStatus.Enrolled,
            kycStatus = NetworkKycStatus.KycSoftFail,
            score = NetworkCreditScoreDetails(
                current = NetworkCreditScore(value = 712, date = "2024-05-01"),
                previous = NetworkCreditScore(value = 698, date = "2024-04-01"),
                range = NetworkCreditScoreRange(max = 850, min = 300),
            ),
        )

        assertEquals(
            CreditMonitoringModel(
                OnBoardingStatusDetails(OnBoardingStatus.Failed, OnBoardingStep.IdVerification, OnBoardingFailedReason.IdVerificationCoolOff),
                enrollmentStatus = EnrollmentStatus.Enrolled,
                kycStatus = KycStatus.KycSoftFail,
                score = CreditScoreDetails(
                    current = CreditScore(value = 712, date = "2024-05-01"),
                    previous = CreditScore(value = 698, date = "2024-04-01"),
                    range = CreditScoreRange(min = 300, max = 850),
                ),
            ),
            response.toCreditMonitoringModel(),
        )
    }

    @Test
    fun absentSectionsGiveNullFieldsNotNullObjects() {
        assertEquals(
            CreditMonitoringModel(
                OnBoardingStatusDetails(null, null, null),
                enrollmentStatus = null,
                kycStatus = null,
                score = CreditScoreDetails(CreditScore(null, null), CreditScore(null, null), CreditScoreRange(null, null)),
            ),
            StatusResponse(hidePromoCard = true).toCreditMonitoringModel(),
        )
    }
}
