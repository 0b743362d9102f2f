// Stand-in for a holder of a flag set by e().
package u5

class m { @JvmField var flag = false; fun e(value: Boolean) { flag = value } }
