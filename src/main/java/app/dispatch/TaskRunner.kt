/*
 * Runs one of many small deferred jobs on an untyped target, chosen by an integer kind when run is
 * called. The constructor only stores target and kind. Run casts the target to the type that kind
 * expects and performs a single action. Actions range from clearing a queue or decrementing a
 * counter to loading an emoji font, reading a crash log file, pre-warming WebView and sending
 * lifecycle events. Several branches hold the target's lock while reading or writing the fields it
 * guards. Kinds without their own branch fall through to invoking the target as a Callback.
 */
package app.dispatch

import actions.ActionRunner
import actions.DeferredAction
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import callbacks.Callback
import codec.CodecCallback
import collections.CollectionUtils
import com.ballyscorp.ballylive.TvApp
import com.pubnub.internal.eventengine.EffectDispatcher
import com.pubnub.internal.eventengine.EventEngine
import component.AppComponentImpl
import compose.PendingAction
import compose.SemanticsChecker
import crash.CrashLog
import crash.CrashLogMessages
import crash.CrashLogParser
import crash.CrashLogReader
import di.ReporterEntryPoint
import emoji.FontRequestHolder
import app.fetch.FetchCallback
import files.FileUtils
import function.Reloadable
import function.StateFactory
import inject.EntryPointAccessor
import java.io.File
import app.bridge.LoadErrorCallback
import logext.LogUtils
import crash.InternalLogger as Logger
import logging.Tag
import maps.MapUtils
import metadata.MetadataRepo
import popup.PendingPopup
import popup.ResultSink
import provider.InstanceProvider
import reporting.Reporter
import results.Failures
import scheduler.TaskCounter
import scheduler.TaskScheduler
import support.BufferUtils
import support.Handle
import tasks.Cancellable
import text.Encodings
import ticker.Ticker
import tracing.Tracing
import typeface.FontBuilder
import widget.Dismisser
import widget.Refresher
import widget.SelectionState

/**
 * Runnable that performs one of many small tasks on [target], chosen by [kind].
 */
class TaskRunner(target: Any?, kind: Int) : Runnable {
    /**
     * Chooses the branch in run; a kind with no branch reaches the final Callback case.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Object the chosen branch acts on; its type must match the kind or run throws
     * ClassCastException.
     */
    @JvmField
    val target: Any? = target

    /**
     * Fetches fonts for the holder, builds a typeface and an emoji metadata repository, and
     * reports either the repository or any Throwable to the holder's callback; finish is called on
     * both paths.
     */
    private fun loadFontRequest() {
        val o = target as FontRequestHolder
        synchronized(o.lock) {
            // With no callback there is nobody to notify, so the fetch is skipped and finish is
            // not called.
            if (o.callback == null) {
                return
            }
        }
        try {
            val R = o.fetchFonts()
            val ok = R.resultCode
            if (ok == 2) {
                synchronized(o.lock) {
                }
            }

            // Any result code other than 0 becomes an exception, which the catch below reports
            // through onFailed.
            if (ok != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($ok)")
            }
            // The finally blocks end the open trace sections even when building the typeface or
            // the repository throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                Tracing.beginSection("TypefaceCompat.createFromFontInfo")
                val L = try {
                    FontBuilder.impl.buildTypeface(o.context, arrayOf(R), 0)
                } finally {
                    Trace.endSection()
                }
                val listener = BufferUtils.mapFile(o.context, R.uri)
                // A null mapped buffer or a null typeface is turned into a failure rather than a
                // repository.
                if (listener == null || L == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo(L, FileUtils.readMetadata(listener))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // The callback is read again under the lock and notified only if it is still non-null
            // at that moment.
            synchronized(o.lock) {
                val callback = o.callback
                if (callback != null) {
                    callback.onLoaded(repo)
                }
            }
            o.finish()
        } catch (t: Throwable) {
            synchronized(o.lock) {
                val callback = o.callback
                if (callback != null) {
                    callback.onFailed(t)
                }
            }
            o.finish()
        }
    }

    /**
     * Stores the load-error callback with kind 20; the fetch callback is not kept.
     */
    constructor(loadErrorCallback: LoadErrorCallback, fetchCallback: FetchCallback) : this(loadErrorCallback, 20)

    override fun run() {
        when (kind) {
            20 -> {
                // Always fails.
                val o = target as LoadErrorCallback
                throw NullPointerException()
            }
            // A null target is accepted here and simply does nothing.
            21 -> {
                val o = target as Cancellable?
                o?.cancel()
            }
            // Once elapsed reaches 300000, the owner's Flags is marked timed out and elapsed
            // restarts at 0, so the flag is set again only after another full period builds up.
            0 -> {
                val h = target as SessionMonitor
                if (h.elapsed >= 300000L) {
                    (h.owner.value as Flags).timedOut = true
                    h.elapsed = 0L
                }
            }
            1 -> (target as Refresher).refresh()
            2 -> (target as SelectionState).selectedIndex = -1
            3 -> (target as Dismisser).dismiss()
            4 -> {
                // Asks the input method service to show the soft keyboard for this view, with no
                // flags.
                val view = target as View
                (view.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            5 -> {
                // The done flag limits this to the first run: only then is the listener called
                // with the value, the popup removed from its owner's list and done set.
                val popup = target as PendingPopup

                if (!popup.done) {
                    val onDone = popup.listener

                    if (onDone != null) {
                        onDone.onDone(popup.value)
                    }

                    popup.owner.list.remove(popup)

                    popup.done = true
                }
            }
            // Delivers a null result to the sink.
            6 -> (target as ResultSink).deliver(null)
            7 -> (target as Handle).release()
            8 -> {
                // Under the callback's lock, each run uses up one pending flush unless the
                // callback is shut down. At exactly 0 the flush runs; below 0 an
                // IllegalStateException is stored as the pending exception instead. Example: with
                // a count of 2, the first run leaves 1 and does nothing, and the second reaches 0
                // and flushes.
                val holder = target as CodecCallback
                val o = holder.lock
                val callback = holder
                synchronized(o) {
                    if (!callback.shutDown) {
                        callback.pendingFlushCount--
                        if (callback.pendingFlushCount <= 0L) {
                            if (callback.pendingFlushCount < 0L) {
                                val ise = java.lang.IllegalStateException()
                                synchronized(callback.lock) {
                                    callback.pendingException = (ise)
                                }
                            } else {
                                callback.flushInternal()
                            }
                        }
                    }
                }
            }
            9 -> EffectDispatcher.a(target as EffectDispatcher)
            10 -> EventEngine.b(target as EventEngine)
            11 -> {
                // Each step runs in its own trace section; checkPending is cleared only when both
                // measuring and the semantics check finish without throwing.
                val checker = target as SemanticsChecker
                Trace.beginSection("measureAndLayout")
                try {
                    checker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkForSemanticsChanges()

                } finally {
                    Trace.endSection()
                }
                checker.checkPending = false
            }
            12 -> {
                // Runs only when the directory exists, and markLoaded runs then even if reading
                // fails; a missing directory skips markLoaded too. State is reset from the
                // factory, and each listed file named exactly crash_log is read with the default
                // encoding and parsed. Unreadable content sets crashLog to null, while no matching
                // file leaves it unchanged.
                val g = target as CrashLogReader
                var i = 0
                val dir = g.directory as File
                val logger = g.logger as Logger
                if (FileUtils.exists(dir, logger)) {
                    try {
                        g.state = ((g.stateFactory as StateFactory).invoke() as com.google.gson.JsonElement)
                        val data = FileUtils.listFiles(dir, logger)
                        if (data != null) {
                            val size = data.size
                            while (i < size) {
                                val f = data[i]

                                if ("crash_log" == f.getName()) {
                                    val content = FileUtils.readText(f, Encodings.DEFAULT, logger)
                                    g.crashLog = (if (content != null) (g.parser as CrashLogParser).parse(content) as CrashLog else null)
                                }
                                i++
                            }
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException is logged with the maintainer and telemetry tags
                        // instead of escaping run.
                        LogUtils.log(g.logger as Logger, 5, CollectionUtils.listOf(arrayOf(Tag.MAINTAINER, Tag.TELEMETRY)), CrashLogMessages.readFailed, e, 48)
                    } finally {
                        g.markLoaded()
                    }
                }
            }
            // Drops every queued item in the scheduler without running it.
            13 -> (target as TaskScheduler).queue.clear()
            14 -> (target as TaskCounter).count--
            15 -> Ticker.tick(target as Ticker)
            // Creating and destroying one WebView on the app context loads WebView ahead of use. A
            // failure is logged locally and then reported with component webview, and any error
            // while reporting goes to Failures.capture, so nothing escapes run.
            16 -> {
                val app = target as TvApp
                try {
                    WebView(app).destroy()

                } catch (e: Exception) {
                    Log.w("TvApp", "WebView pre-warm failed \u2014 device may lack WebView", e)
                    try {
                        val reporter = ((EntryPointAccessor.get(app, ReporterEntryPoint::class.java) as AppComponentImpl).reporterProvider as InstanceProvider).get() as Reporter
                        val map = MapUtils.mapOf(
                            Pair("component", "webview")
                        )
                        reporter.logger().log("WebView pre-warm failed \u2014 device may lack WebView", e, map)
                    } catch (t: Throwable) {
                        Failures.capture(t)
                    }
                }
            }
            17 -> (target as PendingAction).invoke()
            18 -> (target as Reloadable).reload()
            19 -> loadFontRequest()
            // Kinds 22 to 25 each pass the target to a static method of its own credential
            // controller class.
            22 -> CredentialProviderBeginSignInController.g(target as CredentialProviderBeginSignInController)
            23 -> CredentialProviderCreatePasswordController.h(target as CredentialProviderCreatePasswordController)
            24 -> CredentialProviderGetSignInIntentController.r(target as CredentialProviderGetSignInIntentController)
            25 -> CreateDigitalCredentialController.c(target as CreateDigitalCredentialController)
            26 -> {
                // When owner.b is 0, owner.c is set and ON_PAUSE is passed to lifecycleRegistry.f.
                // When owner.a is 0 and owner.c is set, ON_STOP is passed and owner.d is set.
                // Because c may have just been set, both events can fire in one run.
                val owner = target as androidx.lifecycle.M_2
                val numEnabled = owner.b
                val lifecycleRegistry = owner.f

                if (numEnabled == 0) {
                    owner.c = true
                    lifecycleRegistry.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }

                if (owner.a == 0 && owner.c) {
                    lifecycleRegistry.f(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            27 -> {
                // Runs the stored runnable at most once, since it is cleared after running; if run
                // throws, the reference stays set.
                val h = target as DeferredAction
                val w = h.runnable
                if (w != null) {
                    w.run()
                    h.runnable = null
                }
            }
            // Hands the runner to ActionRunner.runPending; every kind not matched above invokes
            // the target as a Callback.
            28 -> ActionRunner.runPending(target as ActionRunner)
            else -> (target as Callback).invoke()
        }
    }
}
