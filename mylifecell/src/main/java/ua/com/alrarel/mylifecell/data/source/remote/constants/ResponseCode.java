/*
 * Turns integer result codes into localized message text. Zero means success and named failures
 * are negative. The named constants cover only some codes, and bare literals in the lookup's
 * switch cover the rest. The one static method reads the text through the application context on
 * each call, so each result follows the locale in force at that moment.
 */
package ua.com.alrarel.mylifecell.data.source.remote.constants;

import android.content.Context;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;

public class ResponseCode {

    /**
     * Zero is the only non-negative code named here. The failure constants count down from -1 to
     * -20 with no gaps, then jump to -36 and -40.
     */
    public static final int SUCCESSFULY_PERFORMED = 0;
    public static final int METHOD_INVOCATION_TIMEOUT = -1;
    public static final int INTERNAL_ERROR = -2;
    public static final int INVALID_PARAMETERS_LIST = -3;
    public static final int VENDOR_AUTHORIZATION_FAILED = -4;
    public static final int VENDOR_ACCESS_KEY_EXPIRED = -5;
    public static final int VENDOR_AUTHENTICATION_FAILED = -6;
    public static final int SUPERPASS_CHECKING_FAILED = -7;
    public static final int INCORRECT_SUBSCRIBER_ID = -8;
    public static final int INCORRECT_SUBSRIBER_STATE = -9;
    public static final int SUPERPASS_BLOCKED = -10;
    public static final int SUBSCRIBER_ID_NOT_FOUND = -11;
    /**
     * No case in getAsString matches TOKEN_EXPIRED, so getAsString(-12) falls to the default
     * branch and returns the unknown-code text.
     */
    public static final int TOKEN_EXPIRED = -12;
    public static final int CHANGE_TARIFF_FAILED = -13;
    public static final int SERVICE_ACTIVATION_FAILED = -14;
    public static final int OFFER_ACTIVATION_FAILED = -15;
    public static final int GET_TARIFFS_FAILED = -16;
    public static final int GET_SERVICES_FAILED = -17;
    public static final int REMOVE_SERVICE_FROM_PREPROCESSING_FAILED = -18;
    public static final int LOGIC_IS_BLOCKING = -19;
    public static final int TOO_MANY_REQUESTS = -20;
    /**
     * Codes -21 through -35 have no constants and are matched only by literal cases.
     * INCORRECT_SCRATCH_CARD_CODE sits among them and uses the resource named by its number,
     * response_code_36.
     */
    public static final int INCORRECT_SCRATCH_CARD_CODE = -36;
    /**
     * No case matches PAYMENTS_OR_EXPENSES_MISSED. For example, getAsString(-40) takes the default
     * branch, even though -39 and -41 each have their own message.
     */
    public static final int PAYMENTS_OR_EXPENSES_MISSED = -40;

    /**
     * Looks up text through the application singleton's context, so AlrarelApplication must
     * already exist, and the text follows that context's current locale. A code with no case
     * below, even one with a named constant above, gets the unknown-code string rather than null
     * or an exception.
     */
    public static String getAsString(int code) {
        // The context is fetched once per call, and every branch reads its string from that same
        // context's resources.
        Context context = AlrarelApplication.getInstance().getApplicationContext();
        String responceCode;
        // Case order does not affect the result, because an int switch jumps straight to the
        // matching label. Java rejects duplicate labels, so adding a literal equal to a named
        // constant, such as case -13, would stop the class from compiling.
        switch (code) {
            case TOO_MANY_REQUESTS:
                responceCode = context.getResources().getString(R.string.response_code_many_requests);
                break;
            case LOGIC_IS_BLOCKING:
                responceCode = context.getResources().getString(R.string.response_code_logic_blocked);
                break;

            case REMOVE_SERVICE_FROM_PREPROCESSING_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_preprocessing_failed);
                break;
            case GET_SERVICES_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_services_failed);
                break;
            case GET_TARIFFS_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_tariff_failed);
                break;
            case OFFER_ACTIVATION_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_offer_activation_failed);
                break;
            case SERVICE_ACTIVATION_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_activation_failed);
                break;
            case CHANGE_TARIFF_FAILED:
                // Some resources are named after the numeric code rather than the constant.
                // CHANGE_TARIFF_FAILED (-13) reads response_code_13, and codes -11 through -7
                // follow the same pattern.
                responceCode = context.getResources().getString(R.string.response_code_13);
                break;
            case SUBSCRIBER_ID_NOT_FOUND:
                responceCode = context.getResources().getString(R.string.response_code_11);
                break;
            case SUPERPASS_BLOCKED:
                responceCode = context.getResources().getString(R.string.response_code_10);
                break;
            case INCORRECT_SUBSRIBER_STATE:
                responceCode = context.getResources().getString(R.string.response_code_9);
                break;
            case INCORRECT_SUBSCRIBER_ID:
                responceCode = context.getResources().getString(R.string.response_code_8);
                break;
            case SUPERPASS_CHECKING_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_7);
                break;
            case VENDOR_AUTHENTICATION_FAILED:
                // The authentication and authorization cases read two different resources,
                // response_code_vendot_auth_failed and response_code_vendor_auth_failed. The names
                // differ by one letter, so an edit to either must keep the right one.
                responceCode = context.getResources().getString(R.string.response_code_vendot_auth_failed);
                break;
            case VENDOR_ACCESS_KEY_EXPIRED:
                responceCode = context.getResources().getString(R.string.response_code_vendor_access_key_expired);
                break;
            case VENDOR_AUTHORIZATION_FAILED:
                responceCode = context.getResources().getString(R.string.response_code_vendor_auth_failed);
                break;
            case INVALID_PARAMETERS_LIST:
                responceCode = context.getResources().getString(R.string.response_code_invalid_parameter);
                break;
            case INTERNAL_ERROR:
                responceCode = context.getResources().getString(R.string.response_code_internal_error);
                break;
            case METHOD_INVOCATION_TIMEOUT:
                responceCode = context.getResources().getString(R.string.response_code_invocation_timeout);
                break;
            case SUCCESSFULY_PERFORMED:
                responceCode = context.getResources().getString(R.string.response_code_0);
                break;
            // These literal cases cover -21, -22, -24 to -27, -29 to -35, -37 to -39, -41 and -43
            // to -48. The skipped numbers -23, -28 and -42 are not matched here.
            case -21:
                responceCode = context.getResources().getString(R.string.response_code_21);
                break;
            case -22:
                responceCode = context.getResources().getString(R.string.response_code_22);
                break;
            case -24:
                responceCode = context.getResources().getString(R.string.response_code_24);
                break;
            case -25:
                responceCode = context.getResources().getString(R.string.response_code_25);
                break;
            case -26:
                responceCode = context.getResources().getString(R.string.response_code_26);
                break;
            case -27:
                responceCode = context.getResources().getString(R.string.response_code_27);
                break;
            case -29:
                responceCode = context.getResources().getString(R.string.response_code_29);
                break;
            case -30:
                responceCode = context.getResources().getString(R.string.response_code_30);
                break;
            case -31:
                responceCode = context.getResources().getString(R.string.response_code_31);
                break;
            case -32:
                responceCode = context.getResources().getString(R.string.response_code_32);
                break;
            case -33:
                responceCode = context.getResources().getString(R.string.response_code_33);
                break;
            case -34:
                responceCode = context.getResources().getString(R.string.response_code_34);
                break;
            case -35:
                responceCode = context.getResources().getString(R.string.response_code_35);
                break;
            case INCORRECT_SCRATCH_CARD_CODE:
                responceCode = context.getResources().getString(R.string.response_code_36);
                break;
            case -37:
                responceCode = context.getResources().getString(R.string.response_code_37);
                break;
            case -38:
                responceCode = context.getResources().getString(R.string.response_code_38);
                break;
            case -39:
                responceCode = context.getResources().getString(R.string.response_code_39);
                break;
            case -41:
                responceCode = context.getResources().getString(R.string.response_code_41);
                break;
            case -43:
                responceCode = context.getResources().getString(R.string.response_code_43);
                break;
            case -44:
                responceCode = context.getResources().getString(R.string.response_code_44);
                break;
            case -45:
                responceCode = context.getResources().getString(R.string.response_code_45);
                break;
            case -46:
                responceCode = context.getResources().getString(R.string.response_code_46);
                break;
            case -47:
                responceCode = context.getResources().getString(R.string.response_code_47);
                break;
            case -48:
                responceCode = context.getResources().getString(R.string.response_code_48);
                break;
            // This branch catches every positive code and every code below -48. It also catches
            // -12, -23, -28, -40 and -42. For example, getAsString(3), getAsString(-28) and
            // getAsString(-100) all return the same unknown-code text.
            default:
                responceCode = context.getResources().getString(R.string.response_code_unknown);
                break;
        }
        return responceCode;
    }
}
