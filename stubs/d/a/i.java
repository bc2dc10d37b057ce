// Stands in for the conference SDK's audio codec names (obfuscated d.a.i).
package d.a;

public enum i { OPUS, PCMU, PCMA, AAC, G722, ISAC }
