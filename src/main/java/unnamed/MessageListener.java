/*
 * Optional second interface a pick callback can implement to receive failure text.
 */
package unnamed;

/**
 * Hears a MultiPicker's error message when its callback is one.
 */
public interface MessageListener {
    void onMessage(String message);
}
