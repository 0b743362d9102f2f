// Stand-in for an observer interface (lifecycle Observer-like).
package observe

interface ValueObserver { fun onChanged(value: Any?) }
