/*
 * Robolectric tests of the measurement configuration: manifest metadata and its defaults, flag
 * values from a replaceable provider and their bounds, system properties and the process check,
 * and how consent settings serialize, parse and read from a bundle. Each test starts from a config
 * built over an application whose package metadata is a bundle the test fills.
 */
package analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import java.util.Arrays;
import java.util.EnumMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppConfig config;
    private final Bundle metaData = new Bundle();

    @Before
    public void setUp() {
        // Puts the test's own bundle into the package info, so later puts into metaData are seen
        // by manifest reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        config = new ServiceContext(app).getConfig();
    }

    @Test
    public void manifestValuesAreReadWithTheirDefaults() {
        // Before anything is put, the lite flag reads as null while the two getters fall back to
        // false and true.
        assertNull(config.getManifestBoolean("app_measurement_lite"));
        assertFalse(config.isAnalyticsLite());
        assertTrue(config.isAdIdCollectionEnabled());
        metaData.putBoolean("app_measurement_lite", true);
        metaData.putBoolean("google_analytics_adid_collection_enabled", false);
        metaData.putInt("names", android.R.array.emailAddressTypes);
        metaData.putString("policy", "eu_consent_policy");
        metaData.putBoolean("granted", true);
        // Lite is checked through a freshly built config, but ad-id collection is checked on the
        // old one, which is expected to see the new metadata.
        assertTrue(new ServiceContext(app).getConfig().isAnalyticsLite());
        assertFalse(config.isAdIdCollectionEnabled());
        assertEquals(Arrays.asList(app.getResources().getStringArray(android.R.array.emailAddressTypes)),
                config.getManifestStringArray("names"));
        assertNull(config.getManifestStringArray("missing"));
        // The same string value gives POLICY only when the second argument is true and
        // UNINITIALIZED otherwise; a boolean true gives GRANTED either way.
        assertEquals(ConsentStatus.POLICY, config.getManifestConsentStatus("policy", true));
        assertEquals(ConsentStatus.UNINITIALIZED, config.getManifestConsentStatus("policy", false));
        assertEquals(ConsentStatus.GRANTED, config.getManifestConsentStatus("granted", false));
    }

    @Test
    public void flagsTakeTheProvidersValueWithinTheirBounds() {
        assertEquals(500, config.getConfiguredBatchSize("com.example", true));
        // The provider answers "120" for com.example and the non-number "x" for every other
        // package.
        config.flagProvider = (packageName, key) -> "com.example".equals(packageName) ? "120" : "x";
        assertEquals(120, config.getConfiguredBatchSize("com.example", true));
        assertEquals(256, config.getMinBatchSize("com.example", true));
        // 120 is below the lower bound 150, so it is clamped up to 150.
        assertEquals(150, config.getClampedIntFlag("com.example", new Flag<>("k", 0), 150, 500));
        // "x" is not a number, so the int falls back to its default 7, while the boolean reads
        // false rather than its default true.
        assertEquals(7, config.getIntFlag("other", new Flag<>("k", 7)));
        assertFalse(config.getBooleanFlag("other", new Flag<>("k", true)));
        assertTrue(config.isFlagEnabled(new Flag<>("k", true)));
    }

    @Test
    public void systemPropertiesAndTheProcessAreRead() {
        ShadowSystemProperties.override("debug.firebase.analytics.app", "com.example.debug");
        assertEquals("com.example.debug", config.getDebugAppId());
        // An unset deep-link property reads as an empty string, not null.
        assertEquals("", config.getDebugDeepLink());
        assertTrue(config.isMainProcess());
    }

    @Test
    public void consentSettingsRoundTrip() {
        ConsentSettings given = new ConsentSettings(Boolean.TRUE, 100);
        assertEquals("100:1:-", given.getSerializedString());
        assertEquals(given, ConsentSettings.parse(given.buildSerialization()));
        assertEquals(ConsentSettings.DEFAULT, ConsentSettings.parse(""));

        Bundle params = new Bundle();
        params.putString("ad_user_data", "denied");
        params.putString("ad_personalization", "granted");
        params.putString("is_dma_region", "true");
        ConsentSettings fromBundle = ConsentSettings.fromBundle(params, -10);
        // The first field is the source number, -10 here as 100 was above.
        assertEquals("-10:0:1", fromBundle.buildSerialization());
        assertTrue(fromBundle.getIsDmaRegion());
        assertEquals("source=MANIFEST,ad_user_data=denied,ad_personalization=granted,isDmaRegion=true", fromBundle.toString());
        assertEquals(Boolean.TRUE, ConsentSettings.getAdPersonalization(params));
        params.putString("ad_personalization", "eu_consent_policy");
        // A policy value counts as neither granted nor denied, so personalization comes back null.
        assertNull(ConsentSettings.getAdPersonalization(params));
        EnumMap<ConsentUtils.ConsentType, ConsentStatus> none = new EnumMap<>(ConsentUtils.ConsentType.class);
        assertFalse(new ConsentSettings(none, 1, null, null).hasAnyStatus());
    }
}
