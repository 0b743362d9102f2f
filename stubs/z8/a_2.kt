// Stand-in for media3's DummyExoMediaDrm.
package z8

class a_2(@JvmField val kind: Int) : E2.ExoMediaDrm()
