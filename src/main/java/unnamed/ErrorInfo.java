/*
 * Maps an error code to a message: codes 0 to 2 all give "Error", and any other code leaves
 * message null.
 */
package unnamed;

public class ErrorInfo {
    String message;

    public ErrorInfo (int error) {
        switch (error) {

            case 0:
                message = "Error";
                break;
            case 1:
                message = "Error";
                break;
            case 2:
                message = "Error";
                break;

        }
    }
}
