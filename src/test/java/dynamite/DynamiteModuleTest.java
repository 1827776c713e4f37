/*
 * Exercises how DynamiteModule chooses between the app's bundled copy of the example module and a
 * copy served by an installed services package. Each test starts from cleared static loader state
 * and an empty ChimeraProvider module table. installServices registers a fake services package and
 * its provider so that remote versions can be queried. The tests cover every version policy's
 * selection table, loading with nothing installed, loading through the container loader for a
 * non-system package, and loading through the standalone loader for a system package.
 */
package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.ChimeraProvider;

@RunWith(RobolectricTestRunner.class)
public class DynamiteModuleTest {
    /** A class of the example module. */
    public static class ExampleModule extends Binder {
    }

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set only by the system-image test; stopDynamiteThread interrupts it so that its endless
     * sleep ends with the test.
     */
    private Thread dynamiteThread;

    /**
     * DynamiteModule keeps its loader choice in static fields. Each test resets them to their
     * unset values (null, -1, false) so that one test's route cannot leak into the next.
     */
    @Before
    public void resetLoadingRoute() {
        DynamiteModule.useRemoteLoader = null;
        DynamiteModule.dynamiteLoader = null;
        DynamiteModule.loaderV2 = null;
        DynamiteModule.loaderVersion = -1;
        DynamiteModule.forceLoaderV1 = false;
        DynamiteModule.remoteApkPath = null;
        DynamiteModule.gmsCoreValid = null;
        DynamiteModule.ClassLoaderMarker.sClassLoader = null;
        ChimeraProvider.clearModules();
    }

    @After
    public void stopDynamiteThread() {
        if (dynamiteThread != null) {
            dynamiteThread.interrupt();
        }
    }

    /**
     * Installs an enabled package with the services package name and a fixed version code, plus a
     * ChimeraProvider under its authority bound to that package, then sets the provider up so
     * queries reach it. systemImage adds FLAG_SYSTEM; the tests pair that flag with the standalone
     * loader and its absence with the container loader.
     */
    private void installServices(boolean systemImage) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = 203400000;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = systemImage ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = ChimeraProvider.AUTHORITY;
        provider.packageName = info.packageName;
        provider.name = ChimeraProvider.class.getName();
        provider.applicationInfo = info.applicationInfo;
        shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        Robolectric.setupContentProvider(ChimeraProvider.class, ChimeraProvider.AUTHORITY);
    }

    @Test
    public void policiesSelectByTheirRule() throws Exception {
        // expected[v][p] is the selectionCode that policy p must give for versions[v], where each
        // pair is a local version and then a remote version. For {3, 5}, remoteFirst gives 1 and
        // localFirst gives -1; for {5, 5}, strict gives -1 while lenient gives 1; {0, 0} gives 0
        // for every policy.
        DynamiteModule.VersionPolicy[] policies = {DynamiteModule.localOnly, DynamiteModule.remoteOnly,
                DynamiteModule.localFirst, DynamiteModule.remoteFirst, DynamiteModule.strict,
                DynamiteModule.lenient, DynamiteModule.fallback};
        int[][] versions = {{3, 5}, {5, 5}, {0, 5}, {3, 0}, {0, 0}};
        int[][] expected = {
                // local only, remote only, local first, remote first, strict, lenient, fallback
                {-1, 1, -1, 1, 1, 1, 1},
                {-1, 1, -1, 1, -1, 1, -1},
                {0, 1, 1, 1, 1, 1, 1},
                {-1, 0, -1, -1, -1, -1, -1},
                {0, 0, 0, 0, 0, 0, 0}};
        for (int v = 0; v < versions.length; v++) {
            ClientStateLog source = new ClientStateLog(versions[v][0], versions[v][1]);
            for (int p = 0; p < policies.length; p++) {
                assertEquals("versions " + v + ", policy " + p, expected[v][p],
                        policies[p].selectVersion(context, "example", source).selectionCode);
            }
        }
    }

    @Test
    public void withoutTheServicesTheLocalCopyIsLoaded() throws Exception {
        // With nothing installed, the local version 3 comes from the bundled example descriptor
        // and the remote version is 0. remoteFirst therefore loads with the app's own context, and
        // remoteOnly throws LoadingException.
        assertEquals(3, DynamiteModule.getLocalVersion(context, "example"));
        assertEquals(0, DynamiteModule.getVersion(context, "example"));
        DynamiteModule module = DynamiteModule.load(context, DynamiteModule.remoteFirst, "example");
        assertSame(context, module.getContext());
        assertTrue(module.instantiate(ExampleModule.class.getName()) instanceof ExampleModule);
        try {
            DynamiteModule.load(context, DynamiteModule.remoteOnly, "example");
            fail();
        } catch (DynamiteModule.LoadingException expected) {
            assertTrue(expected.getMessage().startsWith("No acceptable module example found."));
        }
    }

    @Test
    public void aNewerServicesCopyIsLoadedThroughTheContainerLoader() throws Exception {
        installServices(false);
        // The example module is registered with two versions, and the lookups show that
        // getRemoteVersion returns 5 with its flag false and 6 with it true.
        ChimeraProvider.installModule("example", 5, 6);
        assertEquals(5, DynamiteModule.getRemoteVersion(context, "example", false));
        assertEquals(6, DynamiteModule.getRemoteVersion(context, "example", true));
        // After the remote lookup against a non-system services package, forceLoaderV1 is set, and
        // the load that follows goes through the container loader.
        assertTrue(DynamiteModule.forceLoaderV1);
        DynamiteModule module = DynamiteModule.load(context, DynamiteModule.fallback, "example");
        // A services load hands back a context for the services package rather than the app's own
        // context.
        assertNotSame(context, module.getContext());
        assertEquals("com.google.android.gms", module.getContext().getPackageName());
        assertTrue(module.instantiate(ExampleModule.class.getName()) instanceof ExampleModule);
    }

    @Test
    public void aSystemServicesCopyIsLoadedThroughTheStandaloneLoader() throws Exception {
        installServices(true);
        ChimeraProvider.installModule("example", 7, 7);
        // The thread is named GmsDynamite and carries this test's class loader as its context
        // loader, which the assertion after the load finds recorded in
        // ClassLoaderMarker.sClassLoader. Its only job is to sleep until the @After method
        // interrupts it.
        dynamiteThread = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException ignored) {
                // Done.
            }
        }, "GmsDynamite");
        dynamiteThread.setContextClassLoader(getClass().getClassLoader());
        dynamiteThread.start();

        DynamiteModule module = DynamiteModule.load(context, DynamiteModule.lenient, "example");
        assertSame(getClass().getClassLoader(), DynamiteModule.ClassLoaderMarker.sClassLoader);
        assertEquals("com.google.android.gms", module.getContext().getPackageName());
        assertTrue(module.instantiate(ExampleModule.class.getName()) instanceof ExampleModule);

        ChimeraProvider.installModule("example", 2, 2);
        // The services' copy is older now: strict falls back to the app's copy.
        assertSame(context, DynamiteModule.load(context, DynamiteModule.strict, "example").getContext());
    }
}
