/*
 * Stand-in for zendesk.support.HelpCenterSearch of the Zendesk Support SDK, which no registry
 * serves: a help-centre search query.
 */
package zendesk.support;

public class HelpCenterSearch {
    private final String query;

    private HelpCenterSearch(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static class Builder {
        private String query;

        public Builder withQuery(String query) {
            this.query = query;
            return this;
        }

        public HelpCenterSearch build() {
            return new HelpCenterSearch(query);
        }
    }
}
