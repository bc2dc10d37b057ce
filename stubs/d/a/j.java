// Stands in for the conference SDK's H.264 profiles (obfuscated d.a.j).
package d.a;

public enum j { BASELINE, CONSTRAINED_BASELINE, MAIN, HIGH }
