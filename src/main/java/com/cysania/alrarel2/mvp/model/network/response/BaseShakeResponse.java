/*
 * Response root named "response" that adds an error message and a success check to BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.response;

import org.simpleframework.xml.Root;

@Root(name = "response")
public class BaseShakeResponse extends BaseResponse{

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Only response code 0 counts as success; any other value, negative included, is a failure.
     */
    public boolean isSuccessful() {
        return getResponseCode() == 0;
    }

    @Override
    public String toString() {
        return "Response{" +
                "methodName='" + getMethod() + '\'' +
                ", responseCode=" + getResponseCode() +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
