package ua.com.alrarel.mylifecell.utils;

/**
 * What the forms accept: the operator's numbers (380 63 / 380 93, 12 digits), super-passwords of
 * four or more digits, scratch card codes, contract numbers and sums.
 */
public class ValidationHelper {

    public static boolean isPrefixValid(String phone) {
        return phone != null && (phone.startsWith("38063") || phone.startsWith("38093"));
    }

    public static boolean isPhoneLengthValid(String phone) {
        return phone != null && phone.length() == 12;
    }

    public static boolean isLoginValid(String phone) {
        return isPrefixValid(phone) && isPhoneLengthValid(phone) && phone.matches("\\d+");
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.matches("\\d{4,}");
    }

    public static boolean isScratchCodeValid(String code) {
        return code.matches("\\d{14}");
    }

    public static boolean isContractValid(String contract) {
        return contract.matches("\\d{1,9}");
    }

    public static boolean isAmountValid(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
