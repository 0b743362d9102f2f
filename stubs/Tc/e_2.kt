// Stand-in for a minified library internal under its minified name: a name that members are looked up by.
package Tc

interface e_2
