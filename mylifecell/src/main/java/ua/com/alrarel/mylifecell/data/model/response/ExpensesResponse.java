/*
 * Response carrying an optional expenses element; getExpenses returns null when the response had
 * none.
 */
package ua.com.alrarel.mylifecell.data.model.response;

import org.simpleframework.xml.Element;

import ua.com.alrarel.mylifecell.data.model.Expenses;

public class ExpensesResponse extends Response {

    @Element(name = "expenses", required = false)
    private Expenses expenses;

    public Expenses getExpenses() {
        return expenses;
    }
}
