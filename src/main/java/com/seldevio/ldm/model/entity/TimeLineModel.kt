/*
 * Carries a message, date and status through Android Parcels; writeToParcel and the Creator must
 * use the same field order, message, then date, then status.
 */
package com.seldevio.ldm.model.entity

import android.os.Parcel
import android.os.Parcelable

class TimeLineModel constructor(
        var message: String,
        var date: String,
        var status: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(date)
        out.writeInt(status)
    }

    class Creator : Parcelable.Creator<TimeLineModel> {
        /**
         * Reads the fields in the order they were written; !! asserts the non-null strings came
         * back, because readString returns a nullable type.
         */
        override fun createFromParcel(parcel: Parcel) = TimeLineModel(parcel.readString()!!,
                                                                      parcel.readString()!!,
                                                                      parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<TimeLineModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLineModel> = Creator()
    }
}
