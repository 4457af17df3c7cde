/*
 * Per-photo effect choices as five ints that can be sent between screens as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them (filter,
 * frame, light, texture, blur), so adding a field means changing both in step. copy returns a
 * separate instance, so changing the copy leaves the original as it is.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The effects chosen for one photo; every index 0 means none (filter 0 is the original).
 */
public class EffectSettings implements Parcelable {
    public int filterIndex;
    public int frameIndex;
    public int lightIndex;
    public int textureIndex;
    public int blurLevel;

    public EffectSettings() {
    }

    protected EffectSettings(Parcel in) {
        filterIndex = in.readInt();
        frameIndex = in.readInt();
        lightIndex = in.readInt();
        textureIndex = in.readInt();
        blurLevel = in.readInt();
    }

    public EffectSettings copy() {
        EffectSettings copy = new EffectSettings();
        copy.filterIndex = filterIndex;
        copy.frameIndex = frameIndex;
        copy.lightIndex = lightIndex;
        copy.textureIndex = textureIndex;
        copy.blurLevel = blurLevel;
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(filterIndex);
        dest.writeInt(frameIndex);
        dest.writeInt(lightIndex);
        dest.writeInt(textureIndex);
        dest.writeInt(blurLevel);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR, so this field
     * must keep that name and those modifiers.
     */
    public static final Creator<EffectSettings> CREATOR = new Creator<EffectSettings>() {
        @Override
        public EffectSettings createFromParcel(Parcel in) {
            return new EffectSettings(in);
        }

        @Override
        public EffectSettings[] newArray(int size) {
            return new EffectSettings[size];
        }
    };
}
