package com.cysania.alrarel2.mvp.commons;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.cysania.alrarel2.di.components.AppComponent;
import com.cysania.alrarel2.di.components.ServiceComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * The application. Minimal for now: the members the core calls. The Hilt graph
 * (Hilt_AlrarelApp, its generated component) and the start-up work join with the start issue.
 */
public class AlrarelApp extends Application {

    public static Context context;

    /** The old Dagger graphs, for the classes that still inject through them. */
    public static AppComponent appComponent;

    public static ServiceComponent serviceComponent;

    @Inject
    @Named("base")
    Retrofit retrofit;

    private static boolean customLocationSessionStarted;

    private AppCompatActivity currentActivity;

    public static Context getContext() {
        return context;
    }

    /** Whether the user picked a location by hand during this run of the app. */
    public static boolean isCustomLocationSessionStarted() {
        return customLocationSessionStarted;
    }

    public static void setCustomLocationSessionStarted(boolean started) {
        customLocationSessionStarted = started;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    /** Fetches the remote config and activates it for the next reads (MainActivity, on create). */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /** Whether the current activity shows a fragment of the given class name. */
    public boolean isCurrentFragmentIs(String className) {
        if (currentActivity == null) return false;
        for (androidx.fragment.app.Fragment fragment : currentActivity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getName().equals(className)) return true;
            for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child.getClass().getName().equals(className)) return true;
            }
        }
        return false;
    }
}
