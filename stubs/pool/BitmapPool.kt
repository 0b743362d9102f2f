// Stand-in for Glide's BitmapPool.
package pool

class BitmapPool
