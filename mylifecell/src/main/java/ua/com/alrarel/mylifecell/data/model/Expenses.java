/*
 * Holds the expenses root read by Simple XML: a sum attribute and the expense groups listed inline
 * inside it. calculateTotalSum can replace the parsed sum with one rebuilt from the groups.
 */
package ua.com.alrarel.mylifecell.data.model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "expenses")
@SuppressWarnings("unused")
public class Expenses {

    @ElementList(inline = true)
    private List<ExpensesGroup> expensesGroups;

    @Attribute(name = "sum")
    private String sum;

    public String getSum() {
        return sum;
    }

    public List<ExpensesGroup> getExpensesGroups() {
        return expensesGroups;
    }

    public void setExpensesGroups(List<ExpensesGroup> expensesGroups) {
        this.expensesGroups = expensesGroups;
    }

    /**
     * Replaces sum with the total of each group's sum string. For example, group sums of "10.5"
     * and "4.5" give "15.0", and an empty list gives "0.0". expensesGroups must be non-null, and a
     * group sum that is not numeric makes Double.valueOf throw NumberFormatException.
     */
    public void calculateTotalSum() {
        double totalSum = 0;

        for (ExpensesGroup group : expensesGroups) {
            totalSum += Double.valueOf(group.getSum());
        }

        this.sum = String.valueOf(totalSum);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Expenses{");
        sb.append("sum='").append(sum).append('\'');
        sb.append(", expensesGroups=").append(expensesGroups);
        sb.append('}');
        return sb.toString();
    }
}
