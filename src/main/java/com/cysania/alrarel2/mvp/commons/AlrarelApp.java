package com.cysania.alrarel2.mvp.commons;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The application. Minimal for now: the members the core calls. The Hilt graph
 * (Hilt_AlrarelApp, its generated component) and the start-up work join with the start issue.
 */
public class AlrarelApp extends Application {

    public static Context context;

    private AppCompatActivity currentActivity;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
