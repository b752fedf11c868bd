/*
 * Holds nothing but an empty Listener interface.
 */
package app.adapters;

public final class DownloadListAdapter {

    public interface Listener {
    }
}
