/*
 * Stand-in for zendesk.support.HelpCenterProvider of the Zendesk Support SDK, which no registry
 * serves. The help centre lives on the vendor's server, which is never reached here, so every call
 * reports to its callback that it is not connected.
 */
package zendesk.support;

import com.zendesk.service.NotConnectedError;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class HelpCenterProvider {

    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        notConnected(callback);
    }

    public void listArticlesFlat(ListArticleQuery query, ZendeskCallback<List<FlatArticle>> callback) {
        notConnected(callback);
    }

    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        notConnected(callback);
    }

    public void upvoteArticle(Long articleId, ZendeskCallback<ArticleVote> callback) {
        notConnected(callback);
    }

    public void downvoteArticle(Long articleId, ZendeskCallback<ArticleVote> callback) {
        notConnected(callback);
    }

    static void notConnected(ZendeskCallback<?> callback) {
        if (callback != null) {
            callback.onError(new NotConnectedError("Zendesk Support"));
        }
    }
}
