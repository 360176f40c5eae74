/*
 * Both fields are final and set only by the constructor; receivers cast data to the type the
 * poster used.
 */
package event;

/** An event posted on the app's event bus: its type names what happened, data carries the value. */
public class BusEvent {

    public final String type;
    public final Object data;

    public BusEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
