/*
 * Assigns this device to a variant of each hardcoded A/B test, saves that variant in shared
 * preferences under a per-test key, and reports new assignments to the page-visit service. On
 * construction every test in the map is assigned. The ones that got a newly written variant and
 * are still running are joined into one request, which is sent from a coroutine. After a test's
 * end time, getAssignment returns variant 0.
 */
package com.landemex.util

import com.landemex.tracking.AHTracking
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.PageVisitedRequest
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.security.SecureRandom

class HardcodedABTests {
	/**
	 * This is declared before the map and init block so it exists when init calls assign, which
	 * draws a bucket from it; scope must likewise exist before init reports.
	 */
	protected val rand = SecureRandom()
	
	private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
	
	/**
	 * The single entry puts all SEED buckets in the first variant, so a random assignment always
	 * gives 0.
	 */
	private val testNamesToTests = hashMapOf<String, ATest>().apply {
		this[SIGNUP_PHONE] = ATest(
			SIGNUP_PHONE,
			SIGNUP_PHONE,
			SEED,
			0,
			0,
			0,
			kMARCH_03_2020
		)
	}
	
	val mapOfTestsGivenTestName : Map<String, ATest>
		get() = testNamesToTests
	
	init {
		// The && runs assign on every test before checking isRunning; only tests that had no
		// stored variant are reported.
		val testsToReport = testNamesToTests.toList().filter { test ->
			test.second.assign() && test.second.isRunning()
		}.map { test ->
			test.second
		}
		
		reportTestAssignmentsToService(testsToReport)
	}
	
	fun getTestGivenName(name: String): ATest? {
		return testNamesToTests[name]
	}
	
	inner class ATest(
		private var testName: String,
		val pageVisitTag: String,
		private val variantAPerMillis: Int,
		private val variantBPerMillis: Int,
		private val variantCPerMillis: Int,
		private val variantDPerMillis: Int,
		private val testEndTimestamp1970: Long
	) {
		private var whichVariantIsDefault = 0
		private var whichVariantAreWeAssignedTo = -1
		
		val variantControlPercents = variantAPerMillis / SEED.toDouble()
		val variantBPercents = variantBPerMillis / SEED.toDouble()
		val variantCPercents = variantCPerMillis / SEED.toDouble()
		val variantDPercents = variantDPerMillis / SEED.toDouble()
		
		/**
		 * While the test is running this returns the loaded or drawn variant, which stays -1 until
		 * assign has run.
		 */
		fun getAssignment(): Int {
			return if (!isRunning()) { // IF YOU'RE NOT HARDCODING THIS TEST THEN TAKE THIS OUT
				Timber.d("Test has expired: %s", testName)
				whichVariantIsDefault
			} else {
				whichVariantAreWeAssignedTo
			}
		}
		
		fun isRunning(): Boolean {
			return System.currentTimeMillis() < testEndTimestamp1970
		}
		
		/**
		 * The default argument calls assignRandomly before the stored value is read, so a bucket
		 * is drawn even when a saved variant then replaces it. A stored -1 means no variant is
		 * saved, and force overwrites a saved one. Returns true only when a value is written.
		 */
		fun assign(
			value: Int = assignRandomly(),
			force: Boolean = false
		): Boolean {
			val key = "landingtest.$testName"
			val variant = SharedPrefsRepositories.getInstance().getInt(key, -1)
			if (!(variant == -1 || force)) {
				whichVariantAreWeAssignedTo = variant
				Timber.d("Loaded Assignment for test $testName: $variant")
				return false
			}
			whichVariantAreWeAssignedTo = value
			SharedPrefsRepositories.getInstance().putInt(key, value)
			Timber.d("Generated Assignment for test $testName: $whichVariantAreWeAssignedTo")
			return true
		}
		
		/**
		 * Weights stack in order: with weights 500, 300, 200 and 0, buckets 0–499 give 0, 500–799
		 * give 1 and 800–999 give 2. A bucket past the weight sum is logged and keeps the current
		 * assignment.
		 */
		private fun assignRandomly(): Int {
			val bucket = randomBucket(SEED)
			whichVariantAreWeAssignedTo = when {
				bucket < variantAPerMillis -> 0
				bucket < variantAPerMillis + variantBPerMillis -> 1
				bucket < variantAPerMillis + variantBPerMillis + variantCPerMillis -> 2
				bucket < variantAPerMillis + variantBPerMillis + variantCPerMillis + variantDPerMillis -> 3
				else -> {
					AHTracking.logEvent("logging.landingtestsystem.bucketfailure")
					whichVariantAreWeAssignedTo
				}
			}
			
			return whichVariantAreWeAssignedTo
		}
		
		protected fun randomBucket(maxBuckets: Int): Int {
			val random = rand.nextInt(maxBuckets)
			Timber.d("randomBucket: %s", random)
			return random
		}
	}
	
	private fun reportTestAssignmentsToService(testsToReport: List<ATest>) {
		if (testsToReport.isEmpty()) return
		
		// This gives, for example, "tag=0,tag2=1".
		val testPagesJoined =
			testsToReport.joinToString(",") { "${it.pageVisitTag}=${it.getAssignment()}" }
		
		val request = PageVisitedRequest(testPagesJoined)
		// A response that is neither Success nor Error leaves the failure flag unchanged.
		scope.launch {
			val response =
				ApiModule.getNativeApi().updatePageVisitTable(request)
			if (response is ApiResponse.Success) {
				Timber.d("onResponse")
				SharedPrefsRepositories.getInstance().putBoolean(FAILED_TO_REPORT_KEY, false)
			} else if (response is ApiResponse.Error) {
				Timber.d("onErrorResponse")
				SharedPrefsRepositories.getInstance().putBoolean(FAILED_TO_REPORT_KEY, true)
			}
		}
	}
	
	companion object {
		private const val kMARCH_03_2020 = 1583215200000L
		
		/**
		 * This is the bucket count for randomBucket and the divisor that turns per-mille weights
		 * into fractions.
		 */
		private const val SEED = 1000
		
		private const val FAILED_TO_REPORT_KEY = "landingtest.failedToReport"
		
		// this is the name of the webpage tracked in the page_visits table
		const val SIGNUP_PHONE = "ACT-E16 (PhoneSignup)"
		
	}
}
