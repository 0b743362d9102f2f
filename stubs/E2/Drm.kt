// Stand-in for media3 DRM pieces: ExoMediaDrm, FrameworkMediaDrm over the platform MediaDrm,
// UnsupportedDrmException (G_2), ExoMediaDrm.Provider (o_2) and DrmSessionReference (t).
package E2

open class ExoMediaDrm

class FrameworkMediaDrm(@JvmField val uuid: java.util.UUID) : ExoMediaDrm() {
    @JvmField val mediaDrm = android.media.MediaDrm(uuid)
}

class G_2(cause: Throwable) : Exception(cause)

interface o_2 { fun acquireExoMediaDrm(uuid: java.util.UUID): ExoMediaDrm }

interface t { fun release() }
