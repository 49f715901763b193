/*
 * Describes a file (name, MIME type, original name, size) parsed by Gson and passed through an
 * Android Parcel, with the three strings written first and the nullable size last behind a
 * presence flag.
 */
package com.bratetec.meditation.appmodel

import android.os.Parcel
import android.os.Parcelable

import com.bratetec.meditation.serviceAPI.model.Error
import com.google.gson.annotations.SerializedName

data class File(@SerializedName("fileName") var fileName: String?,
@SerializedName("mimeType") var mimeType: String?,
@SerializedName("originalName") var originalName: String?,
@SerializedName("size") var size: Int?) : Error() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
        parcel.writeString(originalName)
        // A present size is written as 1 followed by the value, a null one as a single 0
        val size = size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            // Arguments are read left to right, matching the write order; a size of 2048 arrives
            // as 1 then 2048, while a null size arrives as 0 and no second int is read.
            return File(parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<File> = Creator()
    }
}
