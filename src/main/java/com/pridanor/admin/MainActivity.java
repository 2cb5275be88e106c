/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, since it adds no
 * members.
 */
package com.pridanor.admin;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
