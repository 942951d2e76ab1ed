/*
 * A checked exception whose only state is the message given to its constructor.
 */
package ua.com.alrarel.mylifecell.data.source.remote.exceptions;

public class InternalServerException extends Exception {

    public InternalServerException(String message) {
        super(message);
    }

}
