/*
 * Holds a contract read by Simple XML, with its number, activation date, line number, optional
 * contact person, inline short balances and an optional active-line count. findDebt searches those
 * balances for the common debt entry. Every field, including activeLineCount, is carried through a
 * Parcel in a fixed order that the Parcel constructor reads back.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "contract")
public class Contract implements Parcelable {

    @Attribute(name = "number")
    private String number;
    @Element(name = "activation_date")
    private String activationDate;
    @Element(name = "line_number")
    private String lineNumber;
    /**
     * Optional in the XML, so a missing contact_person leaves the field null, and toString and the
     * Parcel then carry null.
     */
    @Element(name = "contact_person", required = false)
    private String contactPerson;
    /**
     * Inline means the balance elements sit directly inside contract with no wrapping list
     * element.
     */
    @ElementList(inline = true, entry = "balance")
    private List<BalanceShort> balanceList;
    /**
     * Optional, so it stays 0 when the element is absent. It is still written to and read from the
     * Parcel.
     */
    @Element(name = "active_lines_count", required = false)
    private int activeLineCount;

    public Contract() {
    }

    /**
     * The read order must mirror writeToParcel: the four strings, then the balance list, then
     * activeLineCount. The list is created first because readList adds into an existing list, and
     * it needs the BalanceShort class loader to rebuild each entry.
     */
    protected Contract(Parcel in) {
        number = in.readString();
        activationDate = in.readString();
        lineNumber = in.readString();
        contactPerson = in.readString();
        balanceList = new ArrayList<>();
        in.readList(balanceList, BalanceShort.class.getClassLoader());
        activeLineCount = in.readInt();
    }

    /**
     * Scans the list and returns the first entry whose code equals COMMON_DEBT, or null if none
     * matches. balanceList must be non-null, and every entry checked must have a non-null code,
     * because equals is called on the entry's code.
     */
    @Nullable
    public BalanceShort findDebt() {
        for (BalanceShort balanceShort : balanceList) {
            if (balanceShort.getCode().equals(BalanceShort.Code.COMMON_DEBT))
                return balanceShort;
        }

        return null;
    }

    public String getNumber() {
        return number;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public List<BalanceShort> getBalanceList() {
        return balanceList;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setBalanceList(List<BalanceShort> balanceList) {
        this.balanceList = balanceList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Contract{");
        sb.append("number='").append(number).append('\'');
        sb.append(", activationDate='").append(activationDate).append('\'');
        sb.append(", lineNumber='").append(lineNumber).append('\'');
        sb.append(", contactPerson='").append(contactPerson).append('\'');
        // activeLineCount is left out of this text.
        sb.append(", balanceList=").append(balanceList);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(activationDate);
        dest.writeString(lineNumber);
        dest.writeString(contactPerson);
        dest.writeList(balanceList);
        dest.writeInt(activeLineCount);
    }

    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}
