/*
 * Holds a process-wide open-ad flag and the empty Listener interface that ADGOPEN implements.
 */
package ads;

public final class AdManager {

    // Set while an open ad is being fetched or shown; the ad callbacks clear it.
    public static boolean isAdInProgress;

    public interface Listener {
    }
}
