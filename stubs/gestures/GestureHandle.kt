// Stand-in for an SDK's gesture handle.
package gestures

class GestureHandle
