// Stand-in for a minified library internal under its minified name: a value a memoized function computes.
package Md

interface a_2
