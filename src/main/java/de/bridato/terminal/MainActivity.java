/*
 * Empty activity subclass that inherits all of its behavior from Capacitor's BridgeActivity.
 */
package de.bridato.terminal;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
