package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.news.News;

/**
 * Wraps one News item as a detail row.
 */
public class DetailNews {

    private News news;

    public News getNews() {
        return news;
    }

    public void setNews(News news) {
        this.news = news;
    }
}
