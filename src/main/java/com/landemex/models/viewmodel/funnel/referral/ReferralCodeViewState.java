/*
 * Immutable snapshot of the referral-code screen, created only through package-visible factories.
 * initialState sets the texts. loadingFrom, skip, validCodeReferralCode and
 * inValidCodeReferralCode each copy the texts from a current state and set the loading, done,
 * error and icon fields for one outcome. Each transition builds a new object, so anyone holding an
 * older state never sees it change.
 */
package com.landemex.models.viewmodel.funnel.referral;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.landemex.R;

public class ReferralCodeViewState {
    /**
     * Every factory uses this icon except inValidCodeReferralCode, which uses the red error
     * drawable.
     */
    @DrawableRes
    private final static int DEFAULT_ICON = R.drawable.valid_icon;
    private final String mScreenTitle;
    private final String mScreenMessage;
    private final String mInputTitle;
    private final String mInputHint;
    private final String mErrorMessage;
    private final boolean mIsInputEnabled;
    /**
     * Null is allowed here from initialState. loadingFrom replaces it with the code the user
     * submitted, and the later states keep that value.
     */
    @Nullable private final String mInputText;
    private final String mButtonText;
    private final String mSkipButtonText;
    private final boolean mIsIconVisible;
    private final boolean mIsLoading;
    @DrawableRes private final int mIconResource;
    /**
     * True only in the states built by skip and validCodeReferralCode. The initial, loading and
     * invalid states all leave it false.
     */
    private final boolean mIsDone;
    /**
     * The error text is carried in every state, so this flag, which only inValidCodeReferralCode
     * sets, is what marks when the text applies.
     */
    private final boolean mHasErrorMessage;

    /**
     * Private, so states come only from the factories below. The last five arguments are icon
     * visible, loading, icon, done and has-error, in that order. Swapping two of the booleans
     * would still compile.
     */
    private ReferralCodeViewState(String screenTitle,
                                  String screenMessage,
                                  String inputTitle,
                                  String inputHint,
                                  String errorMessage,
                                  boolean isInputEnabled,
                                  @Nullable String inputText,
                                  String buttonText,
                                  String skipButtonText,
                                  boolean isIconVisible,
                                  boolean isLoading,
                                  @DrawableRes int iconResource,
                                  boolean isDone,
                                  boolean hasErrorMessage)
    {
        mScreenTitle = screenTitle;
        mScreenMessage = screenMessage;
        mInputTitle = inputTitle;
        mInputHint = inputHint;
        mErrorMessage = errorMessage;
        mIsInputEnabled = isInputEnabled;
        mInputText = inputText;
        mButtonText = buttonText;
        mSkipButtonText = skipButtonText;
        mIsIconVisible = isIconVisible;
        mIsLoading = isLoading;
        mIconResource = iconResource;
        mIsDone = isDone;
        mHasErrorMessage = hasErrorMessage;
    }

    public String getScreenTitle()
    {
        return mScreenTitle;
    }

    public String getScreenMessage()
    {
        return mScreenMessage;
    }

    public String getInputTitle()
    {
        return mInputTitle;
    }

    public String getInputHint()
    {
        return mInputHint;
    }

    public String getErrorMessage()
    {
        return mErrorMessage;
    }

    public boolean isInputEnabled()
    {
        return mIsInputEnabled;
    }

    @Nullable
    public String getInputText()
    {
        return mInputText;
    }

    public String getButtonText()
    {
        return mButtonText;
    }

    public String getSkipButtonText()
    {
        return mSkipButtonText;
    }

    public boolean isIconVisible()
    {
        return mIsIconVisible;
    }

    public boolean isLoading()
    {
        return mIsLoading;
    }

    @DrawableRes
    public int getIconResource()
    {
        return mIconResource;
    }

    public boolean isDone()
    {
        return mIsDone;
    }

    public boolean hasErrorMessage()
    {
        return mHasErrorMessage;
    }

    /**
     * Starts with the icon hidden, not loading, not done, no error, and the default icon, whatever
     * texts are passed in.
     */
    static ReferralCodeViewState initialState(String screenTitle,
                                              String screenMessage,
                                              String inputTitle,
                                              String inputHint,
                                              String errorMessage,
                                              boolean isInputEnabled,
                                              @Nullable String inputText,
                                              String buttonText,
                                              String skipButtonText)
    {
        return new ReferralCodeViewState(screenTitle, screenMessage, inputTitle, inputHint, errorMessage, isInputEnabled,
                                          inputText, buttonText, skipButtonText, false, false, DEFAULT_ICON, false, false);
    }

    /**
     * Keeps the texts, stores inputCode as the input text and turns loading on while clearing the
     * rest. For example, retrying from an invalid state (icon visible, error drawable, has-error
     * true) gives a state with the icon hidden, the default icon, and has-error false.
     */
    static ReferralCodeViewState loadingFrom(ReferralCodeViewState current, String inputCode)
    {
        return new ReferralCodeViewState(current.mScreenTitle, current.mScreenMessage, current.mInputTitle, current.mInputHint, current.mErrorMessage,
                                          current.mIsInputEnabled, inputCode, current.mButtonText, current.mSkipButtonText,
                                          false, true, DEFAULT_ICON, false, false);
    }

    /**
     * Finishes without validation: done is true, loading is off, the icon is hidden, and the
     * current input text is kept.
     */
    static ReferralCodeViewState skip(ReferralCodeViewState current)
    {
        return new ReferralCodeViewState(current.mScreenTitle, current.mScreenMessage, current.mInputTitle, current.mInputHint, current.mErrorMessage,
                current.mIsInputEnabled, current.mInputText, current.mButtonText, current.mSkipButtonText,
                false, false, DEFAULT_ICON, true, false);
    }

    /**
     * Marks completion with the icon shown in its default drawable, done true, and loading and
     * error off.
     */
    static ReferralCodeViewState validCodeReferralCode(ReferralCodeViewState current)
    {
        return new ReferralCodeViewState(current.mScreenTitle, current.mScreenMessage, current.mInputTitle, current.mInputHint, current.mErrorMessage,
                current.mIsInputEnabled, current.mInputText, current.mButtonText, current.mSkipButtonText,
                true, false, DEFAULT_ICON, true, false);
    }

    /**
     * Shows the error drawable and sets has-error, but leaves done false, unlike the valid and
     * skip states.
     */
    static ReferralCodeViewState inValidCodeReferralCode(ReferralCodeViewState current)
    {
        return new ReferralCodeViewState(current.mScreenTitle, current.mScreenMessage, current.mInputTitle, current.mInputHint, current.mErrorMessage,
                current.mIsInputEnabled, current.mInputText, current.mButtonText, current.mSkipButtonText,
                true, false, R.drawable.error_red, false, true);
    }
}
