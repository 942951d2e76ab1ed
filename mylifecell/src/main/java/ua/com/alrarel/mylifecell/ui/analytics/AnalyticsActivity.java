/*
 * Base activity for screens that report to Firebase Analytics. onCreate gets the analytics
 * instance, logs the start and records the current screen using two names each subclass supplies.
 * Subclasses call selectContentButton to log a button selection, which works only after onCreate
 * has set the analytics field. The nested interfaces hold the fixed strings used as screen names
 * and item names.
 */
package ua.com.alrarel.mylifecell.ui.analytics;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsActivity extends AppCompatActivity {

    private static final String TAG = AnalyticsActivity.class.getName();

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before setCurrentScreen below and before any selectContentButton call, both
        // of which use this field.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Log.wtf(TAG, "[activity start]: " + getActivityName()
                + " [screen name]: " + getScreenName());
        // The screen name is reported as the screen and the activity name as its class; both
        // getters run inside super.onCreate, before a subclass sets its own fields.
        firebaseAnalytics.setCurrentScreen(this, getScreenName(), getActivityName());
    }

    /**
     * Logs one select_content event whose item name is the given text and whose content type is
     * always "button".
     */
    protected void selectContentButton(String name){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, ContentType.BUTTON);
        firebaseAnalytics.logEvent("select_content", params);
    }

    /**
     * Called during onCreate, so an override must not rely on state the subclass sets up after
     * calling super.onCreate.
     */
    public abstract String getActivityName();

    public abstract String getScreenName();

    private interface ContentType {

        String BUTTON = "button";
    }

    public interface ScreenNames {

        String CALL_ME_BACK = "Call me back screen";
        String REQUEST_TRANSFER = "Request transfer screen";
        String REFILL = "Refill screen";
        String SHAKE_AND_WIN = "Shake and Win screen";
        String MAIN_BALANCES = "Main balances screen";
        String EXPENSES = "Expenses screen";
        String PAYMENTS = "Payments screen";
        String LTE_READINESS = "LTE screen";
        String TARIFFS = "Tariffs screen";
        String DETAIL_TARIFF = "Details tariff screen";
        String SERVICES = "Services screen";
        String ALL_SERVICES = "All services screen";
        String SUB_SERVICES = "Subscriber services screen";
        String SETTINGS = "Settings screen";
        String DETAIL_SERVICE = "Service details screen";
        String CONTACT_ACTION = "Contact action screen";
        String APP_WIDGET_SETTINGS = "App widget settings screen";
        String ABOUT_APP = "About App screen";
        String SIM_CARD = "Sim card info screen";
        String LOGIN = "Login screen";
    }

    public interface SelectContent{
        String CALL_ME_BACK = "Select call me back";
        String REQUEST_TRANSFER = "Select request transfer";
        String REFILL = "Select refill";
    }
}
