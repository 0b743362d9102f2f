package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.ad.IconClickFallbackImage

/**
 * Creates parcelable values from a Parcel. Kind 1: IconClickFallbackImage, read in the order that
 * its writeToParcel writes (width, height, then each string behind a marker: 0 present, 1 null).
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        val width = parcel.readInt()
        val height = parcel.readInt()
        val altText = readOptionalString(parcel)
        val creativeType = readOptionalString(parcel)
        return IconClickFallbackImage(width, height, altText, creativeType, readOptionalString(parcel)) as T
    }

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<IconClickFallbackImage>(size) as Array<T?>

    private fun readOptionalString(parcel: Parcel): String? = if (parcel.readInt() == 0) parcel.readString() else null
}
