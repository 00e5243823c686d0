/*
 * Supplies the Earnings feature's repositories, handlers, use cases and small platform wrappers to
 * Dagger, building most of them from parameters that the including component resolves from its
 * modules or dependency components. Because the module is an object, Dagger calls these methods
 * without creating a module instance. None of the methods carries a scope, so each request runs
 * the method again; only the methods that return an object or a top-level value hand back the same
 * instance each time. Dagger orders the calls by what each needs, so ClientStateHandler is built
 * before LocationResultIntentHandler whatever the declaration order.
 */
package com.ralvorio.earnings.di

import android.content.Context
import android.os.Build
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.earnings.configvars.GpsEarningsConfigVarsImpl
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.earnings.info.data.LocationHealthRepository
import com.ralvorio.earnings.info.util.EarningsUtils
import com.ralvorio.earnings.location.LocationResultIntentHandler
import com.ralvorio.earnings.location.ShowAlwaysOnLocationNudgeUseCase
import com.ralvorio.earnings.location.workmanager.ClientStateHandler
import com.ralvorio.earnings.nongps.VersionProvider
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapperImpl
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object EarningsModule {

    @Provides
    fun provideLocationHealthRepository(context: Context): LocationHealthRepository {
        // Passing applicationContext means the repository keeps the application-wide context
        // rather than a possibly short-lived Context handed to the graph.
        return LocationHealthRepository(context.applicationContext)
    }

    @Provides
    fun provideEarningsRepository(
        locationHealthRepository: LocationHealthRepository
    ): EarningsRepository {
        return EarningsRepository(locationHealthRepository)
    }

    @Provides
    fun provideEarningsUseCase(): EarningsUtils {
        // EarningsUtils is a Kotlin object, so this provider hands out that one instance instead
        // of building a new one.
        return EarningsUtils
    }

    @Provides
    fun provideLocationResultIntentHandler(logger: LoggerManager, clientStateHandler: ClientStateHandler): LocationResultIntentHandler {
        return LocationResultIntentHandler(logger, clientStateHandler)
    }

    @Provides
    fun provideClientStateHandler(prefs: SharedPrefsRepository, serializer: JsonSerializer): ClientStateHandler {
        return ClientStateHandler(prefs, serializer)
    }

    @Provides
    fun provideClockProvider(): ClockProvider {
        return defaultClockProvider
    }

    @Provides
    fun provideShowAlwaysOnLocationNudgeUseCase(
        context: Context,
        sensorSharedPrefs: SensorSharedPrefs,
        homeDataSource: HomeRepository,
        clockProvider: ClockProvider,
        onboardingSharedPrefs: OnboardingSharedPrefs,
    ): ShowAlwaysOnLocationNudgeUseCase {
        // GpsEarningsConfigVarsImpl is passed directly instead of being injected, so this use case
        // always gets that object whatever the graph provides.
        return ShowAlwaysOnLocationNudgeUseCase(
            context,
            GpsEarningsConfigVarsImpl,
            sensorSharedPrefs,
            homeDataSource,
            clockProvider,
            onboardingSharedPrefs,
        )
    }

    @Provides
    fun getVersionProvider(): VersionProvider {
        // sdkInt is a getter, so each access through the interface reads Build.VERSION.SDK_INT
        // again.
        return object : VersionProvider {
            override val sdkInt: Int
                get() = Build.VERSION.SDK_INT
        }
    }

    @Provides
    fun provideWorkEmailResponseMapper(
        multiProductConfigVars: MultiProductConfigVars,
    ): WorkEmailResponseMapper {
        return WorkEmailResponseMapperImpl(multiProductConfigVars)
    }

    @Provides
    fun provideTopLevelDomainTypoDetector(): TopLevelDomainTypoDetector {
        return TopLevelDomainTypoDetector
    }
}
