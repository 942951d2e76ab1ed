/*
 * Maps one balance entry from an XML response: amount and code come from attributes, measure and
 * name from child elements. compareTo orders balances first by a rank derived from measure and
 * then by amount, both descending, with Guava's ComparisonChain. Code and Measure hold the string
 * values the rest of the app can match against code and measure.
 */
package com.cysania.alrarel2.mvp.model.network.response;

import com.google.common.collect.ComparisonChain;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "balance")
public class Balance implements Comparable<Balance> {

    @Attribute(name = "amount")
    private double amount;
    @Attribute(name = "code")
    private String code;
    @Element(name = "measure")
    private String measure;
    @Element(name = "name")
    private String name;

    public double getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getMeasure() {
        return measure;
    }

    public String getName() {
        return name;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ranks a measure from Occurrence as 1 up to Bytes as 7; any other string ranks 0. A null
     * measure makes the switch throw NullPointerException.
     */
    private int getMeasurePriority() {
        switch (measure) {
            case Measure.OCCURENCE:
                return 1;
            case Measure.UAH:
                return 2;
            case Measure.MMS:
                return 3;
            case Measure.SMS:
                return 4;
            case Measure.SECONDS:
                return 5;
            case Measure.MINUTES:
                return 6;
            case Measure.BYTES:
                return 7;
        }
        // Unlisted measures fall here and so sort after every listed one.
        return 0;
    }

    @Override
    public String toString() {
        return "Balance{" +
                "amount=" + amount +
                ", code='" + code + '\'' +
                ", measure='" + measure + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int compareTo(Balance another) {
        // Arguments are swapped, so order is descending: for this Bytes (rank 7) and another UAH
        // (rank 2), compare(2, 7) is negative and Bytes comes first. Two UAH entries with amounts
        // 50 and 10 then put 50 first.
        return ComparisonChain.start()
                .compare(another.getMeasurePriority(), getMeasurePriority())
                .compare(another.amount, amount)
                .result();
    }

    /**
     * Several values here equal values in Measure, such as "MMS", "SMS", "Seconds" and "Bytes".
     */
    public interface Code {
        String MAIN = "Line_Main";
        String DEBT = "Line_Debt";
        String BONUS = "Line_Bonus";

        String BUNDLE_GPRS = "Bundle_Gprs_All_CMS";
        String BUNDLE_VOICE_INTERNATIONAL = "Bundle_Voice_International_CMS";
        String BUNDLE_VOICE_RUS_OMO = "Bundle_Voice_Rus_Omo_CMS";
        String BUNDLE_VOICE_INT_OMO = "Bundle_Voice_Int_Omo_CMS";
        String BUNDLE_VOICE_RUS_Pstn_OMO = "Bundle_Voice_Rus_Pstn_CMS";

        String BUNDLE_VK_FB = "Bundle_Internet_VK_FB";

        String MMS = "MMS";
        String SMS = "SMS";
        String SECONDS = "Seconds";
        String BYTES = "Bytes";
    }

    /**
     * Every value here has a rank in getMeasurePriority.
     */
    public interface Measure {
        String OCCURENCE = "Occurrence";
        String UAH = "UAH";
        String MMS = "MMS";
        String SMS = "SMS";
        String SECONDS = "Seconds";
        String MINUTES = "Minutes";
        String BYTES = "Bytes";
    }
}
