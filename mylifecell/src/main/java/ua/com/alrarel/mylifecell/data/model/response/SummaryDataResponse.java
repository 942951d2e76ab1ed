/*
 * Response carrying an optional subscriber element, which is null when absent.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;

import ua.com.alrarel.mylifecell.data.model.Subscriber;

public class SummaryDataResponse extends Response {

    @Element(name = "subscriber", required = false)
    private Subscriber subscriber;

    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public String toString() {
        // Prints only the subscriber, not the inherited code or method name.
        return "SummaryDataResponse{" +
                "subscriber=" + subscriber +
                '}';
    }
}
