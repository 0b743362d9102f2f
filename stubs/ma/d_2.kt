// Stand-in for a Firebase-style user-agent value provider.
package ma

interface d_2 { fun b(context: android.content.Context): String }
