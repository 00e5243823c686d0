/*
 * Lets one Function0 class serve three lookups on the user's profile. Each value is read through
 * the filter's userModelPrefs and passed through UserOwnContactFilter.normalize at the moment of
 * invocation, so profile changes made after construction are seen.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

/**
 * Returns one of the user's normalized profile values, chosen by {@code selector}.
 */
public final class UserOwnContactFilterLambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final UserOwnContactFilter filter;

    @Override
    public final Object invoke() {
        // Selector 0 picks the email and 1 picks the first name. Any other value, such as 2 or -1,
        // falls to the last name.
        switch (selector) {
            case 0:
                return UserOwnContactFilter.normalize(filter.userModelPrefs.getEmail());
            case 1:
                return UserOwnContactFilter.normalize(filter.userModelPrefs.getFirstName());
            default:
                return UserOwnContactFilter.normalize(filter.userModelPrefs.getLastName());
        }
    }

    public UserOwnContactFilterLambda(UserOwnContactFilter filter, int selector) {
        this.selector = selector;
        this.filter = filter;
    }
}
