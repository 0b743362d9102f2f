/*
 * Bundles unrelated interface implementations into one class, with the constructor's kind choosing
 * what apply and createExtractors do; the other methods ignore kind. apply turns its input into a
 * list of rows from a database query, into strings taken from map entries, or into other values.
 * createExtractors always builds a one-element array. Apart from kind, no state is kept between
 * calls.
 */
package app.media.dispatch

import A3.D
import A3.J_2
import A3.b_2
import A3.d_2
import A3.e_2
import A3.g_2
import E2.ExoMediaDrm
import E2.FrameworkMediaDrm
import M9.j0_2
import T2.Extractor
import T2.ExtractorsFactory
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.UnsupportedSchemeException
import android.util.Base64
import androidx.media3.exoplayer.trackselection.y_2
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService

// `kind` selects which of the merged behaviours this instance provides.
class MultiTypeHandler(val kind: Int) : ExtractorsFactory, A9.j_2, L9.d_2, E2.o_2, E2.t, a9.a_2, y_2, J8.a_2, s2.i_2, S8.a_2, ma.d_2 {

    override fun a(o: Any?, cls: a9.b_2) {
        val filter = cls::accept
        S7.b_2.c.invoke(o, filter)
    }

    override fun accept(o: Any?) {
        val store = o as ExecutorService
        // shutdown stops the executor from taking new tasks but lets tasks already submitted
        // finish; it does not wait for them.
        store.shutdown()
    }

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        // Any failure to create the framework DRM is wrapped in E2.G_2, caught at once and
        // dropped. Control then falls through to the log call and returns z8.a_2(5) instead of
        // throwing.
        try {
            return FrameworkMediaDrm(uuid)
        } catch (e: UnsupportedSchemeException) {
            try {
                throw E2.G_2(e)
            } catch (ignored: E2.G_2) {}
        } catch (e: Exception) {
            try {
                throw E2.G_2(e)
            } catch (ignored: E2.G_2) {}
        }
        s2.b_2.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
        return z8.a_2(5)
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            5 -> {
                // The join keeps only contexts that have at least one event, and distinct returns
                // each such context once even if it has many events.
                val cursor = (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    emptyArray()
                )
                val results = ArrayList<Any?>()
                try {
                    // Column 0 (_id) is selected but never read; columns 1 to 3 fill the builder.
                    while (cursor.moveToNext()) {
                        val builder = t9.i_2.a()
                        builder.j(cursor.getString(1))
                        builder.c = D9.a_2.b(cursor.getInt(2))
                        val extrasEncoded = cursor.getString(3)
                        // A null extras column leaves the payload null; otherwise the text is
                        // Base64-decoded with flags 0 (Base64.DEFAULT).
                        builder.b = if (extrasEncoded == null) null else Base64.decode(extrasEncoded, 0)
                        results.add(builder.b())
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    cursor.close()
                }
                return results
            }
            6 -> {
                val ext = o as N2.i_2
                return M9.M_2.r(ext.a)
            }
            12 -> {
                val pipeline = o as F2.u_2
                pipeline.c()
                val order = pipeline.c0
                return M9.M_2.n(M9.u_2.t(S9.g_2(28), order.b))
            }
            17 -> return (o as q3.c_2).b
            18 -> return (o as q3.c_2).c
            19 -> return if_.r_2.u((o as Map.Entry<*, *>).key as String)
            20 -> return if_.r_2.u((o as Map.Entry<*, *>).value as String)
            // Locale.ROOT makes the lowercasing independent of the device locale, so a Turkish
            // locale does not change how "I" is lowercased.
            21 -> return if_.r_2.u((o as Map.Entry<*, *>).key as String).lowercase(Locale.ROOT)
            22 -> {
                val e = o as Map.Entry<*, *>
                val p = if_.r_2.u(e.value as String)
                // An empty mapped value falls back to a name built from the key: for key k, the
                // result is "http.request.headers." followed by if_.r_2.p(k).
                return p.ifEmpty { "http.request.headers.${if_.r_2.p(e.key as String)}" }
            }
            23 -> {
                val e = o as Map.Entry<*, *>
                val p = if_.r_2.u(e.value as String)
                return p.ifEmpty { "http.response.headers.${if_.r_2.p(e.key as String)}" }
            }
            else -> return a9.i_2.a(o as String)
        }
    }

    override fun b(context: Context): String {
        val info = context.applicationInfo
        // Returns an empty string when applicationInfo is null.
        return info?.targetSdkVersion?.toString() ?: ""
    }

    /**
     * Each kind yields exactly one extractor, and every kind from 5 upward gets a B3.d_2.
     */
    override fun createExtractors(): Array<Extractor> = when (kind) {
        0 -> arrayOf<Extractor>(b_2())
        1 -> arrayOf<Extractor>(d_2())
        2 -> arrayOf<Extractor>(e_2())
        3 -> arrayOf<Extractor>(D())
        4 -> {
            val defaultList = M9.M_2.b
            arrayOf<Extractor>(J_2(1, 1, q3.m.O, s2.z_2(0L), g_2(0, j0_2.e)))
        }
        else -> arrayOf<Extractor>(B3.d_2())
    }

    override fun get(): S8.d_2 = S8.d_2.a
    override fun onTrackSelectionsInvalidated() {
        // Only reads the shared instance; nothing else happens here.
        L2.g_2.q
    }

    override fun release() {}
}
