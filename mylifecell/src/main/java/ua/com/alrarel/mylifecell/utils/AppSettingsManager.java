/*
 * Keeps the app's login, server and widget settings in one private SharedPreferences file, reached
 * through a single lazily created instance. Each setter opens an editor, writes one key and calls
 * apply. Each getter supplies its own default when a key is absent, and clearAllData resets most
 * keys to explicit values in one batch. The password is the exception: it is held in a field of
 * the instance and is never read from or written to the preferences. The balances list is the only
 * value stored as JSON, through Gson.
 */
package ua.com.alrarel.mylifecell.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.data.source.remote.constants.ServerConstants;

public class AppSettingsManager {
    /**
     * Set on the first getInstance call and reused for the life of the process.
     */
    private static AppSettingsManager INSTANCE;
    /**
     * Name of the preferences file that holds every key below, so changing this string makes
     * earlier saved settings unreachable.
     */
    private static final String APP_SETTINGS_PREFERENCES = "ua.com.alrarel.settings";

    /**
     * Each key is prefixed with the file name; renaming a key leaves the value stored under the
     * old name behind and unread.
     */
    private static final String KEY_PHONE = "ua.com.alrarel.settings.KEY_PHONE";
    private static final String KEY_PASSWORD = "ua.com.alrarel.settings.KEY_PASSWORD";
    private static final String KEY_SERVER = "ua.com.alrarel.settings.KEY_SERVER";
    private static final String KEY_REMEMBER_USER = "ua.com.alrarel.settings.KEY_REMEMBER_USER";
    private static final String KEY_TOKEN = "ua.com.alrarel.settings.KEY_TOKEN";
    private static final String KEY_SUBSCRIBER_ID = "ua.com.alrarel.settings.KEY_SUBSCRIBER_ID";
    private static final String KEY_APP_WIDGET_BALANCES_LIST = "ua.com.alrarel.settings.KEY_APP_WIDGET_BALANCES_LIST";
    private static final String KEY_WIDGET_UPDATE_TIME = "ua.com.alrarel.settings.KEY_WIDGET_UPDATE_TIME";
    private static final String KEY_WIDGET_UPDATE_VALUE = "ua.com.alrarel.settings.KEY_WIDGET_UPDATE_VALUE";
    private static final String KEY_WIDGET_UPDATE_EVENT_SMS = "ua.com.alrarel.settings.KEY_WIDGET_UPDATE_EVENT_SMS";
    private static final String KEY_WIDGET_UPDATE_EVENT_CALL = "ua.com.alrarel.settings.KEY_WIDGET_UPDATE_EVENT_CALL";
    private static final String KEY_PAYMENTS_MONTH = "ua.com.alrarel.settings.KEY_PAYMENTS_MONTH";
    private static final String KEY_EXPENSES_MONTH = "ua.com.alrarel.settings.KEY_EXPENSES_MONTH";
    private static final String KEY_CONTACT_INTEGRATION = "ua.com.alrarel.settings.KEY_CONTACT_INTEGRATION";
    private static final String KEY_SUBSCRIBER_AUTH = "ua.com.alrarel.settings.KEY_SUBSCRIBER_AUTH";
    private static final String KEY_WIDGET_UPDATE_START = "ua.com.alrarel.settings.KEY_WIDGET_UPDATE_START";
    private static final String KEY_WIDGET_UPDATE_TEXT_COLOR="ua.com.alrarel.settings.KEY_WIDGET_UPDATE_TEXT_COLOR";
    private static final String KEY_WIDGET_TRANSPARENCY_VALUE="ua.com.alrarel.settings.KEY_WIDGET_TRANSPARENCY_VALUE";
    private static final String KEY_SIM_TYPE="ua.com.alrarel.settings.KEY_SIM_TYPE";
    private static final String KEY_PHONE_NETWORK_TYPE="ua.com.alrarel.settings.KEY_PHONE_NETWORK_TYPE";
    /**
     * Stored for the payments and expenses months when no month is chosen, and returned when no
     * month was ever stored.
     */
    public static final int MONTH_NOT_SELECTED = -1;
    /**
     * Values kept under the widget text colour key; blue, 0, is both the getter default and the
     * value clearAllData writes.
     */
    public static final int APP_WIDGET_TEXT_COLOR_BLUE=0;
    public static final int APP_WIDGET_TEXT_COLOR_WHITE=1;


    private SharedPreferences sharedPreferences;
    /**
     * Held only in memory: it starts empty with each new instance, and clearAllData does not touch
     * it even though it writes an empty KEY_PASSWORD.
     */
    private String password = "";

    /**
     * Needs AlrarelApplication.getInstance() to return the running application, so the first
     * getInstance call must come after that is set up.
     */
    private AppSettingsManager() {
        sharedPreferences = AlrarelApplication.getInstance()
                .getSharedPreferences(APP_SETTINGS_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call; later calls return the same object, so all callers
     * share one preferences handle and one in-memory password.
     */
    public static AppSettingsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppSettingsManager();
        }
        return INSTANCE;
    }

    /**
     * Returns an empty string, not null, when no token has been saved.
     */
    public String getToken() {
        return sharedPreferences.getString(KEY_TOKEN, "");
    }

    /**
     * apply updates the in-memory copy at once and writes the file in the background, so getToken
     * sees the new value right away.
     */
    public void setToken(String authToken) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_TOKEN, authToken);
        editor.apply();
    }

    public String getSubscriberId() {
        return sharedPreferences.getString(KEY_SUBSCRIBER_ID, "");
    }

    public void setSubscriberId(String subscriberId) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_SUBSCRIBER_ID, subscriberId);
        editor.apply();
    }

    /**
     * Overwrites keys with explicit values instead of removing them, so afterwards getters return
     * these values rather than their own defaults; for example getServer then returns 0 instead of
     * ServerConstants.PROD_SERVER_CONST. KEY_WIDGET_UPDATE_VALUE, KEY_SIM_TYPE and
     * KEY_PHONE_NETWORK_TYPE are left as they were. All writes share one editor and one apply, so
     * they take effect together.
     */
    public void clearAllData() {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PHONE, "");
        editor.putString(KEY_PASSWORD, "");
        editor.putString(KEY_SUBSCRIBER_ID, "");
        editor.putString(KEY_TOKEN, "");
        editor.putBoolean(KEY_REMEMBER_USER, false);
        editor.putInt(KEY_SERVER, 0);
        editor.putString(KEY_APP_WIDGET_BALANCES_LIST, "");
        // 30 * 60 * 1000 = 1,800,000 milliseconds, the same 30 minutes that getWidgetUpdateTime
        // uses as its default.
        editor.putLong(KEY_WIDGET_UPDATE_TIME, 30 * 60 * 1000L);
        editor.putBoolean(KEY_WIDGET_UPDATE_EVENT_SMS, false);
        editor.putBoolean(KEY_WIDGET_UPDATE_EVENT_CALL, false);
        editor.putInt(KEY_PAYMENTS_MONTH, MONTH_NOT_SELECTED);
        editor.putInt(KEY_EXPENSES_MONTH, MONTH_NOT_SELECTED);
        editor.putBoolean(KEY_CONTACT_INTEGRATION, true);
        editor.putBoolean(KEY_SUBSCRIBER_AUTH, false);
        editor.putBoolean(KEY_WIDGET_UPDATE_START, true);
        editor.putInt(KEY_WIDGET_UPDATE_TEXT_COLOR,APP_WIDGET_TEXT_COLOR_BLUE);
        editor.putInt(KEY_WIDGET_TRANSPARENCY_VALUE,0);
        editor.apply();
    }

    /**
     * Reads the string that setPhone saved as given and passes it through Utils.unmaskPhone; an
     * unset phone reaches that call as an empty string.
     */
    public String getPhone() {
        return Utils.unmaskPhone(sharedPreferences.getString(KEY_PHONE, ""));
    }

    /**
     * Returns the stored string unchanged, in the form setPhone received it.
     */
    public String getMaskPhone() {
        return sharedPreferences.getString(KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_PHONE, phone);
        editor.apply();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberUser() {
        return sharedPreferences.getBoolean(KEY_REMEMBER_USER, false);
    }

    public void setRememberUser(boolean remember) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_REMEMBER_USER, remember);
        editor.apply();
    }

    /**
     * Defaults to true, matching the value clearAllData writes.
     */
    public boolean isContactIntegrationEnable() {
        return sharedPreferences.getBoolean(KEY_CONTACT_INTEGRATION, true);
    }

    public void setContactIntegrationEnable(boolean enable) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_CONTACT_INTEGRATION, enable);
        editor.apply();
    }

    public void setPaymentsMonth(int month) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_PAYMENTS_MONTH, month);
        editor.apply();
    }

    /**
     * Returns MONTH_NOT_SELECTED (-1) until a month is stored.
     */
    public int getPaymentsMonth() {
        return sharedPreferences.getInt(KEY_PAYMENTS_MONTH, MONTH_NOT_SELECTED);
    }

    public void setExpensesMonth(int month) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_EXPENSES_MONTH, month);
        editor.apply();
    }

    /**
     * Falls back to ServerConstants.PROD_SERVER_CONST only while the key is absent; once setServer
     * or clearAllData has written it, the stored int is returned.
     */
    public int getServer() {
        return sharedPreferences.getInt(KEY_SERVER, ServerConstants.PROD_SERVER_CONST);
    }

    public void setServer(int server) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_SERVER, server);
        editor.apply();
    }
    /**
     * Defaults to 0, the same value clearAllData writes.
     */
    public int getTransparencyValue() {
        return sharedPreferences.getInt(KEY_WIDGET_TRANSPARENCY_VALUE, 0);
    }

    public void setTransparencyValue(int value) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_WIDGET_TRANSPARENCY_VALUE, value);
        editor.apply();
    }

    public int getExpensesMonth() {
        return sharedPreferences.getInt(KEY_EXPENSES_MONTH, MONTH_NOT_SELECTED);
    }

    /**
     * Decodes the stored JSON array with Gson. An unset or cleared key yields an empty string, for
     * which Gson returns null, so callers get null rather than an empty list.
     */
    public List<String> getAppWidgetBalancesList() {
        List<String> result = null;
        String balancesJson = sharedPreferences.getString(KEY_APP_WIDGET_BALANCES_LIST, "");
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        result = new Gson().fromJson(balancesJson, listType);
        return result;
    }

    /**
     * Gson writes a null list as the text null, which getAppWidgetBalancesList reads back as null.
     */
    public void setAppWidgetBalancesList(List<String> balances) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_APP_WIDGET_BALANCES_LIST, new Gson().toJson(balances));
        editor.apply();
    }

    public long getWidgetUpdateTime() {
        return sharedPreferences.getLong(KEY_WIDGET_UPDATE_TIME, 30 * 60 * 1000L);
    }

    public void setWidgetUpdateTime(long update) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_WIDGET_UPDATE_TIME, update);
        editor.apply();
    }

    /**
     * Defaults to 0 and is not reset by clearAllData.
     */
    public long getWidgetUpdateValue() {
        return sharedPreferences.getLong(KEY_WIDGET_UPDATE_VALUE, 0L);
    }

    public void setWidgetUpdateValue(long time) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_WIDGET_UPDATE_VALUE, time);
        editor.apply();
    }

    public boolean isWidgetUpdateEventSMS() {
        return sharedPreferences.getBoolean(KEY_WIDGET_UPDATE_EVENT_SMS, false);
    }

    public void setWidgetUpdateEventSMS(boolean update) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_WIDGET_UPDATE_EVENT_SMS, update);
        editor.apply();
    }

    /**
     * The default when the key is absent is true, while clearAllData writes false, so a fresh
     * install and a cleared one report different values.
     */
    public boolean isWidgetUpdateEventCall() {
        return sharedPreferences.getBoolean(KEY_WIDGET_UPDATE_EVENT_CALL, true);
    }

    public void setWidgetUpdateEventCall(boolean update) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_WIDGET_UPDATE_EVENT_CALL, update);
        editor.apply();
    }

    public boolean isSubscriberAuth() {
        return sharedPreferences.getBoolean(KEY_SUBSCRIBER_AUTH, false);
    }

    public void setSubscriberAuth(boolean auth) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SUBSCRIBER_AUTH, auth);
        editor.apply();
    }

    /**
     * Defaults to true, the same value clearAllData writes.
     */
    public boolean isStartWidgetUpdate() {
        return sharedPreferences.getBoolean(KEY_WIDGET_UPDATE_START, true);
    }

    public void setStartWidgetUpdate(boolean start) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_WIDGET_UPDATE_START, start);
        editor.apply();
    }
    public int getAppWidgetTextColor() {
        return sharedPreferences.getInt(KEY_WIDGET_UPDATE_TEXT_COLOR, APP_WIDGET_TEXT_COLOR_BLUE);
    }

    public void setAppWidgetTextColor(int color) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_WIDGET_UPDATE_TEXT_COLOR, color);
        editor.apply();
    }
    /**
     * Not reset by clearAllData, and false until set.
     */
    public void setUsimType(boolean simType){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SIM_TYPE, simType);
        editor.apply();
    }
    public boolean isUsimType(){
        return sharedPreferences.getBoolean(KEY_SIM_TYPE, false);
    }

    /**
     * Returns the literal UNDEFINED until a value is stored; clearAllData does not reset it.
     */
    public String getLTEstatus(){
        return sharedPreferences.getString(KEY_PHONE_NETWORK_TYPE,"UNDEFINED");
    }

    public void setLTEstatus(String networkType){
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(KEY_PHONE_NETWORK_TYPE,networkType);
        editor.apply();
    }
}
