// Stand-in for an OkHttp default object (minified E_2) that the sign-in SDK creates.
package ee

class E_2
