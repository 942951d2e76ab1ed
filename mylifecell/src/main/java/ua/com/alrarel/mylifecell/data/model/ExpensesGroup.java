/*
 * Holds one expense group read by Simple XML, with amount and sum attributes, order number,
 * description and code elements, and its subgroups inline. Groups sort ascending by order number.
 * They also travel as Parcelables that add a groupId the XML does not carry.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "expensesParentGroup")
public class ExpensesGroup implements Comparable<ExpensesGroup>, Parcelable {

    /**
     * amount and sum stay as raw attribute text, and Expenses.calculateTotalSum parses sum with
     * Double.valueOf.
     */
    @Attribute(name = "amount")
    private String amount;

    @Attribute(name = "sum")
    private String sum;

    /**
     * orderNumber is the only key compareTo uses.
     */
    @Element(name = "order_no")
    private int orderNumber;

    @Element(name = "description")
    private String description;

    @Element(name = "code")
    private int code;

    /**
     * Inline means each subgroup element sits directly inside this group with no wrapping list
     * element.
     */
    @ElementList(inline = true)
    private List<ExpensesSubGroup> expensesSubGroups;

    /**
     * groupId has no XML mapping, so it changes only through setGroupId; the Parcel carries it.
     */
    private int groupId;

    public ExpensesGroup() {
    }

    /**
     * The read order must mirror writeToParcel: amount, sum, orderNumber, description, code, then
     * the subgroups, then groupId. The list is created first because readList fills an existing list.
     */
    protected ExpensesGroup(Parcel in) {
        amount = in.readString();
        sum = in.readString();
        orderNumber = in.readInt();
        description = in.readString();
        code = in.readInt();
        expensesSubGroups = new ArrayList<>();
        in.readList(expensesSubGroups, ExpensesSubGroup.class.getClassLoader());
        groupId = in.readInt();
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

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

    public List<ExpensesSubGroup> getExpensesSubGroups() {
        return expensesSubGroups;
    }

    public void setExpensesSubGroups(List<ExpensesSubGroup> expensesSubGroups) {
        this.expensesSubGroups = expensesSubGroups;
    }

    /**
     * Sorts ascending: order numbers 2 and 5 give -1, so group 2 comes first. The explicit
     * comparisons cannot overflow, unlike returning the difference of two ints. Equal order
     * numbers give 0, and Collections.sort keeps such groups in their existing order because it is
     * stable.
     */
    @Override
    public int compareTo(@NonNull ExpensesGroup another) {
        return this.orderNumber < another.orderNumber
                ? -1
                : this.orderNumber == another.orderNumber
                        ? 0 : 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(sum);
        dest.writeInt(orderNumber);
        dest.writeString(description);
        dest.writeInt(code);
        dest.writeList(expensesSubGroups);
        dest.writeInt(groupId);
    }

    public static final Creator<ExpensesGroup> CREATOR = new Creator<ExpensesGroup>() {
        @Override
        public ExpensesGroup createFromParcel(Parcel in) {
            return new ExpensesGroup(in);
        }

        @Override
        public ExpensesGroup[] newArray(int size) {
            return new ExpensesGroup[size];
        }
    };

    /**
     * groupId is left out of this text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ExpensesGroup{");
        sb.append("amount='").append(amount).append('\'');
        sb.append(", sum='").append(sum).append('\'');
        sb.append(", orderNumber=").append(orderNumber);
        sb.append(", description='").append(description).append('\'');
        sb.append(", code=").append(code);
        sb.append(", expensesSubGroups=").append(expensesSubGroups);
        sb.append('}');
        return sb.toString();
    }

    public static class Category {
        /**
         * Five int constants, numbered 1 through 5.
         */
        public static final int
                SERVICE = 1,
                INTERNET = 2,
                SMS = 3,
                VOICE = 4,
                FAX = 5;
    }
}
