/*
 * A course review parsed by Gson, with _id mapped to id and __v mapped to v, that can be sent
 * through an Android Parcel. writeToParcel writes the six strings in declaration order followed by
 * v behind a presence flag, and createFromParcel reads them back in that same order, so adding or
 * moving a field means changing both sides together.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class Review(@SerializedName("content") var content: String?,
                  @SerializedName("courseId") var courseId: String?,
                  @SerializedName("createdDate") var createdDate: String?,
                  @SerializedName("_id") var id: String?,
                  @SerializedName("photo") var photo: String?,
                  @SerializedName("username") var username: String?,
                  @SerializedName("__v") var v: Int?) : Error() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(courseId)
        parcel.writeString(createdDate)
        parcel.writeString(id)
        parcel.writeString(photo)
        parcel.writeString(username)
        // A present v is written as 1 followed by the value, a null one as a single 0
        val v = v
        if (v != null) {
            parcel.writeInt(1)
            parcel.writeInt(v)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // The six readString calls map by position to content, courseId, createdDate, id,
            // photo and username; a null string is written and read back as null.
            return Review(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }
}
