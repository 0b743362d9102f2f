// Stand-in for a minified library internal under its minified name: a type.
package nd

interface d
