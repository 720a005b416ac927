/*
 * A checked exception that carries only a message describing the failed subscription.
 */
package errors;

/** A failed subscription. */
public class SubscriptionException extends Exception {

    public SubscriptionException(String message) {
        super(message);
    }
}
