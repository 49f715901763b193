/*
 * Holds one page of courses read by Gson from the JSON keys courses, page, pageSize and
 * totalCourses, and carries it across an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: the optional course list
 * (flag, count, then each Course), the optional page, the optional pageSize, then totalCourses.
 * The framework rebuilds instances through the static CREATOR field.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class Courses(@SerializedName("courses") var courses: List<Course>?,
                   @SerializedName("page") var page: Int?,
                   @SerializedName("pageSize") var pageSize: Int?,
                   @SerializedName("totalCourses") var totalCourses: Int = 0) : Error() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 1 when present and 0 when null
        val courses = courses
        if (courses != null) {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many Course records to
            // read; two courses give 1, 2, then two Course records.
            parcel.writeInt(courses.size)
            for (course in courses) {
                course.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val page = page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        val pageSize = pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        // totalCourses is non-null with a default of 0, so it is written with no presence flag and
        // always read back.
        parcel.writeInt(totalCourses)
    }

    class Creator : Parcelable.Creator<Courses> {
        override fun createFromParcel(parcel: Parcel): Courses {
            val courses: ArrayList<Course>?
            if (parcel.readInt() != 0) {
                // Counts down from the written size, reading one Course per pass; a size of 0
                // yields an empty list, not null.
                var size = parcel.readInt()
                courses = ArrayList(size)
                while (size != 0) {
                    courses.add(Course.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                courses = null
            }
            val page = if (parcel.readInt() != 0) parcel.readInt() else null
            val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalCourses = parcel.readInt()
            return Courses(courses, page, pageSize, totalCourses)
        }

        override fun newArray(size: Int): Array<Courses?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Courses> = Creator()
    }
}
