/*
 * A checked exception whose only state is the message given to its constructor.
 */
package ua.com.alrarel.mylifecell.data.source.remote.exceptions;

public class IncorrectSubscriberException extends Exception {

    public IncorrectSubscriberException(String message) {
        super(message);
    }

}
