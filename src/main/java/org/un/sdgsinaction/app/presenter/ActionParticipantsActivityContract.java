/*
 * Declares the View and Presenter pair for the participants screen; the view's hasPermission
 * decides whether the device contacts are read.
 */
package org.un.sdgsinaction.app.presenter;

import java.util.List;

import org.json.JSONArray;

public class ActionParticipantsActivityContract {

    public interface View extends BaseContract.View {

        void showActionParticipants(List<Object> actionParticipants);

        boolean hasPermission();

    }

    public interface Presenter {

        void getActionParticipants();

        void setFacebookFriends(JSONArray jsonArray);

    }

}
