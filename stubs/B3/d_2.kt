// Stand-in for media3's WAV extractor.
package B3

class d_2 : T2.Extractor("wav")
