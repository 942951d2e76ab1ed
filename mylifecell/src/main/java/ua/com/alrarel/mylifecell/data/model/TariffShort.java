/*
 * Holds the subscriber's tariff as Simple XML reads it from a tariff element. code and name are
 * required, and description may be absent, in which case it stays null. It carries no order
 * number, type or cost, and it is not Parcelable.
 */
package ua.com.alrarel.mylifecell.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The subscriber's own tariff as the summary gives it.
 */
@Root(name = "tariff")
public class TariffShort {

    @Element(name = "code")
    private String code;
    @Element(name = "name")
    private String name;
    @Element(name = "description", required = false)
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
