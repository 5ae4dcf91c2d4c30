package com.taltedex.international.utils.network;

import android.content.Context;

import com.taltedex.international.R;
import com.taltedex.international.common.ui.LoadingDialog;
import com.taltedex.international.utils.network.model.DataItem;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base data manager for retrofit requests and responses.
 *
 * @param <T> Type of the output data.
 */
public abstract class BaseDataManager<T> implements DataLoadingSubject{

    /**
     * Loading dialog shown while a request is in flight.
     */
    private final LoadingDialog loading;

    /**
     * These prefs also supply the API service through getApi().
     */
    private final HorsemanPrefs horsemanPrefs;

    /** Loading call back list */
    private List<DataLoadingSubject.DataLoadingCallbacks> loadingCallbacks;

    /** Number of requests currently in flight; incremented when one starts, decremented when it finishes. */
    private AtomicInteger loadingCount = new AtomicInteger(0);

    /**
     * The dialog and prefs are built from this context, and the dialog lives as long as this
     * manager.
     */
    public BaseDataManager(Context context) {
        this.loading = new LoadingDialog(context);
        loading.setMessage(R.string.loading);
        this.horsemanPrefs = HorsemanPrefs.get(context);
    }

    @Override
    public boolean isDataLoading() {
        return loadingCount.get() > 0;
    }

    @Override
    public void registerCallback(DataLoadingSubject.DataLoadingCallbacks callbacks) {
        // The list is created on first registration; null means no callbacks, and both dispatch
        // methods handle that.
        if (loadingCallbacks == null) {
            loadingCallbacks = new ArrayList<>();
        }
        // Duplicates are allowed, so registering twice means two calls per event.
        loadingCallbacks.add(callbacks);
    }

    @Override
    public void unregisterCallback(DataLoadingSubject.DataLoadingCallbacks callbacks) {
        if (loadingCallbacks != null && loadingCallbacks.contains(callbacks)) {
            // This removes only the first matching entry, so a duplicate registration needs one
            // unregister per add.
            loadingCallbacks.remove(callbacks);
        }
    }

    protected void dispatchLoadingStartedCallbacks() {
        if (loadingCallbacks != null && !loadingCallbacks.isEmpty()) {
            // Callbacks must not register or unregister during dispatch, because that changes the
            // list being iterated.
            for (DataLoadingSubject.DataLoadingCallbacks cb : loadingCallbacks) {
                cb.dataStartedLoading();
            }
        }
    }

    protected void dispatchLoadingFinishedCallbacks() {
        if (loadingCallbacks != null && !loadingCallbacks.isEmpty()) {
            for (DataLoadingSubject.DataLoadingCallbacks cb : loadingCallbacks) {
                cb.dataFinishedLoading();
            }
        }
    }

    /**
     * Call loadStarted() for every network request, paired with {@link #loadFinished()},
     * since network requests happen asynchronously.
     */
    protected void loadStarted() {
        // The dialog shows on every start, but callbacks fire only when the count goes from 0 to
        // 1. With two overlapping requests, started fires once.
        loading.show();
        if (loadingCount.getAndIncrement() == 0) {
            dispatchLoadingStartedCallbacks();
        }
    }

    protected void loadFinished() {
        // The dialog is dismissed and finished fires only when the count returns to 0. Every
        // loadFinished must pair with an earlier loadStarted.
        if (loadingCount.decrementAndGet() == 0) {
            loading.dismiss();
            dispatchLoadingFinishedCallbacks();
        }
    }

    /**
     * This tags each item with its page in place; an empty list does nothing.
     */
    protected static void setPage(List<? extends DataItem> items, int page) {
        for (DataItem item : items) {
            item.page = page;
        }
    }

    /**
     * @return Prefs for login
     */
    public HorsemanPrefs getHorsemanPrefs() {
        return horsemanPrefs;
    }

    /**
     * @return API
     */
    public APIService getApi() {
        // The service is not cached here; each call asks the prefs.
        return horsemanPrefs.getApi();
    }

    /**
     * Called with the data loaded by a request.
     *
     * @param data the loaded data
     */
    public abstract void onDataLoaded(T data);

}
