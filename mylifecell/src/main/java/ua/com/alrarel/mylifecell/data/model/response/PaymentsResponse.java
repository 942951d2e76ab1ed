/*
 * Response with an optional payments element held as a PaymentList, which is null when absent.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;

import ua.com.alrarel.mylifecell.data.model.PaymentList;

public class PaymentsResponse extends Response {

    @Element(name = "payments", required = false)
    private PaymentList paymentList;

    public PaymentList getPaymentList() {
        return paymentList;
    }

    @Override
    public String toString() {
        // Prints only the payment list and leaves out the inherited method name and response code.
        return "PaymentsResponse{" +
                "paymentList=" + paymentList +
                '}';
    }
}
