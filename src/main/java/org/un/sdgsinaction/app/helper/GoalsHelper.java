/*
 * Supplies the data the goal screens share: the 17 goal colours and round icons, the goal list
 * with each goal's collected flag, and the pie chart that shows those flags as coloured slices.
 * getGoals(boolean) loads goals from preferences or from the bundled JSON asset and marks them
 * against the current event's collected IDs. getColors(ArrayList) and generatePieData then turn
 * that list into slice colours, so the list must be in goal order and hold at least 17 entries.
 * Other methods check single goals, trigger a remote fetch when nothing is cached, and read the
 * minimum goal count from stored mappings.
 */
package org.un.sdgsinaction.app.helper;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.un.sdgsinaction.app.R;
import org.un.sdgsinaction.app.UNGlobalGoalsApplication;
import org.un.sdgsinaction.app.model.goals.Goal;
import org.un.sdgsinaction.app.model.profile.GoalsCollected;
import org.un.sdgsinaction.app.rest.controller.GoalsApiController;

public class GoalsHelper {

    /**
     * the visible foreground color is tinted by this amount (making it darker than the background)
     */
    private static final float GOAL_COLOUR_TINT_VALUE = .29f;
    public static final int TOTAL_GOAL_COUNT = 17;

    /**
     * Array position i holds the background colour resource of goal i + 1, and
     * getColors(ArrayList) depends on that order.
     */
    public static int[] getColors() {
        return new int[] { R.color.background_goal_1, R.color.background_goal_2, R.color.background_goal_3, R.color.background_goal_4, R.color.background_goal_5,
                R.color.background_goal_6, R.color.background_goal_7, R.color.background_goal_8, R.color.background_goal_9, R.color.background_goal_10,
                R.color.background_goal_11, R.color.background_goal_12, R.color.background_goal_13, R.color.background_goal_14, R.color.background_goal_15,
                R.color.background_goal_16, R.color.background_goal_17 };
    }

    public static int getTintColour(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Lowers only the brightness; hue and saturation are unchanged, so a colour with value 0.8
        // comes back with value 0.51.
        hsv[2] = hsv[2] -= GOAL_COLOUR_TINT_VALUE;
        return Color.HSVToColor(hsv);
    }

    /**
     * Zero-based, so index 0 gives goal 1's icon; an index outside 0–16 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getRoundIcon(int index) {
        int[] goals = new int[] { R.drawable.un_1_round, R.drawable.un_2_round, R.drawable.un_3_round, R.drawable.un_4_round, R.drawable.un_5_round,
                R.drawable.un_6_round, R.drawable.un_7_round, R.drawable.un_8_round, R.drawable.un_9_round, R.drawable.un_10_round, R.drawable.un_11_round,
                R.drawable.un_12_round, R.drawable.un_13_round, R.drawable.un_14_round, R.drawable.un_15_round, R.drawable.un_16_round, R.drawable.un_17_round };
        return goals[index];
    }

    /**
     * Uses goals cached in preferences, or else the bundled goals.json asset. Returns null if the
     * asset cannot be read. The collected flags are reset only when a collected record is found.
     * Each flag is then read from that record, whether stored or locally built.
     */
    public static ArrayList<Goal> getGoals(boolean pollForUpdatedGoals) {
        List<Goal> cachedGoals = PreferencesHelper.getGoals(UNGlobalGoalsApplication.getContext());
        ArrayList<Goal> goals = null;
        if (cachedGoals != null) {
            goals = (ArrayList<Goal>) PreferencesHelper.getGoals(UNGlobalGoalsApplication.getContext());
        } else {
            String json;
            try {
                InputStream inputStream = UNGlobalGoalsApplication.getContext().getAssets().open("goals.json");
                // available() gives the asset's length, and the whole asset is read into one
                // buffer of that size.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            Gson gson = new Gson();
            goals = gson.fromJson(json, new TypeToken<ArrayList<Goal>>() {
            }.getType());
        }
        GoalsCollected collected = null;
        // When polling, the stored collected record is used as is; that record may be null, and
        // then the flags are left as loaded.
        if (pollForUpdatedGoals) {
            collected = PreferencesHelper.getGoalsCollected(UNGlobalGoalsApplication.getContext());
        } else if (PreferencesHelper.getSharedUser(UNGlobalGoalsApplication.getContext()) != null) {
            // Without polling, a record is built locally from the signed-in user's collected list
            // and filed under the current event ID, so the loop below finds it under the same ID.
            collected = new GoalsCollected();
            collected.getEventGoalsForEventId(PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext()))
                    .setGoalsCollected(PreferencesHelper.getSharedUser(UNGlobalGoalsApplication.getContext()).getGoalsCollected());
        }
        if (collected != null) {
            int eventId = PreferencesHelper.getCurrentEventId(UNGlobalGoalsApplication.getContext());
            for (Goal goal : goals) {
                // Matching is by goal ID, not by position in the list.
                if (collected.getGoalsCollectedForEventId(eventId).contains(goal.getId())) {
                    goal.setCollected(true);
                } else {
                    goal.setCollected(false);
                }
            }
        }

        return goals;
    }

    public static PieData generatePieData(ArrayList<Goal> goals, boolean selectFirstEntry) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Each of the 17 slices gets the same value of 2, so every slice spans 1/17 of the circle
        // and only its colour varies.
        for (int i = 0; i < GoalsHelper.TOTAL_GOAL_COUNT; i++) {
            entries.add(new PieEntry(2));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(getColors(goals));
        dataSet.setSliceSpace(2);
        // Transparent, zero-size value text keeps the numbers off the slices.
        dataSet.setValueTextColor(Color.TRANSPARENT);
        dataSet.setValueTextSize(0);

        // These wider gaps and the white stroke are set on the whole data set, so they apply to
        // every slice.
        if (selectFirstEntry) {
            dataSet.setSliceSpace(4f);
            dataSet.setSliceStrokeWidth(1f);
            dataSet.setSliceStrokeColor(ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.white));
        }

        return new PieData(dataSet);
    }

    /**
     * Matches by position, so goals.get(i) must be goal i + 1. A collected goal takes its own
     * colour and any other takes the default roundel colour; a list shorter than 17 throws
     * IndexOutOfBoundsException.
     */
    public static int[] getColors(ArrayList<Goal> goals) {
        int[] colorCodes = new int[TOTAL_GOAL_COUNT];

        for (int i = 0; i < getColors().length; i++) {
            if (goals.get(i).isCollected()) {
                colorCodes[i] = ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), getColors()[i]);
            } else {
                colorCodes[i] = ContextCompat.getColor(UNGlobalGoalsApplication.getContext(), R.color.default_roundel_color);
            }
        }
        return colorCodes;
    }

    /**
     * Returns false when no collected record is stored.
     */
    public static boolean isGoalCollected(int goalId, int eventId) {
        GoalsCollected goals = PreferencesHelper.getGoalsCollected(UNGlobalGoalsApplication.getContext());
        if (goals != null) {
            List<Integer> collectedGoalIds = goals.getGoalsCollectedForEventId(eventId);
            return collectedGoalIds.contains(goalId);
        }
        return false;
    }

    /**
     * A stored list that is empty counts as not cached.
     */
    public static boolean areGoalsCached() {
        List<Goal> cachedGoals = PreferencesHelper.getGoals(UNGlobalGoalsApplication.getContext());
        if (cachedGoals != null && !cachedGoals.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Starts a remote fetch only when there are no cached goals; otherwise it does nothing.
     */
    public static void getGoals() {
        if (!areGoalsCached()) {
            GoalsApiController.getGoals();
        }
    }

    public static int getMinGoalCount() {
        // Uses the minimum goal count from the stored mappings, or all 17 goals when no mappings
        // are stored.
        return PreferencesHelper.getMappings(UNGlobalGoalsApplication.getContext()) != null ? PreferencesHelper.getMappings(UNGlobalGoalsApplication.getContext()).getMinGoalCount() : TOTAL_GOAL_COUNT;
    }
}
