package uts.sdk.modules.bravalorEspProvisioning

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build

import io.dcloud.uts.UTSAndroid

// The phone's Bluetooth adapter, or null without an app context or adapter.
fun androidBluetoothAdapter(): BluetoothAdapter? {
	val context = UTSAndroid.getAppContext() ?: return null
	val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
	return manager?.getAdapter()
}

fun hasAndroidBluetoothAdapter(): Boolean {
	return androidBluetoothAdapter() != null
}

fun isAndroidBluetoothEnabled(): Boolean {
	return try {
		androidBluetoothAdapter()?.isEnabled() == true
	} catch (e: SecurityException) {
		false
	}
}

// Before Android 12 a BLE scan only sees devices while location is on.
fun androidBleScanNeedsLocation(): Boolean {
	return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}

fun isAndroidLocationEnabled(): Boolean {
	val context = UTSAndroid.getAppContext() ?: return false
	val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
	return manager.isLocationEnabled()
}

// One line for the log, e.g. "sdk=35 bt=on location=off".
fun androidBleEnvironmentSummary(): String {
	val bt = if (!hasAndroidBluetoothAdapter()) "none" else if (isAndroidBluetoothEnabled()) "on" else "off"
	return "sdk=${Build.VERSION.SDK_INT} bt=${bt} location=${if (isAndroidLocationEnabled()) "on" else "off"}"
}
