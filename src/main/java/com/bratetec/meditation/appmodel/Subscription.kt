/*
 * Gson-mapped subscription state (premium and trial flags, expiry dates, type and transaction ids)
 * that extends Error and is Parcelable so it can pass between Android components. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class Subscription(
        @SerializedName("isPremium")
        var isPremium: Boolean?,
        @SerializedName("isTrial")
        var isTrial: Boolean?,
        @SerializedName("premiumExpireDate")
        var premiumExpireDate: String?,
        @SerializedName("premiumType")
        var premiumType: String?,
        @SerializedName("transactionIds")
        var transactionIds: List<String>?,
        @SerializedName("trialExpireDate")
        var trialExpireDate: String?
) : Error(), Parcelable {

    /**
     * The write order here is the parcel layout, because createFromParcel reads fields by
     * position, so any added or reordered field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable booleans are written as a presence flag followed by the value
        if (isPremium != null) {
            parcel.writeInt(1)
            // A false value still writes 1 and then 0, so it is never read back as null.
            parcel.writeInt(if (isPremium!!) 1 else 0)
        } else parcel.writeInt(0)

        if (isTrial != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrial!!) 1 else 0)
        } else parcel.writeInt(0)

        parcel.writeString(premiumExpireDate)
        parcel.writeString(premiumType)
        parcel.writeStringList(transactionIds)
        parcel.writeString(trialExpireDate)
    }

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Each Boolean? reads the presence flag first and reads the value only when that flag
            // is nonzero: ints 1,0 give false, while a single 0 gives null without reading a
            // second int.
            return Subscription(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
