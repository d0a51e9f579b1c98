/*
 * Mutable holder of one name-to-version map, null until it is assigned.
 */
package app.core;

import java.util.Map;

/** The component versions the server names (ConfigApi.fetchVersionList): name to version. */
public class VersionList {
    public Map<String, String> versions;
}
