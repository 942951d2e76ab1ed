/*
 * Holds one line of an expenses group, filled from XML by Simple XML through the annotated fields
 * and passed between components as a Parcelable. groupId is set in code rather than read from XML,
 * and it travels in the parcel along with the other fields. compareTo orders lines by order_no.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One line of an expenses group (its amount in the group's unit and its sum). A list of them sorts
 * by order number.
 */
@Root(name = "expensesSubGroup")
public class ExpensesSubGroup implements Comparable<ExpensesSubGroup>, Parcelable {

    /**
     * amount and sum stay as the XML text, unparsed.
     */
    @Attribute(name = "amount")
    private String amount;
    @Attribute(name = "sum")
    private String sum;
    @Element(name = "order_no")
    private int orderNumber;
    @Element(name = "description")
    private String description;
    @Element(name = "code")
    private int code;
    /**
     * Not in the XML: the local database's id of the enclosing group.
     */
    private int groupId;

    /**
     * No-argument constructor that Simple XML instantiates before it fills the fields.
     */
    public ExpensesSubGroup() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: string, string, int, string, int, int.
     * Moving a field in one method without the other shifts every field that follows.
     */
    protected ExpensesSubGroup(Parcel in) {
        amount = in.readString();
        sum = in.readString();
        orderNumber = in.readInt();
        description = in.readString();
        code = in.readInt();
        groupId = in.readInt();
    }

    /**
     * Used by the platform to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<ExpensesSubGroup> CREATOR = new Creator<ExpensesSubGroup>() {
        @Override
        public ExpensesSubGroup createFromParcel(Parcel in) {
            return new ExpensesSubGroup(in);
        }

        @Override
        public ExpensesSubGroup[] newArray(int size) {
            return new ExpensesSubGroup[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public int compareTo(@NonNull ExpensesSubGroup another) {
        // Integer.compare rather than subtraction: order numbers 3 and 1 give a positive result,
        // so 1 sorts first, and extreme values cannot overflow.
        return Integer.compare(orderNumber, another.orderNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor.
        dest.writeString(amount);
        dest.writeString(sum);
        dest.writeInt(orderNumber);
        dest.writeString(description);
        dest.writeInt(code);
        dest.writeInt(groupId);
    }
}
