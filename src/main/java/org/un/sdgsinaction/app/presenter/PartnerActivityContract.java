/*
 * Defines the partner detail screen: the view shows a mixed item list, a single news story, and
 * share text with subject, body and link.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.un.sdgsinaction.app.model.news.News;

public class PartnerActivityContract {

    public interface View extends BaseContract.View {

        void showPartnerDetails(List<Object> items);

        void showNews(News news);

        void showPartnerShareInfo(String subject, String body, String url);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getPartnerDetails();

        void getNews(int newsId);

        void getPartnerShareInfo();
    }
}
