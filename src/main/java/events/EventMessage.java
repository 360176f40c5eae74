package events;

/**
 * The SDK's event-message service. BaseApplication registers one with QfqService when the SDK is
 * enabled, so that the SDK's services can be looked up by type; it keeps no state of its own.
 */
public class EventMessage {
}
