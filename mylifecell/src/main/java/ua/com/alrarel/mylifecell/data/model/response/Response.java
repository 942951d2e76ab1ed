/*
 * Base for every response type here. It reads the method attribute and the responseCode element
 * from a response root, and derives success and an error text from the code. Subclasses add their
 * own payload fields and inherit these checks.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import android.text.TextUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.alrarel.mylifecell.data.source.remote.constants.ResponseCode;

@Root(name = "response")
public class Response {

    @Attribute(name = "method")
    private String methodName;

    /**
     * This element is required by default, so a response without responseCode fails to parse
     * rather than reading as 0.
     */
    @Element(name = "responseCode")
    private int responseCode;

    private String errorMessage;

    public String getMethodName() {
        return methodName;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorMessage() {
        // TextUtils.isEmpty covers both null and an empty string, so either one falls back to the
        // text that ResponseCode gives for the numeric code.
        return TextUtils.isEmpty(errorMessage) ? ResponseCode.getAsString(responseCode) : errorMessage;
    }

    public boolean isSuccessful() {
        // Goes through the getter, so a subclass that overrides getResponseCode changes this
        // result too.
        return getResponseCode() == ResponseCode.SUCCESSFULY_PERFORMED;
    }

    @Override
    public String toString() {
        return "Response{" +
                "methodName='" + methodName + '\'' +
                ", responseCode=" + responseCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }

}
