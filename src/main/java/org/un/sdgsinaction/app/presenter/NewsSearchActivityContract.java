/*
 * Defines the view and presenter roles for the news search screen: keyword search with paging,
 * opening one result, and showing errors.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.un.sdgsinaction.app.model.news.News;

public class NewsSearchActivityContract {

    public interface View extends BaseContract.View {

        void showSearchResults(List<News> searchResults, boolean hasLoadMore);

        void showNews(News news);

        void showError(String error);

        void getNextPage();
    }

    public interface Presenter extends BaseContract.Presenter {

        void searchNews(boolean isRefresh, String keywordFilter);

        void showNews(int newsId);
    }
}
