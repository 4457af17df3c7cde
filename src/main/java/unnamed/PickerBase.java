/*
 * Shared parent whose only member is a constant log tag for the pickers.
 */
package unnamed;

/**
 * Base of the photo pickers: their log tag.
 */
public class PickerBase {
    public static final String TAG = "MultiPicker";
}
