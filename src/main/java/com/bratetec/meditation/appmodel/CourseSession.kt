/*
 * Holds one session of a course, mapped by Gson, with a field for its audio. It is parcelled the
 * same way Course is: strings are written directly, while the nullable duration and v are each
 * preceded by a 1/0 presence flag. Course embeds these records in its own parcel, so this layout
 * must stay stable.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseSession (
    @SerializedName("audio") var audio: String?,
    @SerializedName("courseId") var courseId: String?,
    @SerializedName("createdDate") var createdDate: String?,
    @SerializedName("duration") var duration: Double?,
    @SerializedName("_id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("__v") var v: Int?
) : Parcelable {
    /**
     * The read order must match writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readDouble()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio)
        parcel.writeString(courseId)
        parcel.writeString(createdDate)
        // Writes flag 1 and the value, or flag 0 alone when duration is null.
        if (this.duration != null) {
            parcel.writeInt(1)
            parcel.writeDouble(this.duration!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        if (this.v != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.v!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Course's constructor calls createFromParcel once for each session it reads.
     */
    companion object CREATOR : Parcelable.Creator<CourseSession> {
        override fun createFromParcel(parcel: Parcel): CourseSession {
            return CourseSession(parcel)
        }

        override fun newArray(size: Int): Array<CourseSession?> {
            return arrayOfNulls(size)
        }
    }




}
