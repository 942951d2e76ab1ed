/*
 * Holds one payment as Simple XML reads it: the sum comes from an attribute, and the date, time
 * and type come from child elements, all as unparsed strings. All four are required, so a payment
 * element that lacks any of them fails to parse.
 */
package ua.com.alrarel.mylifecell.data.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One payment of the month's history.
 */
@Root(name = "payment")
public class Payment {

    @Attribute(name = "sum")
    private String sum;
    @Element(name = "date")
    private String date;
    @Element(name = "time")
    private String time;
    @Element(name = "type")
    private String type;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
