/*
 * Gson reads the goal id and the beacon object here; a missing beacon object leaves getBeacon
 * returning null.
 */
package org.un.sdgsinaction.app.model.ar;

import com.google.gson.annotations.SerializedName;

/**
 * Ties a goal to the beacon that collects it; goal id 0 marks an activation beacon.
 */
public class Mapping {

    @SerializedName("goal_id")
    private int goalId;
    @SerializedName("beacon")
    private Beacon beacon;

    public int getGoalId() {
        return goalId;
    }

    public Beacon getBeacon() {
        return beacon;
    }

    /**
     * The nested class is static, so Gson can create it without an outer Mapping instance.
     */
    public static class Beacon {

        @SerializedName("uuid")
        private String uuid;
        /**
         * Major and minor are parsed as double, so a JSON integer such as 5 reads as 5.0. Callers
         * comparing them with integer values must convert them.
         */
        @SerializedName("major")
        private double major;
        @SerializedName("minor")
        private double minor;

        public String getUuid() {
            return uuid;
        }

        public double getMajor() {
            return major;
        }

        public double getMinor() {
            return minor;
        }
    }
}
