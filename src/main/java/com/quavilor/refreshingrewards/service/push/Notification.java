/*
 * Immutable push message made of a title, a text, a colour and an icon id, carried between
 * components as a Parcelable. Parcel reads are positional, so writeToParcel and the Parcel
 * constructor must use the same order: two strings, then two ints. CREATOR is the hook Android
 * uses to rebuild instances.
 */
package com.quavilor.refreshingrewards.service.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message to show: what the proxy service rebroadcasts under the "notification" extra and
 * PushNotifierService posts. The icon is a drawable resource id of this app.
 */
public class Notification implements Parcelable {

    private final String mTitle;
    private final String mText;
    private final int mColor;
    private final int mIcon;

    public Notification(String title, String text, int color, int icon) {
        mTitle = title;
        mText = text;
        mColor = color;
        mIcon = icon;
    }

    /**
     * Reads must match the write order in writeToParcel field for field. Reordering either side
     * shifts every value that follows.
     */
    protected Notification(Parcel in) {
        mTitle = in.readString();
        mText = in.readString();
        mColor = in.readInt();
        mIcon = in.readInt();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public int getColor() {
        return mColor;
    }

    public int getIcon() {
        return mIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor.
        dest.writeString(mTitle);
        dest.writeString(mText);
        dest.writeInt(mColor);
        dest.writeInt(mIcon);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR when it unparcels the object.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
