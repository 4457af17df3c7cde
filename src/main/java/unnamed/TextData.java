/*
 * Value object passed between screens as a Parcelable; CREATOR rebuilds it through the protected
 * Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text of one text sticker: its words, colour, line count and font asset.
 */
public class TextData implements Parcelable {
    public String text;
    public int textColor;
    public int lines;
    public String font;

    public TextData(String text, int textColor, int lines, String font) {
        this.text = text;
        this.textColor = textColor;
        this.lines = lines;
        this.font = font;
    }

    /**
     * Reads in the same order writeToParcel writes: text, colour, lines, font. Changing one order
     * without the other mixes up the fields, e.g. font would be read as text.
     */
    protected TextData(Parcel in) {
        text = in.readString();
        textColor = in.readInt();
        lines = in.readInt();
        font = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(lines);
        dest.writeString(font);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild TextData from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<TextData> CREATOR = new Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel in) {
            return new TextData(in);
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };
}
