/*
 * Sign-in response with optional token and subId elements, each null when absent.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "response")
public class SignInResponse extends Response {

    @Element(name = "token", required = false)
    private String token;

    @Element(name = "subId", required = false)
    private String subscriberId;

    public String getToken() {
        return token;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public String toString() {
        // Appends the base toString, so the method name, response code and error message are
        // printed too, unlike TokenResponse.
        return "SignInResponse{" +
                "token='" + token + '\'' +
                ", subscriberId='" + subscriberId + '\'' +
                "}" + super.toString();
    }
}
