/*
 * Response with an optional token element. getToken returns null when it is absent, and toString
 * prints only the token.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;

public class TokenResponse extends Response {

    @Element(name = "token", required = false)
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "TokenResponse{" +
                "token='" + token + '\'' +
                '}';
    }

}
