/*
 * One method that returns a text description of the libraries.
 */
package app.libversion;

public interface LibraryDescriptionProvider {

    String describeLibraries();
}
