// Stand-in for kotlinx.coroutines' internal ThreadState under its minified name: a coroutine's saved thread
// context elements.
package Fd

class x_2
