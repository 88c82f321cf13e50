/*
 * Callbacks for a message type string and for an ErrorInfo error.
 */
package unnamed;

public interface MessageListener {

    void onMessage (String messageType);

    void onError (ErrorInfo errorInfo);
}
