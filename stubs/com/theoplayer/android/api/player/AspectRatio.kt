// Stand-in for THEOplayer's AspectRatio.
package com.theoplayer.android.api.player

enum class AspectRatio { FIT, FILL, ASPECT_FILL }
