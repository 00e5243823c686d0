/*
 * Exposes product data as flows. One chain fetches product signals from the home API and maps them
 * to healths, and two derived state flows split the shared all-products stream into enrolled and
 * ineligible type sets. The health chain fetches once at start, then refetches when a user-state
 * event invalidates home state, subject to a throttle keyed on the last successful fetch time.
 * Each state flow starts eagerly in the injected scope with Loading as its first value.
 */
package com.ralvorio.data.product.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.UserStateEventRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.di.ProductDataScope
import com.ralvorio.data.product.mappers.ProductSignalResponseMapper
import com.ralvorio.data.product.models.ProductHealths
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.sources.AllProductsRepository
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.util.extensions.toTry
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Each instance holds one upstream collection per flow, and the getters hand out those same flows.
 */
@ProductDataScope
internal class ProductRepositoryImpl @Inject constructor(
    private val api: HomeApi,
    private val signalMapper: ProductSignalResponseMapper,
    allProductsRepo: AllProductsRepository,

    private val userStateEventRepo: UserStateEventRepository,
    scope: CoroutineScope,
    private val clockProvider: ClockProvider
) : ProductRepository {

    companion object {
        /**
         * Throttle window: an invalidating event is dropped if the last successful fetch was at
         * most this many milliseconds ago.
         */
        const val MIN_REFRESH_INTERVAL_MS = 1000L
        const val ZERO_FLAG = 0
    }

    // Timestamp of the last ACCEPTED success.
    // Used to detect rapid-fire duplicate events.
    private val lastSuccessTime = AtomicLong(ZERO_FLAG.toLong())

    // The Enrollment Engine (StateFlow)
    private val _enrolledProductHealths: StateFlow<Loadable<ProductHealths>> = flow {
        // Send the initial fetch immediately
        emitAll(fetchProductHealths())
        // After the first fetch completes, events are collected, and flatMapLatest cancels any
        // fetch still running when a newer accepted event arrives.
        emitAll(userStateEventRepo.getUserStateEvents()
            .filter { event ->
                val currentState = _enrolledProductHealths.value
                // A refetch happens only when state is settled and either the last attempt failed
                // or the window has passed. For example, with a last success at 10,000 ms, an
                // event at 10,800 gives 800 and is dropped, while one at 11,200 gives 1,200 and
                // passes.
                event.isHomeStateInvalidated &&
                        // Ensure we ignore the event if we are still loading or transitions
                        currentState !is Loadable.Initial &&
                        currentState !is Loadable.Loading &&
                        (currentState is Result.Failure ||
                                clockProvider.now().millis() - lastSuccessTime.get() > MIN_REFRESH_INTERVAL_MS)
            }
            .flatMapLatest { fetchProductHealths() })
    }
        .stateIn(scope, SharingStarted.Eagerly, Loadable.Loading())

    private val _allProducts: Flow<Loadable<Products>> = allProductsRepo.products

    // Public Products State (Derived)
    private val loadableProducts: StateFlow<Loadable<EnrolledProducts>> = _allProducts
        .map<Loadable<Products>, Loadable<EnrolledProducts>> { loadable ->
            when (loadable) {
                is Loadable.Initial -> Loadable.Initial()
                is Loadable.Loading -> Loadable.Loading()
                is Result.Failure -> Result.Failure(loadable.error)
                is Result.Success -> {
                    // The set removes duplicate types, so two enrolled entries of one type yield
                    // one member, and an empty product list yields an empty set.
                    val enrolled: Try<EnrolledProducts> = try {
                        val enrolledProducts = loadable.data.products.filter {
                            it.status == ProductStatus.Enrolled
                        }.map { it.type }.toSet()
                        Try.Success(EnrolledProducts(enrolledProducts))
                    } catch (e: Throwable) {
                        // Foreign errors are wrapped so the failure always carries an RalvorioException
                        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
                    }
                    enrolled.toResult()
                }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, Loadable.Loading())

    /**
     * Mirrors loadableProducts but keeps Ineligible products; Initial, Loading and Failure pass
     * through, and only Success is filtered.
     */
    private val statusState: StateFlow<Loadable<IneligibleProducts>> = _allProducts
        .map<Loadable<Products>, Loadable<IneligibleProducts>> { loadable ->
            when (loadable) {
                is Loadable.Initial -> Loadable.Initial()
                is Loadable.Loading -> Loadable.Loading()
                is Result.Failure -> Result.Failure(loadable.error)
                is Result.Success -> {
                    val ineligible: Try<IneligibleProducts> = try {
                        val ineligibleProducts = loadable.data.products.filter {
                            it.status == ProductStatus.Ineligible
                        }.map { it.type }.toSet()
                        Try.Success(IneligibleProducts(ineligibleProducts))
                    } catch (e: Throwable) {
                        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
                    }
                    ineligible.toResult()
                }
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, Loadable.Loading())

    // Signal Products State (Raw API Data)
    private val enrollmentState: StateFlow<Loadable<ProductHealths>> =
        _enrolledProductHealths

    // The Fetcher Logic
    private fun fetchProductHealths(): Flow<Loadable<ProductHealths>> = flow {
        // Emitting Loading first makes the event filter reject further events until this fetch
        // settles.
        emit(Loadable.Loading())

        val result = api.getProductSignals().toTry().map {
            signalMapper.toProductHealths(it)
        }.toResult()

        // Only successes reset the throttle time, so after a failure the next invalidating event
        // refetches at once.
        if (result is Result.Success) {
            lastSuccessTime.set(clockProvider.now().millis())
        }
        emit(result)
    }

    /**
     * Returns the upstream flow itself rather than a state flow, so each collector subscribes to
     * the source directly.
     */
    override fun getProducts(): Flow<Loadable<Products>>  {
        return _allProducts

    }

    override fun getStatusState(): StateFlow<Loadable<IneligibleProducts>> {
        return statusState
    }

    override fun getLoadableProducts(): StateFlow<Loadable<EnrolledProducts>> {
        return loadableProducts
    }

    /**
     * This is the same instance as _enrolledProductHealths, and collecting it starts no fetch
     * because the chain already runs eagerly.
     */
    override fun getEnrollmentState(): StateFlow<Loadable<ProductHealths>> {
        return enrollmentState
    }


}
