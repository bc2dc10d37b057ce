/*
 * Holds the stale-cache limit: 60*60*24*31 = 2,678,400 seconds, or 31 days.
 */
package app.net.api;

public class CacheConfig {

  public static int maxStaleSeconds = 60 * 60 * 24 * 31;

}
