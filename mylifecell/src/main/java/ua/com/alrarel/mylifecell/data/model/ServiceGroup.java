/*
 * Maps a service_group XML element (id and order_no attributes, a name element and inline Service
 * children) to a mutable bean, which Android can pass between components as a Parcelable. Simple
 * XML fills the fields through the no-argument constructor. The Parcel constructor rebuilds the
 * object through CREATOR, reading the fields back in the same order that writeToParcel wrote them.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "service_group")
public class ServiceGroup implements Parcelable {

    @org.simpleframework.xml.Attribute(name = "id")
    private int serviceGroupId;

    @org.simpleframework.xml.Attribute(name = "order_no")
    private int orderNumber;

    @Element(name = "name")
    private String name;

    /**
     * inline = true means the Service elements sit directly inside service_group, with no wrapping
     * list element.
     */
    @ElementList(inline = true)
    private List<Service> serviceList;

    /**
     * Simple XML needs this constructor: it creates the object empty and then sets the annotated
     * fields by reflection.
     */
    public ServiceGroup() {
    }

    public int getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(int serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Service> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Service> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public String toString() {
        return "ServiceGroup{" +
                "orderNumber='" + orderNumber + '\'' +
                ", serviceGroupId=" + serviceGroupId +
                ", name='" + name + '\'' +
                ", serviceList=" + serviceList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, order number, name, then the list. The Parcel
        // constructor must read in exactly this sequence, or values land in the wrong fields.
        dest.writeInt(this.serviceGroupId);
        dest.writeInt(this.orderNumber);
        dest.writeString(this.name);
        dest.writeTypedList(this.serviceList);
    }

    protected ServiceGroup(Parcel in) {
        this.serviceGroupId = in.readInt();
        this.orderNumber = in.readInt();
        this.name = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.serviceList = in.createTypedArrayList(Service.CREATOR);
    }

    public static final Parcelable.Creator<ServiceGroup> CREATOR = new Parcelable.Creator<ServiceGroup>() {
        @Override
        public ServiceGroup createFromParcel(Parcel source) {
            return new ServiceGroup(source);
        }

        @Override
        public ServiceGroup[] newArray(int size) {
            return new ServiceGroup[size];
        }
    };
}
