/*
 * Normalises phone strings to digits with a leading 38 country code, then tests or filters numbers
 * by their formatted length and prefix.
 */
package ua.com.alrarel.mylifecell.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactPhoneHelper {
    /**
     * Removes every non-digit character, then prepends "38" when the result starts with 0, or "3"
     * when it starts with 8. For example, "(093) 123-45-67" becomes "0931234567" and then
     * "380931234567". Null or empty input gives "".
     */
    public static String format(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }

        phone = phone.replaceAll("[^0-9]+", "");

        if (phone.startsWith("0")) {
            phone = "38" + phone;
        } else if (phone.startsWith("8")) {
            phone = "3" + phone;
        }
        return phone;
    }

    /**
     * True only when the formatted number has 12 digits and begins with 38093 or 38063.
     */
    public static boolean isLifeNumber(String phone) {
        String formatedPhone = format(phone);
        return formatedPhone.length() == 12 &&
            (formatedPhone.startsWith("38093") || formatedPhone.startsWith("38063"));
    }

    public static boolean isUkrainianNumber(String phone) {
        String formatedPhone = format(phone);
        return formatedPhone.length() == 12 && formatedPhone.startsWith("380");
    }

    /**
     * Adds the caller's original strings to the result, not the formatted ones, and keeps their
     * input order.
     */
    public static List<String> filterLifeNumbers(List<String> phoneList) {
        List<String> result = new ArrayList<>(phoneList.size());
        for (String phone : phoneList) {
            if (isLifeNumber(phone)) {
                result.add(phone);
            }
        }
        return result;
    }

    public static List<String> filterUkrainianNumbers(List<String> phoneList) {
        List<String> result = new ArrayList<>(phoneList.size());
        for (String phone : phoneList) {
            if (isUkrainianNumber(phone)) {
                result.add(phone);
            }
        }
        return result;
    }
}
