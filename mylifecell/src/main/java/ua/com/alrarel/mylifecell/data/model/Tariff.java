/*
 * Holds a tariff, filled from XML by Simple XML and passed as a Parcelable, with helpers that pick
 * the current tariff and the OPTIMAL ones out of a list. The current flag is not in the XML, so a
 * caller must set it before findCurrentTariff can find anything. equals and hashCode use only
 * code, while compareTo uses only orderNumber, so sorting and equality look at different fields.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A tariff the subscriber may change to. Two tariffs are equal when their codes are, and a list of
 * them sorts by order number.
 */
@Root(name = "tariff")
public class Tariff implements Comparable<Tariff>, Parcelable {

    /**
     * The type value that getOptimalTariffs matches exactly, including case.
     */
    public static final String TYPE_OPTIMAL = "OPTIMAL";

    @Attribute(name = "order_no")
    private int orderNumber;
    /**
     * type is optional, and a tariff without it never counts as OPTIMAL.
     */
    @Attribute(name = "type", required = false)
    private String type;
    @Element(name = "code")
    private String code;
    @Element(name = "name")
    private String name;
    @Element(name = "description", required = false)
    private String description;
    @Element(name = "cost", required = false)
    private String cost;
    @Element(name = "description_link", required = false)
    private String descriptionLink;
    /**
     * Not in the XML: AvailableTariffsResponse marks the tariff_current element current.
     */
    private boolean current;

    public Tariff() {
    }

    protected Tariff(Parcel in) {
        orderNumber = in.readInt();
        type = in.readString();
        code = in.readString();
        name = in.readString();
        description = in.readString();
        cost = in.readString();
        descriptionLink = in.readString();
        // current travels as a byte: it is written as 1 or 0, and any non-zero value reads back as
        // true.
        current = in.readByte() != 0;
    }

    public static final Creator<Tariff> CREATOR = new Creator<Tariff>() {
        @Override
        public Tariff createFromParcel(Parcel in) {
            return new Tariff(in);
        }

        @Override
        public Tariff[] newArray(int size) {
            return new Tariff[size];
        }
    };

    /**
     * The current tariff of the list, or null.
     */
    public static Tariff findCurrentTariff(List<Tariff> tariffs) {
        // Returns the first current tariff in list order, so later ones are ignored if several are
        // marked; a list with none gives null.
        for (Tariff tariff : tariffs) {
            if (tariff.isCurrent()) return tariff;
        }
        return null;
    }

    /**
     * The tariffs of the list whose type is OPTIMAL, in the list's order.
     */
    public static List<Tariff> getOptimalTariffs(List<Tariff> tariffs) {
        // A new list on each call; the input list is left unchanged.
        List<Tariff> optimal = new ArrayList<>();
        for (Tariff tariff : tariffs) {
            // With the constant first in equals, a null type simply fails the match.
            if (TYPE_OPTIMAL.equals(tariff.getType())) optimal.add(tariff);
        }
        return optimal;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public void setDescriptionLink(String descriptionLink) {
        this.descriptionLink = descriptionLink;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    @Override
    public int compareTo(@NonNull Tariff another) {
        return Integer.compare(orderNumber, another.orderNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Compares codes only: two tariffs with the same code but different order numbers or names
        // are equal.
        return o instanceof Tariff && code != null && code.equals(((Tariff) o).code);
    }

    @Override
    public int hashCode() {
        // Derived from code alone, in line with equals; a null code hashes to 0.
        return code == null ? 0 : code.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, ending with the current byte.
        dest.writeInt(orderNumber);
        dest.writeString(type);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(cost);
        dest.writeString(descriptionLink);
        dest.writeByte((byte) (current ? 1 : 0));
    }
}
