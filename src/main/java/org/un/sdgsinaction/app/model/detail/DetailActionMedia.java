/*
 * Plain holder for one action's media row, filled by setters and read by getters, with no parsing
 * or parcelling of its own. The dates and the week days are kept as the strings they were given,
 * and nothing here checks or parses them. The repeat rule is split into a numeric size and a type
 * string. Until they are set, the gallery and the strings are null and both ints are 0.
 */
package org.un.sdgsinaction.app.model.detail;

import org.un.sdgsinaction.app.model.Gallery;

/**
 * The action media row: the featured item, dates, repeat rule, location and approval status.
 */
public class DetailActionMedia {

    /**
     * A null gallery means no featured item has been set for the row.
     */
    private Gallery gallery;
    private String actionDate;
    private String endDate;
    private String location;
    /**
     * The approval status stays 0 when it is never set, so callers cannot tell an unset value from
     * a real status of 0.
     */
    private int approvalStatus;
    /**
     * The size and the type describe the repeat rule only together, and the size is 0 until it is
     * set.
     */
    private int repeatIntervalSize;
    private String repeatIntervalType;
    private String weekDays;

    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public int getRepeatIntervalSize() {
        return repeatIntervalSize;
    }

    public void setRepeatIntervalSize(int repeatIntervalSize) {
        this.repeatIntervalSize = repeatIntervalSize;
    }

    public String getRepeatIntervalType() {
        return repeatIntervalType;
    }

    public void setRepeatIntervalType(String repeatIntervalType) {
        this.repeatIntervalType = repeatIntervalType;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }
}
