/*
 * Holds the seven values of one stream profile: id, resolution text, Uri, frame rate, two
 * bandwidth figures and an integer radio marker. Equality, hashing and a readable toString are all
 * computed over these same seven fields.
 */
package app.epg;

import android.net.Uri;

import java.io.Serializable;
import java.util.Objects;

public final class StreamProfile implements Serializable {
    public final String id;
    public final String resolution;
    public final Uri url;
    public final int fps;
    public final int bandwidth;
    public final int avgBandwidth;
    public final int isRadio;

    public StreamProfile(String id, String resolution, Uri url, int fps, int bandwidth, int avgBandwidth, int isRadio) {
        this.id = id;
        this.resolution = resolution;
        this.url = url;
        this.fps = fps;
        this.bandwidth = bandwidth;
        this.avgBandwidth = avgBandwidth;
        this.isRadio = isRadio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so an instance of any other type is never equal.
        if (obj == null || StreamProfile.class != obj.getClass()) {
            return false;
        }
        StreamProfile streamProfile = (StreamProfile) obj;
        // The integer fields are compared first. The id, resolution and url of this object must be
        // non-null, or equals throws NullPointerException when it reaches them.
        return this.fps == streamProfile.fps && this.bandwidth == streamProfile.bandwidth && this.avgBandwidth == streamProfile.avgBandwidth && this.id.equals(streamProfile.id) && this.resolution.equals(streamProfile.resolution) && this.isRadio == streamProfile.isRadio && this.url.equals(streamProfile.url);
    }

    public final int hashCode() {
        // Hashes the same seven fields as equals, boxing the ints into the varargs array, so equal
        // profiles share a hash.
        return Objects.hash(this.id, this.resolution, this.url, this.fps, this.bandwidth, this.avgBandwidth, this.isRadio);
    }

    public final String toString() {
        return "StreamProfile{id='" + this.id + "', resolution='" + this.resolution + "', url=" + this.url + ", fps=" + this.fps + ", bandwidth=" + this.bandwidth + ", avgBandwidth=" + this.avgBandwidth + ", isRadio=" + this.isRadio + "}";
    }
}
