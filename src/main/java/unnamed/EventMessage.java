/*
 * A plain key and value pair; the value is an Object, so its type depends on the key and whoever
 * reads it must cast it.
 */
package unnamed;

/**
 * A message on the app's event bus: ADD_STICKER, ADD_TEXT, EDIT_TEXT, EDIT_EFFECT or BITMAP_EFFECT with its value.
 */
public class EventMessage {
    public String key;
    public Object value;

    public EventMessage(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
