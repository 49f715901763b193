/*
 * A favorite entry parsed by Gson, with the JSON key _id mapped to id, that is written to and
 * rebuilt from an Android Parcel. Fields go out as createdDate, id, a presence flag with the
 * nested Course, then userId, and createFromParcel reads them back in that order, leaving the
 * Course's own fields to its writeToParcel and CREATOR.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class Favorite(@SerializedName("createdDate") var createdDate: String?,
                    @SerializedName("_id") var id: String?,
                    @SerializedName("course") var course: Course?,
                    @SerializedName("userId") var userId: String?): Error() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(id)
        // The course is preceded by 1 when present and 0 when null
        val course = course
        if (course != null) {
            parcel.writeInt(1)
            course.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(userId)
    }

    class Creator : Parcelable.Creator<Favorite> {
        override fun createFromParcel(parcel: Parcel): Favorite {
            // Kotlin evaluates arguments left to right, so these reads run in the same order as
            // the writes; the flag is read before any Course fields.
            return Favorite(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) Course.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Favorite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = Creator()
    }
}
