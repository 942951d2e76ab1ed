/*
 * Response holding inline service_group entries, which may be missing.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

import ua.com.alrarel.mylifecell.data.model.ServiceGroup;

public class ServiceResponse extends Response {

    @ElementList(required = false, inline = true)
    private List<ServiceGroup> serviceList;

    public List<ServiceGroup> getServiceGroupList() {
        // When the entries are missing, returns a new empty list that is not stored, so callers
        // never see null.
        return serviceList == null ? new ArrayList<>() : serviceList;
    }

}
