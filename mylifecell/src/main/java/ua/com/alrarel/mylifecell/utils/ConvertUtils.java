/*
 * Turns raw balance and usage figures into display strings, taking unit labels and
 * unlimited-balance texts from app resources through AlrarelApplication. Widget variants drop the
 * unit and show the infinity symbol instead of the longer unlimited text. The Expenses helpers
 * that take strings parse them with Double.parseDouble, which throws NumberFormatException on
 * non-numeric text.
 */
package ua.com.alrarel.mylifecell.utils;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;

public class ConvertUtils {

    /**
     * Sizes from 200 * 1024^3 = 214748364800 bytes upward count as unlimited. Smaller positive
     * sizes are divided by 1024^3 and shown with two decimals, so 1610612736 gives "1.50",
     * followed by unitsArray[3] outside widgets. Zero or negative sizes print 0.00.
     */
    public static String readableByte(long byte_size, boolean isWidget){
        Resources resources = AlrarelApplication.getInstance().getApplicationContext().getResources();

        String[] unitsArray = resources.getStringArray(R.array.unitsArray);

        String readableByte;

        if (byte_size <= 0) {
            if (isWidget) {
                readableByte = String.format(Locale.US, "%.2f", 0f);
            } else {
                readableByte = String.format(Locale.US,
                        "%.2f %2$s",
                        0f,
                        unitsArray[3]);
            }
        }else if (byte_size >= 214748364800L) {
            if (isWidget) {
                readableByte = resources.getString(R.string.infinity_symbol);
            } else {
                readableByte = resources.getString(R.string.balance_without_limit);
            }
        }else {
            double traffic = byte_size/1024.0d/1024.0d/1024.0d;
            if (isWidget) {
                readableByte = String.format(Locale.US, "%.2f", traffic);
            } else {
                readableByte = String.format(Locale.US,
                        "%.2f %2$s",
                        traffic,
                        unitsArray[3]);
            }
        }

        return readableByte;
    }

    /**
     * Above 300000 seconds, which is 5000 minutes and matches the limit in formatMinutesAmount, it
     * returns the unlimited text. Otherwise it converts seconds to whole minutes, rounded half up:
     * 90 gives 1.5, which prints as "2". No unit is added in either mode.
     */
    public static String formatSecondsAmount(double amount, boolean isWidget){
        Resources resources = AlrarelApplication.getInstance().getApplicationContext().getResources();

        String formattedSeconds;

        if (amount > 300000.0) {
            if (isWidget) {
                formattedSeconds = resources.getString(R.string.infinity_symbol);
            } else {
                formattedSeconds = resources.getString(R.string.balance_without_limit);
            }
        }else{
            double minutes = (amount / 60);
            formattedSeconds = String.format(Locale.US, "%.0f", minutes);
        }

        return formattedSeconds;
    }

    public static String formatMinutesAmount (double amount, boolean isWidget){
        Resources resources = AlrarelApplication.getInstance().getApplicationContext().getResources();
        String result;

        if (amount > 5000.0) {
            if (isWidget) {
                result = resources.getString(R.string.infinity_symbol);
            } else {
                result = resources.getString(R.string.balance_without_limit);
            }
        }else{
            result = String.format(Locale.US, "%.0f", amount);
        }

        return result;
    }

    public static String getExpensesSecondsFormat(String seconds){
        double secondsDouble = Double.parseDouble(seconds);
        return getExpensesSecondsFormat(secondsDouble);
    }

    /**
     * A negative value recurses on its absolute value and gets a "-" prefix. The cast to long
     * drops fractions. Formatting as a GMT time of day makes hours wrap at 24: 3725 gives
     * "01:02:05", and 90000 gives "01:00:00".
     */
    public static String getExpensesSecondsFormat(double seconds){
        String result;

        if (seconds < 0){
            result = "-" + getExpensesSecondsFormat(-1*seconds);
        }else{
            Date date = new Date((long)(seconds * 1000));
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            result = format.format(date);
        }

        return result;
    }

    /**
     * DecimalFormat rounds half-even by default, so "2.5" gives "2" and "3.5" gives "4".
     */
    public static String getExpensesWholeFormat(String value){
        double valueDouble = Double.parseDouble(value);
        DecimalFormat dFormat = new DecimalFormat("#0");
        return dFormat.format(valueDouble);
    }

    /**
     * Divides by 1024 and keeps three decimals, so "1536" gives "1.500" followed by unitsArray[2].
     * The decimal separator follows the default locale.
     */
    public static String getExpensesMegaBytesFormat(String value){
        double valueDouble = Double.parseDouble(value);

        double valueMBytes =valueDouble / 1024;
        DecimalFormat dFormat = new DecimalFormat("#0.000");
        String formatted = dFormat.format(valueMBytes);

        String[] unitsArray = AlrarelApplication.getInstance().getApplicationContext().getResources().getStringArray(R.array.unitsArray);

        return formatted + " " + unitsArray[2];
    }
}
