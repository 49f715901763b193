/*
 * Gson-mapped teacher profile that is Parcelable so it can be passed between Android components.
 * All six fields are nullable strings, written and read back by position in declaration order.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Teacher(@SerializedName("about")
                   var about: String?,
                   @SerializedName("_id")
                   var id: String?,
                   @SerializedName("keyTakeaway")
                   var keyTakeaway: String?,
                   @SerializedName("name")
                   var name: String?,
                   @SerializedName("photo")
                   var photo: String?,
                   @SerializedName("vimeoUrl")
                   var vimeoUrl: String?) : Parcelable {

    /**
     * This order must match the order of reads in createFromParcel. Swapping two writes, such as
     * name and photo, would swap their values on read without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(id)
        parcel.writeString(keyTakeaway)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(vimeoUrl)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Teacher> {
        override fun createFromParcel(parcel: Parcel): Teacher {
            // The arguments follow the constructor order and the write order, and a null written
            // for a field reads back as null.
            return Teacher(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }

}
