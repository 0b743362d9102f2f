// Stand-in for the Cast SDK's text track style (play-services-cast, not on Maven Central); the app
// takes it and changes nothing.
package com.google.android.gms.cast;

public class TextTrackStyle {
}
