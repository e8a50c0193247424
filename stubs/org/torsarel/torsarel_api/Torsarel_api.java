// Stand-in for the torsarel_api mod's main class: its debug switches.
package org.torsarel.torsarel_api;

public class Torsarel_api {
    public static boolean debug_mode;
    public static boolean dev_mode;
}
