/*
 * Parcelable order-history entry, so Android can carry it between components in Bundles or Intent
 * extras. writeToParcel writes the eight fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Parcel is positional and carries no
 * field names, so both sequences must stay aligned. Reordering or adding a field on one side only
 * would shift every value after it.
 */
package com.taltedex.international.utils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskHistory implements Parcelable {

    public final int orderid;
    public final int id;
    public final String from_address;
    public final String to_address;
    public final String createtime;
    public final int finish_time;
    public final double rider_money;
    public final int status;

    public TaskHistory(int orderid,
                       int id,
                       String from_address,
                       String to_address,
                       String createtime,
                       int finish_time,
                       double rider_money,
                       int status) {
        this.orderid = orderid;
        this.id = id;
        this.from_address = from_address;
        this.to_address = to_address;
        this.createtime = createtime;
        this.finish_time = finish_time;
        this.rider_money = rider_money;
        this.status = status;
    }

    protected TaskHistory(Parcel in) {
        orderid = in.readInt();
        id = in.readInt();
        from_address = in.readString();
        to_address = in.readString();
        createtime = in.readString();
        finish_time = in.readInt();
        rider_money = in.readDouble();
        status = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray supports
     * unparcelling arrays of TaskHistory.
     */
    public static final Creator<TaskHistory> CREATOR = new Creator<TaskHistory>() {
        @Override
        public TaskHistory createFromParcel(Parcel in) {
            return new TaskHistory(in);
        }

        @Override
        public TaskHistory[] newArray(int size) {
            return new TaskHistory[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderid);
        dest.writeInt(id);
        dest.writeString(from_address);
        dest.writeString(to_address);
        dest.writeString(createtime);
        dest.writeInt(finish_time);
        dest.writeDouble(rider_money);
        dest.writeInt(status);
    }
}
