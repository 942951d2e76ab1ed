/*
 * A checked exception with no message or cause, identified by its type alone.
 */
package ua.com.alrarel.mylifecell.data.source.remote.exceptions;

public class BadPaymentsExpensesException extends Exception {

    public BadPaymentsExpensesException() {
    }
}
