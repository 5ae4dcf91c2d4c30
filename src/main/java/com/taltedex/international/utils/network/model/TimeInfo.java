/*
 * Parcelable holder of three time strings: orderSendTime, createTime and sendTime. writeToParcel
 * and the Parcel constructor must keep the same field order, because Parcel is positional. Null
 * strings survive the round trip because writeString and readString both handle null.
 */
package com.taltedex.international.utils.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeInfo implements Parcelable {
    public String orderSendTime;
    public String createTime;
    public String sendTime;

    public TimeInfo(String orderSendTime, String createTime, String sendTime) {
        this.orderSendTime = orderSendTime;
        this.createTime = createTime;
        this.sendTime = sendTime;
    }

    protected TimeInfo(Parcel in) {
        orderSendTime = in.readString();
        createTime = in.readString();
        sendTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderSendTime);
        dest.writeString(createTime);
        dest.writeString(sendTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found by name when unparcelling; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<TimeInfo> CREATOR = new Creator<TimeInfo>() {
        @Override
        public TimeInfo createFromParcel(Parcel in) {
            return new TimeInfo(in);
        }

        @Override
        public TimeInfo[] newArray(int size) {
            return new TimeInfo[size];
        }
    };
}
