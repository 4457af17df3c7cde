/*
 * Parcelable record of a picked photo, passed between screens inside intents, for example in the
 * "listPath" list extra that the collage editor reads. CREATOR lets Android rebuild instances, and
 * effectSettings travels as a nested parcelable.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked photo: its MediaStore id and uri, how often it is selected, and the effect applied to it.
 */
public class ImageEffectData implements Parcelable {
    public int imageId;
    public Uri uri;
    public int orientation;
    public int albumId;
    public int selectCount;
    public int sourceType;
    public EffectSettings effectSettings;

    /**
     * Minimal constructor: uri and effectSettings stay null and the other ints stay 0, so only
     * imageId is meaningful.
     */
    public ImageEffectData(int imageId) {
        this.imageId = imageId;
    }

    public ImageEffectData(int imageId, Uri uri, int orientation, int albumId) {
        this.imageId = imageId;
        this.uri = uri;
        this.orientation = orientation;
        this.albumId = albumId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added in one place but
     * not at the same spot in the other makes every later value come from the wrong slot.
     */
    protected ImageEffectData(Parcel in) {
        imageId = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        orientation = in.readInt();
        albumId = in.readInt();
        selectCount = in.readInt();
        sourceType = in.readInt();
        effectSettings = in.readParcelable(EffectSettings.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeParcelable(uri, flags);
        dest.writeInt(orientation);
        dest.writeInt(albumId);
        dest.writeInt(selectCount);
        dest.writeInt(sourceType);
        dest.writeParcelable(effectSettings, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks this field up by the name CREATOR, so it must stay public, static and named
     * exactly this way.
     */
    public static final Creator<ImageEffectData> CREATOR = new Creator<ImageEffectData>() {
        @Override
        public ImageEffectData createFromParcel(Parcel in) {
            return new ImageEffectData(in);
        }

        @Override
        public ImageEffectData[] newArray(int size) {
            return new ImageEffectData[size];
        }
    };
}
