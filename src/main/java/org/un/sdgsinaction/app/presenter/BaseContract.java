/*
 * Paging constants and the base presenter and view interfaces that the screen contracts extend.
 */
package org.un.sdgsinaction.app.presenter;

public class BaseContract {
    /**
     * Request methods send only while the page number is above this value.
     */
    public static final int ALL_PAGES_LOADED = -1;
    public static final int PAGE_START = 1;

    public interface Presenter {
        void registerEventBus();
        void unregisterEventBus();
    }

    public interface View {
        void showProgress(boolean show);
        void showMessage(boolean show);
    }
}
