/*
 * Holds a service or offer, filled from XML by Simple XML and passed between components as a
 * Parcelable. id and order_no come from attributes and the texts from child elements. The last six
 * elements are optional and stay null when absent. groupId is set outside the XML and carries
 * through parcels with the rest, and compareTo sorts by orderNumber only.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A service or offer of a service group: its type is SERVICE or OFFER, its state active, inactive,
 * grace, suspended or preprocessing. A list of them sorts by order number.
 */
@Root(name = "service")
public class Service implements Comparable<Service>, Parcelable {

    /**
     * id and order_no are required attributes that Simple XML converts to int, so a service
     * element that lacks either one fails the parse.
     */
    @Attribute(name = "id")
    private int id;
    @Attribute(name = "order_no")
    private int orderNumber;
    @Element(name = "code")
    private String code;
    @Element(name = "name")
    private String name;
    @Element(name = "type")
    private String type;
    /**
     * The state text is kept as received; nothing here restricts it to the known states.
     */
    @Element(name = "service_state")
    private String state;
    /**
     * Optional elements: an absent one leaves the field null, and writeString and readString carry
     * that null through a parcel.
     */
    @Element(name = "description", required = false)
    private String description;
    @Element(name = "info", required = false)
    private String info;
    @Element(name = "date_to", required = false)
    private String dateTo;
    @Element(name = "trigger_date", required = false)
    private String triggerDate;
    @Element(name = "waiting_till", required = false)
    private String waitingTill;
    @Element(name = "valid_to", required = false)
    private String validTo;
    /**
     * Not in the XML: the id of the group the service is shown in.
     */
    private int groupId;

    /**
     * No-argument constructor that Simple XML instantiates before it fills the fields.
     */
    public Service() {
    }

    /**
     * Reads in the same order as writeToParcel: two ints, ten strings, then groupId. Changing one
     * side without the other misreads every field that follows.
     */
    protected Service(Parcel in) {
        id = in.readInt();
        orderNumber = in.readInt();
        code = in.readString();
        name = in.readString();
        type = in.readString();
        state = in.readString();
        description = in.readString();
        info = in.readString();
        dateTo = in.readString();
        triggerDate = in.readString();
        waitingTill = in.readString();
        validTo = in.readString();
        groupId = in.readInt();
    }

    /**
     * Platform entry point for unparcelling single services and arrays of them.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getTriggerDate() {
        return triggerDate;
    }

    public void setTriggerDate(String triggerDate) {
        this.triggerDate = triggerDate;
    }

    public String getWaitingTill() {
        return waitingTill;
    }

    public void setWaitingTill(String waitingTill) {
        this.waitingTill = waitingTill;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public int compareTo(@NonNull Service another) {
        // Orders by orderNumber alone: 2 against 5 gives a negative result, so 2 comes first, and
        // two services with equal order numbers compare as 0 whatever their other fields.
        return Integer.compare(orderNumber, another.orderNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor.
        dest.writeInt(id);
        dest.writeInt(orderNumber);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(state);
        dest.writeString(description);
        dest.writeString(info);
        dest.writeString(dateTo);
        dest.writeString(triggerDate);
        dest.writeString(waitingTill);
        dest.writeString(validTo);
        dest.writeInt(groupId);
    }
}
