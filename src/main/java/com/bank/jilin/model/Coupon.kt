/*
 * Holds one coupon record as thirty immutable properties and lets Android pass it between
 * components through a Parcel. writeToParcel flattens the properties in declaration order. The
 * nested Creator, exposed as the static CREATOR field, rebuilds a Coupon by reading that same
 * sequence by position into the constructor, so the two lists must change together.
 */
package com.bank.jilin.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to an empty string or zero, so a Coupon can be built from any subset of
 * named arguments; equals, hashCode and copy stay generated from all thirty properties.
 */
data class Coupon(
        val activeType: String = "",
        val atriNum: Int = 0,
        val batchName: String = "",
        val batchNo: String = "",
        val beginDate: String = "",
        val couponType: String = "",
        val dateRule: String = "",
        val description: String = "",
        val discountAmt: Int = 0,
        val drawTotal: Int = 0,
        val endDate: String = "",
        val ifRefund: String = "",
        val isvId: String = "",
        val limitNum: Int = 0,
        val mchtNo: String = "",
        val num: Int = 0,
        val orderAmt: Int = 0,
        val photoType: String = "",
        val promoFlag: String = "",
        val realAmt: Int = 0,
        val residue: Int = 0,
        val status: String = "",
        val totalNum: Int = 0,
        val type: String = "",
        val useBegin: String = "",
        val useEnd: String = "",
        val useRule: String = "",
        val usedRate: String = "",
        val isUsed: String = "",
        val usedTotal: Int = 0
) : Parcelable {

    /**
     * Returns 0 because no property is a file descriptor, so no special content flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written with no tag or length, so the Parcel keeps only their sequence; for
     * example, the first three slots are a string, an int and a string, and Creator must read
     * exactly that pattern. flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeType)
        parcel.writeInt(atriNum)
        parcel.writeString(batchName)
        parcel.writeString(batchNo)
        parcel.writeString(beginDate)
        parcel.writeString(couponType)
        parcel.writeString(dateRule)
        parcel.writeString(description)
        parcel.writeInt(discountAmt)
        parcel.writeInt(drawTotal)
        parcel.writeString(endDate)
        parcel.writeString(ifRefund)
        parcel.writeString(isvId)
        parcel.writeInt(limitNum)
        parcel.writeString(mchtNo)
        parcel.writeInt(num)
        parcel.writeInt(orderAmt)
        parcel.writeString(photoType)
        parcel.writeString(promoFlag)
        parcel.writeInt(realAmt)
        parcel.writeInt(residue)
        parcel.writeString(status)
        parcel.writeInt(totalNum)
        parcel.writeString(type)
        parcel.writeString(useBegin)
        parcel.writeString(useEnd)
        parcel.writeString(useRule)
        parcel.writeString(usedRate)
        parcel.writeString(isUsed)
        parcel.writeInt(usedTotal)
    }

    /**
     * Replaces the generated text with one that wraps string properties in single quotes, so an
     * empty string shows as '' rather than nothing.
     */
    override fun toString(): String {
        return "Coupon(activeType='$activeType', atriNum=$atriNum, batchName='$batchName', batchNo='$batchNo', beginDate='$beginDate', couponType='$couponType', dateRule='$dateRule', description='$description', discountAmt=$discountAmt, drawTotal=$drawTotal, endDate='$endDate', ifRefund='$ifRefund', isvId='$isvId', limitNum=$limitNum, mchtNo='$mchtNo', num=$num, orderAmt=$orderAmt, photoType='$photoType', promoFlag='$promoFlag', realAmt=$realAmt, residue=$residue, status='$status', totalNum=$totalNum, type='$type', useBegin='$useBegin', useEnd='$useEnd', useRule='$useRule', usedRate='$usedRate', isUsed='$isUsed', usedTotal=$usedTotal)"
    }

    /**
     * Keeps no state, so the single instance held in CREATOR can serve every read.
     */
    class Creator : Parcelable.Creator<Coupon> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Arguments go by position into the primary constructor. Each readString is forced
            // non-null with !!, so a null string in any of those slots throws
            // NullPointerException. A shifted read pairs every later value with the wrong
            // property.
            return Coupon(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        /**
         * Returns a nullable array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }

}
