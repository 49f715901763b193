/*
 * Pairs an optional Subscription with a token string, as parsed by Gson and passed through an
 * Android Parcel. The subscription goes first behind a presence flag, its fields written by
 * Subscription's own writeToParcel, and the token follows, so createFromParcel must read the flag
 * and subscription before the token.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class Session(@SerializedName("subscription") var subscription: Subscription?,
                   @SerializedName("token") var token: String?): Error() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The subscription is preceded by 1 when present and 0 when null
        val subscription = subscription
        if (subscription != null) {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            // The flag is read before the subscription; when it is 0 no Subscription fields are
            // read and the next value is taken as the token.
            return Session(if (parcel.readInt() != 0) Subscription.CREATOR.createFromParcel(parcel) as Subscription else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = Creator()
    }
}
