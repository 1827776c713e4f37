package org.dranetix.ipc.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.ipc.aidl.IIdentifierService;

/** The client's binding to the identifier service: sets the client's service and wakes the waiting thread. */
public class IdentifierServiceConnection implements ServiceConnection {
	private final VivoIdentifierClient client;

	public IdentifierServiceConnection(VivoIdentifierClient client) {
		this.client = client;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		client.service = IIdentifierService.IdentifierServiceStub.asInterface(binder);
		synchronized (client.lock) {
			client.lock.notifyAll();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		client.service = null;
	}
}
