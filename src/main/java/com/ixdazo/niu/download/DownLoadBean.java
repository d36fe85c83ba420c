/*
 * Holds one download's state, total byte count and downloaded byte count, and carries them across
 * Android Parcel boundaries. writeToParcel writes the int then the two longs, and the Parcel
 * constructor reads them back in that same order.
 */
package com.ixdazo.niu.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadBean implements Parcelable {
    public int state;
    public long totalBytes;
    public long downloadedBytes;

    public DownLoadBean() {
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }


    /**
     * Returns 0 because only primitive values are written and no file descriptors are included.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeInt(this.state);
        parcel.writeLong(this.totalBytes);
        parcel.writeLong(this.downloadedBytes);
    }


    /**
     * Reads must stay in exactly the order writeToParcel wrote them: int state, long total, long
     * downloaded. Reordering one side without the other puts values into the wrong fields.
     */
    public DownLoadBean(Parcel parcel) {
        this.state = parcel.readInt();
        this.totalBytes = parcel.readLong();
        this.downloadedBytes = parcel.readLong();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DownLoadBean> CREATOR = new Parcelable.Creator<DownLoadBean>() {
        public DownLoadBean createFromParcel(Parcel source) {
            return new DownLoadBean(source);
        }

        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
}
