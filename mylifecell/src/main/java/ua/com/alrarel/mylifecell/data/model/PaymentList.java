/*
 * Holds a payment list read by Simple XML, with a sum attribute and the payment entries listed
 * inline. calculateTotalSum can rebuild the total from those entries.
 */
package ua.com.alrarel.mylifecell.data.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class PaymentList {

    @Attribute(name = "sum")
    private String totalSum;

    @ElementList(inline = true)
    private List<Payment> paymentsList;

    public String getTotalSum() {
        return totalSum;
    }

    public List<Payment> getPaymentsList() {
        return paymentsList;
    }

    public void setPaymentsList(List<Payment> paymentsList) {
        this.paymentsList = paymentsList;
    }

    /**
     * Overwrites totalSum with the sum of each payment's sum string. For example, "20" and "5.5"
     * give "25.5", and an empty list gives "0.0". paymentsList must be non-null, and text that is
     * not a number makes Double.valueOf throw NumberFormatException.
     */
    public void calculateTotalSum() {
        double totalSum = 0;

        for (Payment payment : paymentsList) {
            totalSum += Double.valueOf(payment.getSum());
        }

        this.totalSum = String.valueOf(totalSum);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PaymentList{");
        sb.append("totalSum='").append(totalSum).append('\'');
        sb.append(", paymentsList=").append(paymentsList);
        sb.append('}');
        return sb.toString();
    }
}
