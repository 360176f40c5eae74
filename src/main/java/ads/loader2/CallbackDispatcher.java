package ads.loader2;

/**
 * The string-keyed event bus under the name its callers use: everything is EventBus's (getInstance returns the one bus).
 */
public class CallbackDispatcher extends ads.loader2.EventBus {
}
