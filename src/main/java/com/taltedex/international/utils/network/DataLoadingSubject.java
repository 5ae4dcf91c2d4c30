package com.taltedex.international.utils.network;

/**
 * After an object implement this interface that means others can controller
 * the display of loading dialog.
 */
public interface DataLoadingSubject {

    /**
     * True while loading is in progress.
     */
    boolean isDataLoading();

    void registerCallback(DataLoadingCallbacks callbacks);

    void unregisterCallback(DataLoadingCallbacks callbacks);

    /** Classes that wish to be notified when the data is loading should implement this interface */
    interface DataLoadingCallbacks {
        /**
         * Implementations may merge overlapping requests into one started and finished pair.
         */
        void dataStartedLoading();

        void dataFinishedLoading();
    }

}
