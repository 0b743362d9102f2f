/*
 * Forwards calls from many unrelated callback interfaces to one stored target. Each instance holds
 * an untyped target and an integer kind. Every interface method casts the target to the type it
 * expects and forwards the call, so a target that does not match the method in use throws
 * ClassCastException. Methods that serve several purposes switch on kind to choose the receiver
 * and the helper. Single-purpose methods ignore kind and assume the target fits. The calls covered
 * are codec scoring, download progress, sample consumption, request errors, JSON results,
 * time-to-sample conversion, input-method content commits and credential task success.
 */
package app.dispatch

import account.AccountHandler
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import api.ErrorHandler
import api.ResultHandler
import auth.CredentialCallback
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import com.google.android.gms.tasks.OnSuccessListener
import components.TargetFactory
import content.CompatContentBuilder
import content.ContentBuilder
import content.ContentReceivers
import context.ContextHolder
import conversion.TimeConverter
import android.widget.EditText
import core.StateCallback
import download.Downloader
import events.EventSource
import extractor.SampleReader
import handlers.EventHandler
import android.view.View
import inputcontent.ContentInfoImpl
import network.ErrorListener
import network.RequestError
import network.ResponseListener
import org.json.JSONException
import org.json.JSONObject
import parsing.AccountParser
import parsing.ResultParser
import platform.PlatformContentBuilder
import progress.ProgressListener
import success.SuccessHandler
import support.Handle
import timing.SampleConsumer
import timing.SampleTable
import timing.SampleUtils
import util.MathUtils
import util.ParsableBytes
import widget.EditOptions

/**
 * Adapter implementing several callback interfaces; [kind] selects how a call is
 * forwarded to [target].
 */
class CallbackAdapter(target: Any?, kind: Int) : ProgressListener, ScoreProvider, OnSuccessListener<Any?>, ErrorListener, ResponseListener, TimeConverter, TargetFactory, SampleConsumer {
  /**
   * Selects the branch in the methods that switch on it; every other method ignores it.
   */
  @JvmField val kind: Int = kind

  /**
   * Receiver of every forwarded call; each method casts it to the type it needs, so it must match
   * the kind and method in use.
   */
  @JvmField val target: Any? = target

  /**
   * Stores the text field as the target with kind 3; the options argument is not kept.
   */
  constructor(target: EditText, options: EditOptions) : this(target, 3)

  /**
   * Stores the handler as a three-argument function with kind 5, which invokeCallback later calls.
   */
  constructor(handler: EventHandler) : this(handler as Function3<*, *, *, *>, 5)

  /**
   * Returns 1 only when all three checks hold: the codec's MIME type equals tgt.n or the
   * alternative MIME type CodecUtil derives for the format, the codec accepts the format, and it
   * accepts the format's profile. Otherwise it returns 0. The false flag is passed to
   * isFormatSupported unchanged.
   */
  override fun score(o: Any?): Int {
    val req = o as CodecInfo
    val tgt = target as androidx.media3.common.o_2
    val n = tgt.n
    val mime = req.mimeType
    if ((mime == n || mime == CodecUtil.alternativeMimeType(tgt)) && req.isFormatSupported(tgt, false) && req.isProfileSupported(tgt)) {
      return 1
    }
    return 0
  }

  /**
   * The percent is computed from p1 against p0 only when p0 is neither -1 nor 0, which keeps an
   * unknown or zero total out of the division; otherwise -1.0 is reported. Nothing is sent when
   * the downloader has no listener.
   */
  override fun onProgress(p0: kotlin.Long, p1: kotlin.Long, p2: kotlin.Long): Unit {
    (target as Downloader).let { m -> if (m.listener != null) { val percent = if (p0 != -1L && p0 != 0L) MathUtils.percent(p1, p0) else -1.0f; m.listener!!.onDownloadProgress(p0, p1, percent) } }
  }

  /**
   * Kind 1 hands the sample to the reader's outputs through the combined consumer; every other
   * kind uses the plain one.
   */
  override fun render(p0: kotlin.Long, p1: ParsableBytes): Unit {
    when (kind) {
    1 -> SampleUtils.consumeCombined(p0, p1, (target as SampleReader).outputs)
    else -> SampleUtils.consume(p0, p1, (target as SampleReader).outputs)}
  }

  /**
   * Passes the request error to the target's onError.
   */
  override fun dispatchEvent(p0: RequestError): Unit {
    when (kind) {
    9 -> (target as ErrorHandler).onError(p0)
    else -> (target as ErrorHandler).onError(p0)}
  }

  /**
   * Kind 8 parses the JSON as an account for an AccountHandler; any other kind parses a result for
   * a ResultHandler. On JSONException the stack trace is printed and null is delivered instead, so
   * the handler is still called when parsing fails. A non-JSONObject argument throws
   * ClassCastException before the try takes effect.
   */
  override fun onJsonLoaded(p0: Any?): Unit {
    when (kind) {
    8 -> try { (target as AccountHandler).deliver(AccountParser.parse(p0 as JSONObject)) } catch (e: JSONException) { e.printStackTrace() ; (target as AccountHandler).deliver(null) }
    else -> try { (target as ResultHandler).onResult(ResultParser.parse(p0 as JSONObject)) } catch (e: JSONException) { e.printStackTrace() ; (target as ResultHandler).onResult(null) }}
  }

  /**
   * Ignores the context holder and returns the stored target unchanged.
   */
  override fun getTarget(p0: ContextHolder): Any? { return target }

  /**
   * Converts microseconds to a sample index by multiplying by the table's sample rate, dividing by
   * one million, then clamping to 0..sampleCount-1. Example: 1,500,000 at rate 44100 gives 66150,
   * which is kept if the table holds more than 66150 samples.
   */
  override fun clampTimeUs(timeUs: kotlin.Long): kotlin.Long { val table = target as SampleTable;  return MathUtils.constrain(timeUs * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L) }

  /**
   * Sends input-method content to the target View as a content payload with source 2, and returns
   * true only when ContentReceivers.receive returns null. p1 carries the input flags and p2 the
   * optional extras.
   */
  fun commitContent(p0: Handle, p1: kotlin.Int, p2: Bundle?): Boolean {
    val sdk = Build.VERSION.SDK_INT
    var extras = p2
    // On API 25 and above with the read-URI grant flag set, permission is requested first; if that
    // throws, a warning is logged and false is returned before anything is delivered.
    if (sdk >= 25 && (p1 and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        (p0.impl as ContentInfoImpl).requestPermission()
      } catch (e: Exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        return false
      }
      // The unwrapped object goes into a copy of the extras, leaving the caller's Bundle
      // untouched, or into a new Bundle when none was given.
      val parcelable = (p0.impl as ContentInfoImpl).unwrap() as Parcelable
      extras = if (extras == null) Bundle() else Bundle(extras)
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
    }
    val impl = p0.impl as ContentInfoImpl
    // The clip carries the content description and a single item holding the content URI.
    val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
    val builder: ContentBuilder
    // API 31 and above use the platform builder; older releases fill the compat builder's clip and
    // source fields directly, with the same source value 2.
    if (sdk >= 31) {
      builder = PlatformContentBuilder(data, 2)
    } else {
      val compat = CompatContentBuilder()
      builder = compat
      compat.clip = data
      compat.source = 2
    }
    // The link URI and extras are set the same way on either builder before the payload is built.
    builder.setLinkUri(impl.getLinkUri())
    builder.setExtras(extras)
    val payload = builder.build()
    return ContentReceivers.receive(target as View, payload) == null
  }

  /**
   * Calls the stored three-argument function with the event source and both strings, discarding
   * its return value.
   */
  fun invokeCallback(p0: EventSource, p1: kotlin.String, p2: kotlin.String): Unit { (target as Function3<Any?, Any?, Any?, Any?>).invoke(p0, p1, p2) }

  /**
   * Each listed kind routes the task result to the static handler of one credential controller,
   * with the target cast to that handler's callback type; any kind not listed goes to
   * GetCredentialController.
   */
  override fun onSuccess(o: Any?): Unit {
    when (kind) {
    7 -> CredentialProviderCreateRestoreCredentialController.g(target as CredentialCallback, o)
    12 -> CredentialProviderGetRestoreCredentialController.f(target as CredentialCallback, o)
    15 -> SignalCredentialStateController.d(target as StateCallback, o)
    19 -> CredentialProviderPlayServicesImpl.`$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q`(target as androidx.credentials.playservices.a_2, o)
    20 -> CredentialProviderPlayServicesImpl.`$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs`(target as androidx.credentials.playservices.b_2, o)
    21 -> CredentialProviderPlayServicesImpl.`$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(target as androidx.credentials.playservices.c_2, o)
    22 -> CredentialProviderBeginSignInController.l(target as SuccessHandler, o)
    23 -> CredentialProviderCreatePasswordController.d(target as SuccessHandler, o)
    24 -> CredentialProviderCreatePublicKeyCredentialController.s(target as SuccessHandler, o)
    25 -> CredentialProviderGetSignInIntentController.c(target as SuccessHandler, o)
    26 -> CreateDigitalCredentialController.k(target as SuccessHandler, o)
    27 -> CreatePasswordCredentialController.g(target as SuccessHandler, o)
    28 -> CreatePublicKeyCredentialController.p(target as CredentialCallback, o)
    else -> GetCredentialController.f(target as CredentialCallback, o)}
  }
}
