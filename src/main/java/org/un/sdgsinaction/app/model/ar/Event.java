/*
 * Holds one event as Gson decodes it from JSON: an id, start and end strings, a minimum goal
 * count, a name and a list of Mapping entries. Start and end have getters only, while id, minimum
 * goal count and mappings can also be replaced. The mappings list starts empty, so it is not null
 * when the JSON leaves that key out.
 */
package org.un.sdgsinaction.app.model.ar;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Event {

    @SerializedName("id")
    private int eventId;

    @SerializedName("start")
    private String start;

    @SerializedName("end")
    private String end;

    @SerializedName("min_goal_count")
    private int minGoalCount;

    @SerializedName("name")
    private String name;

    @SerializedName("mappings")
    private List<Mapping> mappings = new ArrayList<>();

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public List<Mapping> getMappings() {
        return mappings;
    }

    public void setMappings(List<Mapping> mappings) {
        this.mappings = mappings;
    }

    public int getMinGoalCount() {
        return minGoalCount;
    }

    public void setMinGoalCount(int minGoalCount) {
        this.minGoalCount = minGoalCount;
    }
}
