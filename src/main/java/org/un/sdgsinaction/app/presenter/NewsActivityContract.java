/*
 * Declares the news detail contract. The presenter builds detail rows, toggles likes, records
 * shares and refreshes by id. The view renders those rows, the like state, the updated news and
 * the share text.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.un.sdgsinaction.app.model.news.News;

public class NewsActivityContract {
    public interface View extends BaseContract.View {
        void showNewsDetails(List<Object> objects);
        void showError(String message);
        void updateNewsLiked(boolean isLiked);
        void updateNews(News news);
        /**
         * The presenter passes null for newsImageUrl when the news has no featured gallery item.
         */
        void showNewsShareInfo(String newsTitle, String newsDetails, String hashtags, String newsImageUrl);
    }

    public interface Presenter extends BaseContract.Presenter {
        void getNewsDetails();
        void getNewsShareInfo();
        boolean getNewsIsLiked();
        void likeNews();
        void newsShared();
        void refreshNews(int newsId);
    }
}
