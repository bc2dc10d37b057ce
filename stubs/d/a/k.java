// Stands in for the conference SDK's video codec names (obfuscated d.a.k).
package d.a;

public enum k { VP8, VP9, H264, H265 }
