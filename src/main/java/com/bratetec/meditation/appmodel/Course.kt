/*
 * Holds one course as mapped by Gson from JSON keys and lets it travel between Android components
 * as a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. Each nullable list, nested object or Int is preceded by an int
 * flag: 1 when a value follows, 0 when the field is null. Reviews, sessions and the teacher are
 * written by their own writeToParcel and read by their own CREATOR, so their data sits inline in
 * this parcel.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable
import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

/**
 * This class is used as a DTO of course
 */
data class Course (
    @SerializedName("createdDate") var createdDate: String?,
    @SerializedName("_id") var id: String?,
    @SerializedName("longDescription") var longDescription: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("photo") var photo: String?,
    @SerializedName("reviews") var reviews: List<Review>?,
    @SerializedName("sessions") var sessions: List<CourseSession>?,
    @SerializedName("shortDescription") var shortDescription: String?,
    @SerializedName("tagline") var tagline: String?,
    @SerializedName("teacher") var teacher: Teacher?,
    @SerializedName("totalReviews") var totalReviews: Int?,
    @SerializedName("isFree") var isFree: Boolean = true,
    @SerializedName("isHighlight") var isHighlight: Boolean = false,
    @SerializedName("totalSessions") var totalSessions: Int?,
    @SerializedName("__v") var v: Int?
) : Error(), Parcelable {
    /**
     * Reads values strictly in the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read, so wrong values would be assigned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A flag of 1 is followed by the element count and then that many Review records. For
            // example, 1, 2, review, review yields a two-item list. A count of 0 gives an empty
            // list, which stays distinct from null (flag 0).
            var readInt = parcel.readInt()
            val list = ArrayList<Review>(readInt)
            while (readInt != 0) {
                list.add(Review.CREATOR.createFromParcel(parcel))
                --readInt
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Uses the same flag, count and items layout as reviews, with each item rebuilt by
            // CourseSession.CREATOR.
            var readInt = parcel.readInt()
            val list = ArrayList<CourseSession>(readInt)
            while (readInt != 0) {
                list.add(CourseSession.CREATOR.createFromParcel(parcel))
                --readInt
            }
            list
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The teacher's fields follow the flag directly, with no count.
            Teacher.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )

    /**
     * The null checks and flags here must mirror the constructor's reads one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.createdDate)
        parcel.writeString(this.id)
        parcel.writeString(this.longDescription)
        parcel.writeString(this.name)
        parcel.writeString(this.photo)
        if (this.reviews != null) {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many records to
            // rebuild.
            parcel.writeInt(this.reviews!!.size)
            for (review in this.reviews!!) {
                review.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (this.sessions != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.sessions!!.size)
            for (session in this.sessions!!) {
                session.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.shortDescription)
        parcel.writeString(this.tagline)
        if (this.teacher != null) {
            parcel.writeInt(1)
            this.teacher!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.totalReviews != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.totalReviews!!)
        } else {
            parcel.writeInt(0)
        }
        // The booleans are non-null, so they are written as a plain 1 or 0 with no presence flag.
        parcel.writeInt(if (this.isFree) 1 else 0)
        parcel.writeInt(if (this.isHighlight) 1 else 0)
        if (this.totalSessions != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.totalSessions!!)
        } else {
            parcel.writeInt(0)
        }
        if (this.v != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.v!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android uses CREATOR to rebuild a Course from a Parcel. newArray only allocates an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }


}
