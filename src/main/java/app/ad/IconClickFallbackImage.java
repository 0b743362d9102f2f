/*
 * An immutable value object for a fallback image. It holds a width, a height, alt text, a creative
 * type and a static resource URI. Equality and hashing use all five fields, and any string field
 * may be null. writeToParcel writes the two ints first. It then writes each string in field order,
 * each preceded by an int null flag, so any reader of this layout must consume it in exactly that
 * order.
 */
package app.ad;

import app.parcel.ParcelCreator;

import app.text.TextBuilder;

import android.os.Parcel;
import android.os.Parcelable;

final public class IconClickFallbackImage implements Parcelable {

    public final static Parcelable.Creator<IconClickFallbackImage> CREATOR = new ParcelCreator(1);
    public final int width;
    public final int height;
    public final String altText;
    public final String creativeType;
    public final String staticResourceUri;

    public IconClickFallbackImage(int width, int height, String altText, String creativeType, String staticResourceUri) {
        this.width = width;
        this.height = height;
        this.altText = altText;
        this.creativeType = creativeType;
        this.staticResourceUri = staticResourceUri;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special parcel object.
     */
    public final int describeContents() {
        return 0;
    }
    /**
     * The width and height are compared first. Each string is then compared in turn with a
     * null-safe check, so null equals only null, and the first mismatch returns false.
     */
    public final boolean equals(Object object) {
        boolean yn = false;
        if(object == this) {
            yn = true;
        }
        else if (object instanceof IconClickFallbackImage) {
            IconClickFallbackImage icon = (IconClickFallbackImage) object;
            int width = icon.width;
            if (this.width == width && this.height == icon.height){
                String altText = icon.altText;
                String tAltText = this.altText;
                yn = tAltText == null ? altText == null : tAltText.equals(altText);
                if (yn) {
                    String creative = icon.creativeType;
                    String tCreative = this.creativeType;
                    yn = tCreative == null ? creative == null : tCreative.equals(creative);
                    if (yn) {
                        String static0 = icon.staticResourceUri;
                        String tStatic = this.staticResourceUri;
                        yn = tStatic == null ? static0 == null : tStatic.equals(static0);
                        return yn;
                    }
                }
                return false;
            }
        }
        else {
            yn = false;
        }
        return yn;
    }

    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // next field, and a null string contributes 0. It covers the same fields as equals, so
        // equal objects hash alike. Int overflow wraps silently, which is harmless for a hash.
        int w = (this.width ^ 0xF4243) * 1000003 ^ this.height;
        int hash = 0;
        int hashCode = (w * 1000003 ^ (this.altText == null ? 0 : this.altText.hashCode())) * 1000003;
        int combined = (hashCode ^ (this.creativeType == null ? 0 : this.creativeType.hashCode())) * 1000003;
        if (this.staticResourceUri != null) {
            hash = this.staticResourceUri.hashCode();
        }
        return combined ^ hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IconClickFallbackImage{width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", altText=");
        builder.append(this.altText);
        builder.append(", creativeType=");
        builder.append(this.creativeType);
        builder.append(", staticResourceUri=");
        return  TextBuilder.finish(builder, this.staticResourceUri, "}");
    }

    /**
     * The flags argument is ignored. Each string gets a marker int: 1 means null and nothing
     * follows, 0 means the string follows. For example, width 300, height 250, altText null and
     * creativeType "image/png" write 300, 250, 1, 0, "image/png", and then the URI's marker.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        String str = this.altText;
        if (str == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(str);
        }
        String str2 = this.creativeType;
        if (str2 == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(str2);
        }
        String str3 = this.staticResourceUri;
        if (str3 == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(str3);
        }
    }
}
