/*
 * Shows the ringtone rows from index 67 on, reusing RingtoneActivity's list and player.
 */
package com.ixdelia.fourze;

/**
 * The ringtone screen over the meteor group of the ringtone arrays, "Intro" to "Storm Punisher".
 */
public class MeteorBeltActivity extends RingtoneActivity {
    {
        firstRingtone = 67;
    }
}
