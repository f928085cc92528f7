/*
 * Declares an Android activity that adds nothing, inheriting all behaviour from Capacitor's
 * BridgeActivity.
 */
package de.welmetec.berlinluft;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
