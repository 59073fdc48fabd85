/*
 * Topic holds a topic record whose JSON keys map to nullable properties through Gson, and lets it
 * travel between Android components as a Parcel. writeToParcel writes the six fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package com.seldevio.ldm.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Topic(
        @SerializedName("describe")
        var describe: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("img_src")
        var imgSrc: String?,
        @SerializedName("join_num")
        var joinNum: Int?,
        @SerializedName("read_num")
        var readNum: Int?,
        @SerializedName("title")
        var title: String?
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel exactly, because any shift
     * misaligns every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(describe)
        // Nullable ints are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imgSrc)
        val joinNum = this.joinNum
        if (joinNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(joinNum)
        }
        val readNum = this.readNum
        if (readNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readNum)
        }
        parcel.writeString(title)
    }

    /**
     * Returning 0 says the parcel holds no file descriptors, which fits since only strings and
     * ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Kotlin evaluates arguments left to right, so each flag is read before its value. A
            // flag of 0 yields null without reading a value, matching the single 0 written for
            // null.
            return Topic(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()
    }

}
