/*
 * Holds a compact balance read by Simple XML from the code and amount attributes of a balance
 * element, plus a phoneId carried only in memory and through a Parcel. It sorts by amount, largest
 * first. Contract keeps a list of these and looks one up by the COMMON_DEBT code.
 */
package ua.com.alrarel.mylifecell.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Мини версия {@link Balance}
 */
@Root(name = "balance")
public class BalanceShort implements Comparable<BalanceShort>, Parcelable {

    @Attribute(name = "code")
    private String code;
    @Attribute(name = "amount")
    private double amount;
    /**
     * Has no XML mapping, so it changes only through setPhoneId or the Parcel constructor.
     */
    private String phoneId;

    public BalanceShort() {
    }

    /**
     * The read order must mirror writeToParcel: code, then amount, then phoneId.
     */
    protected BalanceShort(Parcel in) {
        code = in.readString();
        amount = in.readDouble();
        phoneId = in.readString();
    }

    public static final Creator<BalanceShort> CREATOR = new Creator<BalanceShort>() {
        @Override
        public BalanceShort createFromParcel(Parcel in) {
            return new BalanceShort(in);
        }

        @Override
        public BalanceShort[] newArray(int size) {
            return new BalanceShort[size];
        }
    };

    public String getCode() {
        return code;
    }

    public double getAmount() {
        return amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    /**
     * With amounts 50 and 20, the 50 balance returns -1 and so sorts first. Equal amounts give 0.
     * The comparison uses == on doubles, so it asks for exact equality.
     */
    @Override
    public int compareTo(BalanceShort balanceShort) {
        // будем придерживаться логики ту сколько было денег больше там и позиция выше.
        return (this.amount < balanceShort.amount) ? 1 : (this.amount == balanceShort.amount) ? 0 : -1;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BalanceShort{");
        sb.append("code='").append(code).append('\'');
        sb.append(", amount=").append(amount);
        // phoneId is printed under the label id.
        sb.append(", id=").append(phoneId);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeDouble(amount);
        dest.writeString(phoneId);
    }

    /**
     * Contract.findDebt matches a balance's code against COMMON_DEBT exactly.
     */
    public interface Code {

        String COMMON_DEBT = "Common_Debt",
               COMMON_MAIN = "Common_Main",
               COMMON_BONUS = "Common_Bonus";
    }
}
