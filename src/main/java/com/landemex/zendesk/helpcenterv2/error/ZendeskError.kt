/*
 * Sealed Throwable cases for help-center failures; reason is null for the provider case, nullable
 * for fetch and search, and required for voting and article cases.
 */
package com.landemex.zendesk.helpcenterv2.error

sealed class ZendeskError(val reason: String? = null) : Throwable() {
    object NullHelpCenterProviderError : ZendeskError()
    class FetchError(reason: String?) : ZendeskError(reason = reason)
    class SearchError(reason: String?) : ZendeskError(reason = reason)
    class UpVoteError(reason: String) : ZendeskError(reason = reason)
    class DownVoteError(reason: String) : ZendeskError(reason = reason)
    class ArticleError(reason: String) : ZendeskError(reason = reason)
}
