// Stand-in for THEOplayer's Player (the video player, which can't be had here). The EaseLive overlay
// only hands it on, so only the type stands here so far.
package com.theoplayer.android.api.player

interface Player
