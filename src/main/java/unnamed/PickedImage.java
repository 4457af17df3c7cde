/*
 * Result record that MultiPicker fills with the absolute file path of each resolved uri.
 */
package unnamed;

/**
 * A photo picked from the gallery or taken with the camera, as a local file path.
 */
public class PickedImage {
    public String path;
}
