/*
 * Reads optional migration data by Simple XML and formats it for display. Its amount turns into a
 * number, and its valid-until date into day.month.year text.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "bundleFreeMigration")
public class MigrationInfo {

    @Attribute(name = "amount", required = false)
    private String amount;
    @Element(name = "maxValidTo", required = false)
    private String validDate;

    /**
     * A null or empty amount gives 0. Other text goes to Double.parseDouble, which throws
     * NumberFormatException when the text is not a number.
     */
    public double getAmount() {
        return TextUtils.isEmpty(amount)? 0 : Double.parseDouble(amount);
    }

    /**
     * Returns "" for a missing date. It converts the server timestamp into dd.MM.yyyy in the
     * device's default time zone. The Z pattern expects a numeric offset such as +0200, and text
     * that fails to parse is returned unchanged after the stack trace is printed.
     */
    public String getValidDate() {
        if (TextUtils.isEmpty(validDate))
            return "";

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        SimpleDateFormat designFormat = new SimpleDateFormat("dd.MM.yyyy");

        try {
            Date date = serverFormat.parse(validDate);
            return designFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return validDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MigrationInfo{");
        sb.append("amount='").append(amount).append('\'');
        sb.append(", validDate='").append(validDate).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
