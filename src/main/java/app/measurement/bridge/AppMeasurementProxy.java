/*
 * Implements the same AppMeasurement.O0O0O0O_2 contract as AppMeasurementDelegate, but splits
 * calls among a ServiceContext's ServiceHelper, timing tracker, clock and id generator. Property,
 * screen and event calls go to a ServiceHelper. The two timing overrides stamp a begin or an end
 * with the context clock's elapsedRealtime and pass it to the timing tracker, so both ends for one
 * name share a monotonic clock. The property-limit lookup is a static ServiceHelper call and reads
 * no instance state.
 */
package app.measurement.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.List;
import java.util.Map;

import analytics.ServiceHelper;
import analytics.core.ServiceContext;

import app.auth.Preconditions;

public final class AppMeasurementProxy extends AppMeasurement.O0O0O0O_2 {

	/**
	 * 服务api
	 */
	public final ServiceContext serviceApi;

	/**
	 * 服务帮助类
	 */
	public final ServiceHelper serviceHelper;

	public AppMeasurementProxy(@NonNull ServiceContext serviceapi) {
		super(null);
		Preconditions.checkNotNull(serviceapi);
		this.serviceApi = serviceapi;
		// Fetched once here and reused by most overrides; o0o0ooo is the one override that asks
		// the context for its helper again on each call.
		this.serviceHelper = serviceapi.getServiceHelper();
	}

	@Override
	public final int O0O0O0O(String name) {
		return ServiceHelper.getMaxProperties(name);
	}

	@Override
	public final String O0o0ooo0() {
		return this.serviceHelper.getCurrentScreenName();
	}
	@Override
	public final void O0ooOO(String name) {
		this.serviceApi.getTimingTracker().beginAdUnitExposure(name, this.serviceApi.getClock().elapsedRealtime());
	}

	@Override
	public final void Ooo0OO(Bundle bundle) {
		this.serviceHelper.setProperty(bundle);
	}

	@Override
	public final Map<String, Object> o0O0OOO(String appId, String name, boolean onlyPreset) {
		return this.serviceHelper.getProperties(appId, name, onlyPreset);
	}

	@Override
	public final String o0O0o0OO() {
		return this.serviceHelper.getAppInstanceId();
	}
	@Override
	public final long o0OOOOo() {
		return this.serviceApi.getIdGenerator().nextId();
	}

	@Override
	public final void o0o0Ooo(String appId, String name, Bundle value) {
		this.serviceHelper.clearProperty(appId, name, value);
	}

	@Override
	public final void o0o0ooo(String domain, String name, Bundle params) {
		this.serviceApi.getServiceHelper().logEvent(domain, name, params);
	}

	@Override
	public final List<Bundle> oOOOo0(String appId, String activity) {
		return this.serviceHelper.getPropertyBundles(appId, activity);
	}

	@Override
	public final String oOOoO() {
		return this.serviceHelper.getAppName();
	}

	@Override
	public final String oOo0O0() {
		return this.serviceHelper.getCurrentScreenClass();
	}

	@Override
	public final void ooO0OOo0(String name) {
		this.serviceApi.getTimingTracker().endAdUnitExposure(name, this.serviceApi.getClock().elapsedRealtime());
	}
}
