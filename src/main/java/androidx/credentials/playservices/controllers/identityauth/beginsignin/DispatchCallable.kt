/*
 * Wraps a target object and a numeric kind in a no-argument function. Each call to invoke switches
 * on kind, casts target to the type that kind expects, and then runs one action or forwards to one
 * static helper. Most branches are one-line forwards. The longer branches tear down a
 * subscription, drain pending change sets under a lock, save state into a bundle, ping a
 * connection, and collect file-system roots from the class loader's directories and jar manifests.
 * The cast is not checked until invoke runs, so a target that does not match its kind fails there
 * with ClassCastException.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import okhttp3.internal.closeQuietly
import androidx.core.os.bundleOf
import kotlinx.coroutines.channels.ProducerScope

import R2.v_2

import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.Z_2
import androidx.lifecycle.l0_2

import com.clerk.api.configuration.ConfigurationManager
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.internal.EndpointCore
import com.pubnub.internal.logging.ToPortalLogger
import com.theoplayer.android.internal.cache.media3.f_2
import com.theoplayer.android.internal.network.urlconnection.e_2
import com.theoplayer.android.internal.util.s_2

import i0.j_2

import j0.t

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

import le.n_2

import u5.m

import ue.g_2

import we.L_2

import z.e0_2

import z5.F_2

import kotlin.jvm.internal.Ref

/**
 * kind selects the branch of invoke, and any value outside 0 to 28 falls to the final branch,
 * which casts target to F_2.
 */
class DispatchCallable(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
	/**
	 * The owner argument is not stored: only the subscription is kept, paired with kind 14 so that
	 * invoke tears it down.
	 */
	constructor(subscription: Subscription, owner: ProducerScope<*>) : this(subscription, 14)
	override fun invoke(): Any? =
		when (kind) {
			0 -> CredentialProviderBeginSignInController.t(target as CredentialProviderBeginSignInController)
			1 -> CredentialProviderCreatePasswordController.c(target as CredentialProviderCreatePasswordController)
			2 -> CredentialProviderCreatePublicKeyCredentialController.i(target as CredentialProviderCreatePublicKeyCredentialController)
			3 -> CredentialProviderGetSignInIntentController.v(target as CredentialProviderGetSignInIntentController)
			4 -> CreateDigitalCredentialController.e(target as CreateDigitalCredentialController)
			5 -> Z_2.g(target as l0_2)
			6 -> EndpointCore.a(target as EndpointCore)
			7 -> ToPortalLogger.a(target as ToPortalLogger)
			8 -> f_2.a(target as f_2)
			9 -> e_2.a(target as e_2)
			10 -> com.theoplayer.android.internal.player.track.texttrack.cue.e_2.b(target as com.theoplayer.android.internal.player.track.texttrack.cue.e_2)
			11 -> s_2.a(target as s_2)
			12 -> {
				val state = target as e1.b_2
				// The branch yields null when the packed value is the unset marker or when
				// r0.d_2.e reports it. Otherwise the value is passed to state.a.D and that result
				// is returned.
				val packed = (state.c.value as r0.d_2).a
				// a packed pair of float NaNs marks an unset value
				if (packed == 9205357640488583168L || r0.d_2.e((state.c.value as r0.d_2).a)) null else state.a.D((state.c.value as r0.d_2).a)
			}
			// Returns the target unchanged as a list, without checking element types.
			13 -> target as List<*>
			14 -> {
				val subscription = target as Subscription
				// Both message handlers are cleared before unsubscribing. close runs last, and
				// runCatching discards any exception it throws.
				subscription.setOnMessage(null)
				subscription.setOnMessageAction(null)
				subscription.unsubscribe()
				runCatching { subscription.close() }
				Unit
			}
			15 -> {
				val holder = target as i0.c_2
				val handler = holder.a
				// A null holder.d aborts with IllegalArgumentException before the handler is
				// called. Otherwise the handler's result is returned.
				val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
				handler.a(holder, value)
			}
			16 -> {
				val provider = (target as j_2).c
				// Returns null when there is no saver or when the saver writes nothing into the
				// fresh bundle, so an empty bundle is never returned.
				provider?.let { saver -> bundleOf().also { saver.c(it) }.takeIf { !it.isEmpty } }
			}
			17 -> {
				val observer = target as t
				// The drain repeats while observer.b() returns true, and that check runs after
				// each pass, outside the lock.
				do {
					synchronized(observer.g) {
						// observer.c acts as a reentrancy flag: a nested call during draining
						// skips the work, and the finally block resets the flag even if a callback
						// throws.
						if (!observer.c) {
							observer.c = true
							try {
								val holders = observer.f
								val content = holders.a
								val size = holders.c
								for (index in 0 until size) {
									val entry = content[index] as j0.s_2
									val set = entry.g
									val elements = set.b
									val metadata = set.a
									// lastGroup is the index of the last control word scanned. An
									// array shorter than two words skips the scan and goes
									// straight to set.b().
									val lastGroup = metadata.size - 2
									if (lastGroup >= 0) {
										var groupIndex = 0
										// each control word covers eight slots; a clear high bit marks an occupied slot
										while (true) {
											var group = metadata[groupIndex]
											if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
												// slotCount is 8 for groups before lastGroup and 7
												// for lastGroup itself. For example, with lastGroup
												// 2, groupIndex 0 gives (-2).inv() = 1, and ushr 31
												// gives 0, so 8 slots. groupIndex 2 gives 0.inv() =
												// -1, and ushr 31 gives 1, so 7 slots.
												val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
												for (slot in 0 until slotCount) {
													if ((group and 0xffL) < 128L) {
														// The slot index is groupIndex * 8 + slot, so group
														// 1, slot 3 reads elements[11]. Each occupied
														// element is passed to entry.a.
														val element = elements[(groupIndex shl 3) + slot]
														entry.a.invoke(element)
													}
													// Shifting right by 8 brings the next slot's control
													// byte into the low bits.
													group = group shr 8
												}
												// Only the last group is short, so the loop ends
												// after visiting it.
												if (slotCount != 8) break
											}
											if (groupIndex == lastGroup) break
											groupIndex++
										}
									}
									// set.b() runs for every entry after its scan, including when
									// no groups were scanned.
									set.b()
								}
							} finally {
								observer.c = false
							}
						}
					}
				} while (observer.b())
				Unit
			}
			18 -> {
				val connection = target as n_2
				try {
					// An IOException here is reported through connection.a, with the same code for
					// both arguments, and the branch returns Unit either way.
					connection.R.j(2, 0, false)
				} catch (e: IOException) {
					val code = le.b_2.d
					connection.a(code, code, e)
				}
				Unit
			}
			19 -> ConfigurationManager.a(target as ConfigurationManager)
			20 -> com.theoplayer.android.internal.global.a_2.a(target as com.theoplayer.android.internal.global.a_2)
			21 -> {
				(target as m).e(true)
				Unit
			}
			22 -> {
				(target as g_2).closeQuietly()
				Unit
			}
			23 -> {
				((target as Ref.ObjectRef<*>).element as Closeable).closeQuietly()
				Unit
			}
			24 -> {
				(target as ue.c_2).h!!.cancel()
				Unit
			}
			// Returns the target itself.
			25 -> target
			26 -> {
				val owner = target as xe.g_2
				val classLoader = owner.b
				val fileSystem = owner.c
				val fileRoots = ArrayList<Pair<*, *>>()
				// getResources("") lists the loader's root directories. Only file: URLs become
				// roots, each paired with the given file system.
				for (url in Collections.list(classLoader.getResources(""))) {
					val root = if (url.protocol != "file") {
						null
					} else {
						Pair(fileSystem, uf.a_2.g(File(url.toURI())))
					}
					if (root != null) {
						fileRoots.add(root)
					}
				}
				val jarRoots = ArrayList<Pair<*, *>>()
				// The part of the URL between the leading "jar:" and the last "!" is taken as the
				// jar's file URI. For example, jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields
				// file:/a/b.jar.
				for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
					val text = url.toString()
					var root: Pair<*, *>? = null
					if (text.startsWith("jar:file:")) {
						val separatorIndex = text.lastIndexOf("!")
						if (separatorIndex != -1) {
							val jarPath = uf.a_2.g(File(URI.create(text.substring(4, separatorIndex))))
							val handle = fileSystem.s(jarPath)
							val zipFileSystem = try {
								// scan backwards over at most 64 KiB for the end of central directory record
								var position = handle.a() - 22
								if (position < 0L) {
									throw IOException("not a zip: size=" + handle.a())
								}
								// With position 100000, scanLimit is 34464. For small files the
								// limit clamps at 0, so the whole file is scanned.
								val scanLimit = Math.max(position - 65536L, 0L)
								var record: we.C_2? = null
								var diskNumber = 0
								var directoryDisk = 0
								var diskEntryCount = 0L
								var entryCount = 0L
								do {
									val candidate = we.b_2.c(handle.b(position))
									try {
										// On a signature match, the four following 16-bit fields
										// are read as unsigned values by masking each with 0xffff.
										if (candidate.j() == 101010256) {
											diskNumber = candidate.A().toInt() and 0xffff
											directoryDisk = candidate.A().toInt() and 0xffff
											diskEntryCount = (candidate.A().toInt() and 0xffff).toLong()
											entryCount = (candidate.A().toInt() and 0xffff).toLong()
											record = candidate
										}
									} catch (e: Throwable) {
										candidate.close()
										throw e
									}
									if (record != null) {
										break
									}
									// A candidate that does not match is closed before the scan
									// steps back one byte.
									candidate.close()
									position += -1L
								} while (position >= scanLimit)
								if (record == null) {
									throw IOException("not a zip: end of central directory signature not found")
								}
								val endRecord: we.C_2 = record
								var commentLength = 0
								var directory = try {
									// Only single-disk archives are accepted: the per-disk and
									// total counts must match, and both disk numbers must be zero.
									if (diskEntryCount != entryCount || diskNumber != 0 || directoryDisk != 0) {
										throw IOException("unsupported zip: spanned")
									}
									// Skips 4 bytes to reach the 32-bit central directory offset,
									// which is read as unsigned.
									endRecord.K(4L)
									val directoryOffset = endRecord.j().toLong() and 0xffffffffL
									commentLength = endRecord.A().toInt() and 0xffff
									val found = v_2(commentLength, diskEntryCount, directoryOffset)
									endRecord.D(commentLength)
									found
								} catch (e: Throwable) {
									endRecord.close()
									throw e
								}
								endRecord.close()
								// a zip64 locator, when present, sits just before the end of central directory record
								val locatorPosition = position - 20
								if (locatorPosition > 0L) {
									we.b_2.c(handle.b(locatorPosition)).use { locator ->
										if (locator.j() == 117853008) {
											val recordDisk = locator.j()
											val recordOffset = locator.s()
											// As with the classic record, only single-disk zip64
											// archives are accepted.
											if (locator.j() != 1 || recordDisk != 0) {
												throw IOException("unsupported zip: spanned")
											}
											directory = we.b_2.c(handle.b(recordOffset)).use { zip64Record ->
												val signature = zip64Record.j()
												if (signature != 101075792) {
													throw IOException(
														"bad zip: expected " + xe.b_2.c(101075792) + " but was " + xe.b_2.c(signature),
													)
												}
												zip64Record.K(12L)
												val disk = zip64Record.j()
												val startDisk = zip64Record.j()
												val zip64EntryCount = zip64Record.s()
												if (zip64EntryCount != zip64Record.s() || disk != 0 || startDisk != 0) {
													throw IOException("unsupported zip: spanned")
												}
												zip64Record.K(8L)
												val zip64Offset = zip64Record.s()
												// The zip64 count and offset replace those from the
												// classic record, while the comment length carries
												// over.
												v_2(commentLength, zip64EntryCount, zip64Offset)
											}
										}
									}
								}
								val entries = ArrayList<xe.i_2>()
								we.b_2.c(handle.b(directory.b)).use { source ->
									val count = directory.a
									var index = 0L
									while (index < count) {
										val entry = xe.b_2.d(source)
										// Each entry's local header must come before the central
										// directory. An entry is kept only when uf.a_2.b accepts
										// entry.a.
										if (entry.h >= directory.b) {
											throw IOException("bad zip: local file header offset >= central directory offset")
										}
										if (uf.a_2.b(entry.a)) {
											entries.add(entry)
										}
										index += 1L
									}
								}
								// The jar's file system is built from the jar path, the outer file
								// system and the filtered entries.
								L_2(jarPath, fileSystem, xe.b_2.b(entries))
							} catch (e: Throwable) {
								// On failure the handle is closed, and any close error is attached
								// as suppressed to the original exception.
								try {
									handle.close()
								} catch (closeError: Throwable) {
									e.addSuppressed(closeError)
								}
								throw e
							}
							try {
								handle.close()
							} catch (e: Throwable) {
								// a failed close after a successful read is ignored
							}
							// Each jar root pairs the zip file system with the fixed path
							// xe.g_2.e.
							root = Pair(zipFileSystem, xe.g_2.e)
						}
					}
					if (root != null) {
						jarRoots.add(root)
					}
				}
				// Directory roots come before jar roots in the returned list.
				fileRoots + jarRoots
			}
			27 -> z.d_2.j((target as kotlinx.coroutines.CoroutineScope).coroutineContext)
			28 -> {
				val state = target as e0_2
				val child = state.e
				// f becomes 0 when there is no child, and otherwise takes the child's l value as a
				// Long.
				state.f = if (child != null) (child.l.value as Number).toLong() else 0L
				Unit
			}
			else -> {
				(target as F_2).f(true)
				Unit
			}
		}
}
