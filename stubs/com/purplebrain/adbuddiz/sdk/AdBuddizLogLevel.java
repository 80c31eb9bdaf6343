// Stand-in for the AdBuddiz SDK's log level (ad service, not served here).
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
    Info
}
