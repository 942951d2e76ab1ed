package ua.com.alrarel.mylifecell.data.model;

import java.util.List;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One named attribute of a subscriber, such as LINE_STATE or SIM_TYPE: {@code <attribute name="...">value</attribute>}.
 */
@Root(name = "attribute")
public class Attribute {

    @org.simpleframework.xml.Attribute(name = "name")
    private String name;
    @Text(required = false)
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The first attribute of the list with this name, or null.
     */
    public static Attribute getAttribute(List<Attribute> attributes, String name) {
        if (attributes != null) {
            for (Attribute attribute : attributes) {
                if (name.equals(attribute.getName())) return attribute;
            }
        }
        return null;
    }
}
