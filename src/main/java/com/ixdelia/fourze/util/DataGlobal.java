/*
 * Holds two mutable app-wide values: a server base address and a boxed ads flag that starts true.
 */
package com.ixdelia.fourze.util;

public class DataGlobal {

    public static String URL_SERVER = "http://media-server.example/streaming_toku/web/";
    public static Boolean statusAds = true;
}
