// Stand-in for media3's TrackSelector.InvalidationListener.
package androidx.media3.exoplayer.trackselection

interface y_2 { fun onTrackSelectionsInvalidated() }
