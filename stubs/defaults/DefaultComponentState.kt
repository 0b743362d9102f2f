// Stand-in for an SDK component's default state.
package defaults

class DefaultComponentState : state.ComponentState()
