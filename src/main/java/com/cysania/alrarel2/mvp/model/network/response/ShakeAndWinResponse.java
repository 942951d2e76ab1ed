/*
 * Extends BaseShakeResponse with two optional XML elements, bonusValue and result, plus a set of
 * public string constants. Both elements are marked not required, so a response that lacks either
 * still parses and the matching getter returns null. Success and errorMessage checks come from the
 * parent class.
 */
package com.cysania.alrarel2.mvp.model.network.response;

import org.simpleframework.xml.Element;

@SuppressWarnings("unused")
public class ShakeAndWinResponse extends BaseShakeResponse {

    /**
     * Each of these constants holds a string equal to its own name.
     */
    public static final String OTF_SHAKE_AND_WIN_SMS = "OTF_SHAKE_AND_WIN_SMS";
    public static final String OTF_SHAKE_AND_WIN_VOICE = "OTF_SHAKE_AND_WIN_VOICE";
    public static final String OTF_SHAKE_AND_WIN_INTERNET = "OTF_SHAKE_AND_WIN_INTERNET";
    public static final String OTF_SHAKE_AND_WIN_VIDEO = "OTF_SHAKE_AND_WIN_VIDEO";
    public static final String OTF_SHAKE_AND_WIN_YANDEX = "OTF_SHAKE_AND_WIN_YANDEX";
    public static final String OTF_SHAKE_AND_WIN_LTE_5GB_FREE = "OTF_SHAKE_AND_WIN_LTE_5GB_FREE";
    public static final String OTF_SHAKE_AND_WIN_LTE_10GB_FREE = "OTF_SHAKE_AND_WIN_LTE_10GB_FREE";
    public static final String OTF_SHAKE_AND_WIN_LTE_5GB = "OTF_SHAKE_AND_WIN_LTE_5GB";
    public static final String OTF_SHAKE_AND_WIN_LTE_7GB = "OTF_SHAKE_AND_WIN_LTE_7GB";
    public static final String OTF_SHAKE_AND_WIN_LTE_10GB = "OTF_SHAKE_AND_WIN_LTE_10GB";
    public static final String OTF_SHAKE_AND_WIN_LTE_7GB_FREE = "OTF_SHAKE_AND_WIN_LTE_7GB_FREE";
    /**
     * These three gift constants hold shorter strings that differ from their names.
     */
    public static final String GIFT_PERMIT = "PERMIT";
    public static final String GIFT_NOT_PERMIT = "NOT_PERMIT";
    public static final String GIFT_QUOTA_EXCEEDED = "QUOTA_EXCEEDED";

    public static final String OTF_SHAKE_AND_WIN_SN = "OTF_SHAKE_AND_WIN_SN";
    /**
     * Unlike the other constants, this one holds a lowercase phrase rather than an identifier.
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
     * Prints only the two fields of this class, leaving out the method, response code and error
     * message that the parent's toString shows.
     */
    @Override
    public String toString() {
        return "ShakeAndWinResponse{" +
                "bonusValue='" + bonusValue + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
