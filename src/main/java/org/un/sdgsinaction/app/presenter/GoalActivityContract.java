package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.un.sdgsinaction.app.model.actions.Action;
import org.un.sdgsinaction.app.model.news.News;

public class GoalActivityContract {
    /**
     * Unlike the list presenters, getNews takes the id of one news item from the caller instead of
     * keeping paging state.
     */
    public interface Presenter extends BaseContract.Presenter {
        void getGoalDetails();
        int getGoalColour();
        void getNews(int newsId);
        void getAction(int id);
        void getGoalShareInfo();
        void goalShared();
        boolean getGoalIsLiked();
        void likeGoal();
    }

    public interface View extends BaseContract.View {
        /**
         * details mixes item types as Object. updatedPos is an Integer, not an int, so null can be
         * passed.
         */
        void showGoalDetails(List<Object> details, Integer updatedPos);
        void showNews(News news);
        void showError(String message);
        void showAction(Action action);
        void showGoalShareInfo(String goalShareCopyText, String goalShareText, String goalShareImageUrl, String goalShareUrl);
        void updateGoalLike(boolean isLiked);
    }
}
