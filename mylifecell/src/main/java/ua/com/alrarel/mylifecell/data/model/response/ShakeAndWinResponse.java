/*
 * Response to a shake-and-win request, carrying two optional text elements, result and bonusValue,
 * which are null when the response leaves them out. The class also declares string constants in
 * two groups, GIFT_ and OTF_SHAKE_AND_WIN_, but does no matching against them itself.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;

public class ShakeAndWinResponse extends Response {

    /**
     * Three gift status codes; matching them means exact, case-sensitive text.
     */
    public static final String GIFT_PERMIT = "PERMIT";
    public static final String GIFT_NOT_PERMIT = "NOT_PERMIT";
    public static final String GIFT_QUOTA_EXCEEDED = "QUOTA_EXCEEDED";

    /**
     * The prize codes share the OTF_SHAKE_AND_WIN_ prefix, so telling them apart needs full
     * equality, not a prefix test.
     */
    public static final String OTF_SHAKE_AND_WIN_SMS = "OTF_SHAKE_AND_WIN_SMS";
    public static final String OTF_SHAKE_AND_WIN_INTERNET = "OTF_SHAKE_AND_WIN_INTERNET";
    public static final String OTF_SHAKE_AND_WIN_VOICE = "OTF_SHAKE_AND_WIN_VOICE";
    public static final String OTF_SHAKE_AND_WIN_VIDEO = "OTF_SHAKE_AND_WIN_VIDEO";
    public static final String OTF_SHAKE_AND_WIN_YANDEX = "OTF_SHAKE_AND_WIN_YANDEX";
    public static final String OTF_SHAKE_AND_WIN_USIM_5GB = "OTF_SHAKE_AND_WIN_USIM_5GB";
    public static final String OTF_SHAKE_AND_WIN_USIM_7GB = "OTF_SHAKE_AND_WIN_USIM_7GB";
    public static final String OTF_SHAKE_AND_WIN_USIM_10GB = "OTF_SHAKE_AND_WIN_USIM_10GB";
    public static final String OTF_SHAKE_AND_WIN_SN = "OTF_SHAKE_AND_WIN_SN";
    /**
     * Unlike the codes above, this value is a lower-case phrase with spaces, so a match needs that
     * exact wording.
     */
    public static final String OTF_SHAKE_AND_WIN_UNSUCCESSFUL = "unsuccessful due to probability";

    @Element(name = "bonusValue", required = false)
    private String bonusValue;

    @Element(name = "result", required = false)
    private String result;

    public String getBonusValue() {
        return bonusValue;
    }

    public String getResult() {
        return result;
    }

    /**
     * These setters let a caller build or change the response by hand rather than only by parsing.
     */
    public void setBonusValue(String bonusValue) {
        this.bonusValue = bonusValue;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ShakeAndWinResponse{" +
                "bonusValue='" + bonusValue + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
