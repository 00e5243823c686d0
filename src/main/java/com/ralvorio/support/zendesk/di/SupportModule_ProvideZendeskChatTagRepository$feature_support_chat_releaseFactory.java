/*
 * Builds the ZendeskChatTagRepository from nine dependencies: a Context, several shared-preference
 * stores, a JSON serializer and a login-attempt use case. The factory holds one provider per
 * dependency. Each get() resolves all nine, casts them to their types and passes them to the
 * static provide method, which forwards them to SupportModule and rejects a null result. The
 * static method can also be called directly with ready-made values, which skips the providers.
 */
package com.ralvorio.support.zendesk.di;

import android.content.Context;

import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportModule_ProvideZendeskChatTagRepository$feature_support_chat_releaseFactory implements Factory {
    /**
     * Fields are declared alphabetically, but the constructor fills them in a different order, and
     * the constructor's parameter order is what binds each provider to its dependency.
     */
    private final Provider cardPrefsProvider;
    private final Provider contextProvider;
    private final Provider ralvorioExpressSharedPrefsProvider;
    private final Provider getLoginAttemptProvider;
    private final Provider homeSharedPrefsProvider;
    private final Provider onboardingSharedPrefsProvider;
    private final Provider serializerProvider;
    private final Provider sharedPrefsRepositoryProvider;
    private final Provider userModelPrefsProvider;

    /**
     * Wiring is by position: c is the context, followed in order by user model prefs, serializer,
     * shared prefs repository, home prefs, express prefs, card prefs, onboarding prefs and the
     * login-attempt use case. All parameters share the raw Provider type, so swapping two still
     * compiles and only fails at get() with a ClassCastException.
     */
    public SupportModule_ProvideZendeskChatTagRepository$feature_support_chat_releaseFactory(Provider c, Provider c2, Provider c3, Provider c4, Provider c5, Provider c6, Provider c7, Provider c8, Provider c9) {
        this.contextProvider = c;
        this.userModelPrefsProvider = c2;
        this.serializerProvider = c3;
        this.sharedPrefsRepositoryProvider = c4;
        this.homeSharedPrefsProvider = c5;
        this.ralvorioExpressSharedPrefsProvider = c6;
        this.cardPrefsProvider = c7;
        this.onboardingSharedPrefsProvider = c8;
        this.getLoginAttemptProvider = c9;
    }

    @Override
    public ZendeskChatTagRepository get() {
        // Every call re-reads all nine providers before building, and nothing is cached here, so
        // each get() goes back to the module with whatever the providers currently return.
        return provideZendeskChatTagRepository$feature_support_chat_release((Context) this.contextProvider.get(), (UserModelPrefs) this.userModelPrefsProvider.get(), (JsonSerializer) this.serializerProvider.get(), (SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (HomeSharedPrefs) this.homeSharedPrefsProvider.get(), (RalvorioExpressSharedPrefs) this.ralvorioExpressSharedPrefsProvider.get(), (MutableCardSharedPrefs) this.cardPrefsProvider.get(), (OnboardingSharedPrefs) this.onboardingSharedPrefsProvider.get(), (GetLoginAttemptUseCase) this.getLoginAttemptProvider.get());
    }

    /**
     * Takes the same nine providers in the same order as the constructor and returns a new factory
     * each time.
     */
    public static SupportModule_ProvideZendeskChatTagRepository$feature_support_chat_releaseFactory create(Provider c, Provider c2, Provider c3, Provider c4, Provider c5, Provider c6, Provider c7, Provider c8, Provider c9) {
        return new SupportModule_ProvideZendeskChatTagRepository$feature_support_chat_releaseFactory(c, c2, c3, c4, c5, c6, c7, c8, c9);
    }

    public static ZendeskChatTagRepository provideZendeskChatTagRepository$feature_support_chat_release(Context context, UserModelPrefs userModelPrefs, JsonSerializer jsonSerializer, SharedPrefsRepository sharedPrefsRepository, HomeSharedPrefs homeSharedPrefs, RalvorioExpressSharedPrefs ralvorioExpressSharedPrefs, MutableCardSharedPrefs mutableCardSharedPrefs, OnboardingSharedPrefs onboardingSharedPrefs, GetLoginAttemptUseCase getLoginAttemptUseCase) {
        ZendeskChatTagRepository provideZendeskChatTagRepository$feature_support_chat_release = SupportModule.INSTANCE.provideZendeskChatTagRepository$feature_support_chat_release(context, userModelPrefs, jsonSerializer, sharedPrefsRepository, homeSharedPrefs, ralvorioExpressSharedPrefs, mutableCardSharedPrefs, onboardingSharedPrefs, getLoginAttemptUseCase);
        // A null repository from the module throws here, at injection time, and is never handed
        // on.
        Preconditions.checkNotNullFromProvides(provideZendeskChatTagRepository$feature_support_chat_release);
        return provideZendeskChatTagRepository$feature_support_chat_release;
    }
}
