package ua.com.alrarel.mylifecell.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;

/**
 * Helpers shared by the screens: snackbars, the request signature, phone numbers, dates and the
 * device's language and features.
 */
public class Utils {

    public static Snackbar showCustomSnackbar(View view, Context context, String message, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        return snackbar;
    }

    /**
     * The request signature: an HMAC-SHA1 of the text keyed with the application key, in Base64.
     */
    public static String encryptString(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public static String getLocaleLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    /**
     * The digits of a masked number: "38(063)000 00 01" gives "380630000001".
     */
    public static String unmaskPhone(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    public static Spanned fromHTML(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A server date (yyyy-MM-dd, a time may follow) as dd.MM.yyyy; other text as it is.
     */
    public static String dateFormat(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * Starts the sign-in screen as a new task and closes the calling one.
     */
    public static void startLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static boolean hasTelephony(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isSmsIntentAvailable(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }

    /**
     * The SIM's own number, or null where the device does not tell it.
     */
    public static String getTelephoneNumber(Activity activity) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager == null ? null : telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The name of a language by its key (R.string.language_key_*), or the key itself.
     */
    public static String getLanguage(Context context, String code) {
        int[][] languages = {
                {R.string.language_key_ru, R.string.language_ru},
                {R.string.language_key_ua, R.string.language_ua},
                {R.string.language_key_en, R.string.language_en},
                {R.string.language_key_rm, R.string.language_rm},
                {R.string.language_key_ug, R.string.language_ug}};
        for (int[] language : languages) {
            if (context.getString(language[0]).equals(code)) return context.getString(language[1]);
        }
        return code;
    }

    /**
     * The widget's last update time, HH:mm.
     */
    public static String getAppWidgetTimeFromMillis(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * Launcher shortcuts need API 25.
     */
    public static boolean allowShortcuts() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * Page transformers need API 11.
     */
    public static boolean allowPageTransformer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
