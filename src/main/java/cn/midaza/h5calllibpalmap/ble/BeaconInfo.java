/*
 * Parcelable record of one beacon reading. It is identified by uuid, major and minor, and carries
 * the signal values rssi and accuracy alongside.
 */
package cn.midaza.h5calllibpalmap.ble;

import android.os.Parcel;
import android.os.Parcelable;

public class BeaconInfo implements Parcelable {
    public String uuid;
    public int minor;
    public int major;
    public int rssi;
    public float accuracy;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order uuid, minor, major, rssi, accuracy must match the read order in
        // BeaconInfo(Parcel), so a new field has to be added in both places.
        parcel.writeString(uuid);
        parcel.writeInt(minor);
        parcel.writeInt(major);
        parcel.writeInt(rssi);
        parcel.writeFloat(accuracy);
    }

    public BeaconInfo() {
    }

    protected BeaconInfo(Parcel in) {
        this.uuid = in.readString();
        this.minor = in.readInt();
        this.major = in.readInt();
        this.rssi = in.readInt();
        this.accuracy = in.readFloat();
    }

    public static final Parcelable.Creator<BeaconInfo> CREATOR = new Parcelable.Creator<BeaconInfo>() {
        @Override
        public BeaconInfo createFromParcel(Parcel source) {
            return new BeaconInfo(source);
        }

        @Override
        public BeaconInfo[] newArray(int size) {
            return new BeaconInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof BeaconInfo){
            // rssi and accuracy are ignored, so two readings of the same beacon compare equal.
            return this.uuid.equals(((BeaconInfo)obj).uuid)
                    &&this.major==((BeaconInfo) obj).major
                    &&this.minor==((BeaconInfo) obj).minor;
        }
        return false;
    }

    @Override
    public String toString() {
        // Produces JSON-like text that omits uuid; for example minor 3, rssi -70, major 10 and
        // accuracy 0.5 give {"minor":3,"rssi":-70,"major":10,"accuracy":0.5}.
        return "{\"minor\":" + String.valueOf(minor) + ",\"rssi\":" + String.valueOf(rssi) + ",\"major\":" + String.valueOf(major) + ",\"accuracy\":" + String.valueOf(accuracy) + "}";
    }
}
