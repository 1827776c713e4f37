/*
 * Adapts a MeasurementService to the AppMeasurement.O0O0O0O_2 contract. Each override forwards its
 * arguments unchanged to one MeasurementService method and returns that method's result, so
 * behaviour and error handling come from the wrapped service. The constructor passes null to the
 * superclass and rejects a null service up front.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.List;
import java.util.Map;

import analytics.MeasurementService;

import app.auth.Preconditions;

public final class AppMeasurementDelegate extends AppMeasurement.O0O0O0O_2 {

	/**
	 * Set once in the constructor and never reassigned, and it is the target of every forwarded
	 * call.
	 */
	public final MeasurementService serviceApi;

	public AppMeasurementDelegate(MeasurementService serviceapi) {
		super(null);
		// Rejecting null here means the overrides below can dereference serviceApi without
		// checking it.
		Preconditions.checkNotNull(serviceapi);
		this.serviceApi = serviceapi;
	}

	@Override
	public final int O0O0O0O(String name) {
		return this.serviceApi.getMaxProperties(name);
	}

	@Override
	public final String O0o0ooo0() {
		return this.serviceApi.getCurrentScreenName();
	}

	@Override
	public final void O0ooOO(String name) {
		this.serviceApi.beginTiming(name);
	}

	@Override
	public final void Ooo0OO(Bundle bundle) {
		this.serviceApi.setProperty(bundle);
	}

	@Override
	public final Map<String, Object> o0O0OOO(String appId, String name, boolean onlyPreset) {
		return serviceApi.getProperties(appId, name, onlyPreset);
	}

	@Override
	public final String o0O0o0OO() {
		return this.serviceApi.getAppInstanceId();
	}

	@Override
	public final long o0OOOOo() {
		return this.serviceApi.nextId();
	}

	@Override
	public final void o0o0Ooo(String appId, String name, Bundle value) {
		this.serviceApi.clearProperty(appId, name, value);
	}

	@Override
	public final void o0o0ooo(String domain, String name, Bundle params) {
		this.serviceApi.logEvent(domain, name, params);
	}

	@Override
	public final List<Bundle> oOOOo0(String appId, String activity) {
		return this.serviceApi.getPropertyBundles(appId, activity);
	}

	@Override
	public final String oOOoO() {
		return this.serviceApi.getAppName();
	}

	@Override
	public final String oOo0O0() {
		return this.serviceApi.getCurrentScreenClass();
	}

	@Override
	public final void ooO0OOo0(String name) {
		this.serviceApi.endTiming(name);
	}
}
