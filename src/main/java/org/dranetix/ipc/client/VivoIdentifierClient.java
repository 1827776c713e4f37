/*
 * Binds to an external identifier service and asks it for an identifier keyed by this app's
 * package name and a hex digest of its first signing certificate. getOaid drives the flow off the
 * main thread, waiting up to three seconds unless something notifies lock. It then returns an
 * empty string if service is still null. The package name and digest are cached in fields after
 * the first computation.
 */
package org.dranetix.ipc.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import decoder.StringDecoder;
import decoder.StringDecoder2;

import org.dranetix.ipc.aidl.IIdentifierService;

public class VivoIdentifierClient {

	public IIdentifierService service = null;
	public String packageName = null;
	public String signatureHash = null;

	public final Object lock = new Object();
	/**
	 * Replaced by a non-null constructor argument; InstanceHolder passes null, so the shared
	 * instance keeps this default connection built with a reference back to the client.
	 */
	public ServiceConnection connection = new IdentifierServiceConnection(this);

	public VivoIdentifierClient(IdentifierServiceConnection serviceConnection) {
		if (serviceConnection != null) {
			this.connection = serviceConnection;
		}
	}

	public static class InstanceHolder {
		public static final VivoIdentifierClient INSTANCE = new VivoIdentifierClient(null);
	}
	/**
	 * Description: 获取已安装的应用包信息
	 */
	public boolean isPackageInstalled(Context context) {
		// Counts the package as installed only when it resolves with a version code of at least 1,
		// reading the long version code from Android P onward; an unknown package is logged and
		// gives false.
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager()
					.getPackageInfo(StringDecoder2.decode(new byte[]{}, 215), 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				if (packageInfo != null && packageInfo.getLongVersionCode() >= 1) {
					return true;
				}
				return false;
			}
			if (packageInfo != null && packageInfo.versionCode >= 1) {
				return true;
			}
			return false;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

    public final String fetchIdentifier(Context context, String type) throws RemoteException {
        if(TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }

        if(TextUtils.isEmpty(this.signatureHash)) {
            Signature[] sig = null;

            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES);
                sig = info.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String md5 = null;
            if(sig != null && sig.length > 0) {
                String algorithm = StringDecoder2.decode(new byte[]{}, 136);
                byte[] cert = sig[0].toByteArray();

                try {
                    MessageDigest input = MessageDigest.getInstance(algorithm);
                    if(input != null) {
                        byte[] digest = input.digest(cert);
                        StringBuilder sb = new StringBuilder();

                        for (byte b : digest) {
                            // Setting bit 8 before formatting makes every byte print as two hex
                            // digits: byte 0x0A becomes 0x10A, hex "10a", substring "0a".
                            sb.append(Integer.toHexString(0x100 | (b & 0xFF)).substring(1, 3));
                        }

                        md5 = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }

            // Stores null when no signature or digest was obtained, and because it is then still
            // empty, it is recomputed on the next call.
            this.signatureHash = md5;
        }

        String identifier = this.service
                .getIdentifier(this.packageName, this.signatureHash, type);
        // Turns a null or empty reply into "", so this method never returns null.
        return TextUtils.isEmpty(identifier)?"":identifier;
    }

	public synchronized String getOaid(Context context, String oaidCode) {
		// Binding can block for up to three seconds, so calls made on the main thread are rejected
		// with an exception.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 20));
		} else {
			if (this.service == null) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(StringDecoder2.decode(new byte[]{}, 217), StringDecoder2.decode(new byte[]{}, 112)));
				intent.setAction(StringDecoder.decode(new byte[]{}, 157));
				// Waits only if the bind request was accepted; a refused bind falls through to the
				// null check below and returns "".
				if (context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
					synchronized (this.lock) {
						try {
							this.lock.wait(3000L);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}

				if (this.service == null) {
					return "";
				} else {
					try {
						return this.fetchIdentifier(context, oaidCode);
					} catch (RemoteException e) {
						e.printStackTrace();
						return "";
					}
				}
			} else {
				try {
					return this.fetchIdentifier(context, oaidCode);
				} catch (RemoteException e) {
					e.printStackTrace();
					return "";
				}
			}
		}
	}
}
