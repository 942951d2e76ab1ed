/*
 * Holds one balance read by Simple XML from a balance element: amount and code come from
 * attributes, measure and name from child elements. Balances sort first by how getMeasurePriority
 * ranks their measure string, then by amount, both descending. Measure holds the strings that
 * ranking matches, and Code holds string constants for code values.
 */
package ua.com.alrarel.mylifecell.data.model;

import com.google.common.collect.ComparisonChain;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "balance")
public class Balance implements Comparable<Balance>{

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
     * Ranks the measure from Bytes at 7 down to Occurrence at 1, and any other string gets 0.
     * measure must be non-null, because a switch on a null String throws NullPointerException, so
     * every sorted balance needs its measure element.
     */
    private int getMeasurePriority() {
        switch (measure) {
            case Measure.BYTES:
                return 7;
            case Measure.MINUTES:
                return 6;
            case Measure.SECONDS:
                return 5;
            case Measure.SMS:
                return 4;
            case Measure.MMS:
                return 3;
            case Measure.UAH:
                return 2;
            case Measure.OCCURENCE:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int compareTo(Balance another) {
        // The arguments go in as (another, this), so both keys sort descending. A Bytes balance
        // (7) comes before a Minutes one (6) whatever their amounts, and two Bytes balances of 500
        // and 100 put 500 first.
        return ComparisonChain.start()
                .compare(another.getMeasurePriority(), this.getMeasurePriority())
                .compare(another.amount, this.amount)
                .result();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Balance{");
        sb.append("amount=").append(amount);
        sb.append(", code='").append(code).append('\'');
        sb.append(", measure='").append(measure).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Several values here are the same strings as in Measure, but compareTo never looks at code.
     */
    public interface Code {
        String BYTES = "Bytes",
               SMS = "SMS",
               MMS = "MMS",
               SECONDS = "Seconds",
               BONUS = "Line_Bonus",
               DEBT = "Line_Debt",
               MAIN = "Line_Main",
               BUNDLE_VK_FB = "Bundle_Internet_VK_FB",
               BUNDLE_GPRS = "Bundle_Gprs_All_CMS",
               BUNDLE_VOICE_INTERNATIONAL = "Bundle_Voice_International_CMS",
               BUNDLE_VOICE_INT_OMO = "Bundle_Voice_Int_Omo_CMS",
               BUNDLE_VOICE_RUS_OMO = "Bundle_Voice_Rus_Omo_CMS",
               BUNDLE_VOICE_RUS_Pstn_OMO = "Bundle_Voice_Rus_Pstn_CMS";
    }

    /**
     * Only these seven strings get a priority above 0 in getMeasurePriority, and matching is exact
     * and case-sensitive.
     */
    public interface Measure {
        String BYTES = "Bytes",
                SMS = "SMS",
                MMS = "MMS",
                SECONDS = "Seconds",
                MINUTES = "Minutes",
                OCCURENCE = "Occurrence",
                UAH = "UAH";
    }
}
