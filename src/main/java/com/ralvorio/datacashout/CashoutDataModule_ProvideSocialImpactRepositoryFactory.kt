/*
 * Builds a SocialImpactArticleRepository for Dagger from four injected providers plus a fixed
 * clock, and separately holds a set of drawable resource IDs in its companion object. Each call to
 * get() pulls one value from every provider in turn, constructs a repository from them, and passes
 * the result through Dagger's not-null check before returning it. The companion fields take no
 * part in that construction.
 */
package com.ralvorio.datacashout

import com.landemex.R
import com.ralvorio.core.time.systemPstClockProvider
import com.ralvorio.datacashout.socialimpact.SocialImpactArticleRepository
import com.ralvorio.datacashout.socialimpact.SocialImpactArticlesDataSource
import com.ralvorio.datacashout.socialimpact.SocialImpactConfigVars
import com.ralvorio.datacashout.socialimpact.SocialImpactSharedPrefs
import com.ralvorio.platform.services.logger.LoggerManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashoutDataModule_ProvideSocialImpactRepositoryFactory(
    @JvmField public val socialImpactConfigVarsProvider: Provider<SocialImpactConfigVars>,
    @JvmField public val loggerManagerProvider: Provider<LoggerManager>,
    @JvmField public val socialImpactArticlesDataSourceProvider: Provider<SocialImpactArticlesDataSource>,
    @JvmField public val sharedPrefsProvider: Provider<SocialImpactSharedPrefs>
) : Factory<SocialImpactArticleRepository> {
    /**
     * Returns a new repository on every call because nothing is cached here, so any
     * single-instance behaviour has to come from the component that owns this factory.
     */
    public override fun get(): SocialImpactArticleRepository {
        val vars = socialImpactConfigVarsProvider.get()
        val log = loggerManagerProvider.get()
        val dataSource = socialImpactArticlesDataSourceProvider.get()
        val prefs = sharedPrefsProvider.get()
        // The clock is the top-level systemPstClockProvider rather than an injected provider, so
        // it cannot be swapped through this factory's constructor. checkNotNullFromProvides throws
        // if the construction yields null.
        return Preconditions.checkNotNullFromProvides(SocialImpactArticleRepository(vars,
                log, dataSource, prefs, systemPstClockProvider))
    }

    public companion object {
        @JvmField public var bank_transaction_upload_complete_image: Int = R.drawable.bank_transaction_upload_complete_image
        @JvmField public var bank_transaction_upload_info_image: Int = R.drawable.bank_transaction_upload_info_image
        @JvmField public var ic_alert_close: Int = R.drawable.ic_alert_close
        @JvmField public var ic_alert_toast_error: Int = R.drawable.ic_alert_toast_error
        @JvmField public var ic_calendar_icon: Int = R.drawable.ic_calendar_icon
        @JvmField public var ic_close: Int = R.drawable.ic_close
        @JvmField public var ic_complete_step: Int = R.drawable.ic_complete_step
        @JvmField public var ic_current_step: Int = R.drawable.ic_current_step
        @JvmField public var ic_delete: Int = R.drawable.ic_delete
        @JvmField public var ic_delete_image: Int = R.drawable.ic_delete_image
        @JvmField public var ic_disabled_step: Int = R.drawable.ic_disabled_step
        @JvmField public var ic_list_checkmark: Int = R.drawable.ic_list_checkmark
        @JvmField public var ic_paystub_header_left_icon: Int = R.drawable.ic_paystub_header_left_icon
        @JvmField public var ic_plus: Int = R.drawable.ic_plus
        @JvmField public var ic_progress_dot_active: Int = R.drawable.ic_progress_dot_active
        @JvmField public var ic_progress_dot_inactive: Int = R.drawable.ic_progress_dot_inactive
        @JvmField public var ic_timesheet_clock: Int = R.drawable.ic_timesheet_clock
        @JvmField public var paystub_example_1: Int = R.drawable.paystub_example_1
        @JvmField public var paystub_example_2: Int = R.drawable.paystub_example_2
        @JvmField public var paystub_example_3: Int = R.drawable.paystub_example_3
        @JvmField public var paystub_example_4: Int = R.drawable.paystub_example_4
        @JvmField public var paystub_upload_complete_image: Int = R.drawable.paystub_upload_complete_image
        @JvmField public var timesheet_example: Int = R.drawable.timesheet_example
    }
}
