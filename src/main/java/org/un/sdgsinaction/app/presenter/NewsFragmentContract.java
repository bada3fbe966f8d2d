/*
 * Defines the view and presenter roles for the news list fragment: a paged list split into regular
 * and featured items, single-item details, like and share counts, and saving state across
 * recreation.
 */
package org.un.sdgsinaction.app.presenter;

import android.os.Bundle;

import java.util.List;

import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.news.News;

public class NewsFragmentContract {

    public interface View extends BaseErrorAlertingContract.View {

        /**
         * hasLoadMore tells the view whether another page can still be requested.
         */
        void showNews(List<News> newsList, List<News> featuredList, boolean hasLoadMore);

        void showNews(News news);

        void showRefreshing(boolean isRefreshing);

        void getNextPage();
    }

    public interface Presenter extends BaseContract.Presenter {

        void getNews(boolean isRefresh, List<Goal> selectedGoalsFilter, String ordering, String language, int prefLanguageOnly);

        void getNews(int newsId);

        void updateLikedStatus(int newsId, boolean isLiked);

        void updateSharedStatus(int newsId);

        void onSaveInstanceState(Bundle bundle);

        void onRestoreInstanceState(Bundle bundle);

        boolean wasRestored();

        void completeRestore();

    }
}
