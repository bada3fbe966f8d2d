/*
 * Holder for the title row of an action detail, set field by field. The goal and user lists are
 * stored by reference, so later changes the caller makes to those lists show through here. Both
 * lists are null until set, and both counts start at 0.
 */
package org.un.sdgsinaction.app.model.detail;

import java.util.List;

import org.un.sdgsinaction.app.model.auth.User;
import org.un.sdgsinaction.app.model.goals.Goal;

/**
 * The action title row: title, creator, goals, joined users and counts.
 */
public class DetailActionTitle {

    private String title;
    private User creator;
    /**
     * The setter keeps the caller's list, not a copy, and getGoals returns that same list.
     */
    private List<Goal> goals;
    private List<User> joinedUsers;
    /**
     * Counts are plain ints that start at 0 and take whatever value the setter is given.
     */
    private int likeCount;
    private int shareCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public List<Goal> getGoals() {
        return goals;
    }

    public void setGoals(List<Goal> goals) {
        this.goals = goals;
    }

    public List<User> getJoinedUsers() {
        return joinedUsers;
    }

    public void setJoinedUsers(List<User> joinedUsers) {
        this.joinedUsers = joinedUsers;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
