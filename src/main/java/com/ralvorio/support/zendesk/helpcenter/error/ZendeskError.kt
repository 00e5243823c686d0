/*
 * Closed set of help-center failures thrown as Throwable; each carries an optional reason, except
 * the null-provider singleton, which passes null.
 */
package com.ralvorio.support.zendesk.helpcenter.error

sealed class ZendeskError(val reason: String?) : Throwable() {
    object NullHelpCenterProviderError : ZendeskError(null)
    class SearchError(reason: String?) : ZendeskError(reason)
    class ArticleError(reason: String?) : ZendeskError(reason)
    class UpVoteError(reason: String?) : ZendeskError(reason)
    class DownVoteError(reason: String?) : ZendeskError(reason)
    class FetchError(reason: String?) : ZendeskError(reason)
}
