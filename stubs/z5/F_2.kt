// Stand-in for a holder of a flag set by f().
package z5

class F_2 { @JvmField var flag = false; fun f(value: Boolean) { flag = value } }
