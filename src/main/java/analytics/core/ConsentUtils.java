package analytics.core;

/** Consent types and the forms their statuses are written in. */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    /** A kind of consent, under the key it has in a consent bundle. */
    public enum ConsentType {
        AD_STORAGE("ad_storage"),
        ANALYTICS_STORAGE("analytics_storage"),
        AD_USER_DATA("ad_user_data"),
        AD_PERSONALIZATION("ad_personalization");

        public final String key;

        ConsentType(String key) {
            this.key = key;
        }
    }

    public static ConsentStatus statusFromBoolean(Boolean value) {
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    /** '1' granted, '0' denied, 'p' policy; anything else uninitialized. */
    public static ConsentStatus statusFromChar(char value) {
        switch (value) {
            case '1': return ConsentStatus.GRANTED;
            case '0': return ConsentStatus.DENIED;
            case 'p': return ConsentStatus.POLICY;
            default: return ConsentStatus.UNINITIALIZED;
        }
    }

    public static char serializeStatus(ConsentStatus status) {
        if (status == null) {
            return '-';
        }
        switch (status) {
            case GRANTED: return '1';
            case DENIED: return '0';
            case POLICY: return 'p';
            default: return '-';
        }
    }

    /** UNINITIALIZED for no value; null for a value that names no status. */
    public static ConsentStatus statusFromString(String value) {
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        switch (value) {
            case "granted": return ConsentStatus.GRANTED;
            case "denied": return ConsentStatus.DENIED;
            case "eu_consent_policy": return ConsentStatus.POLICY;
            default: return null;
        }
    }

    public static String sourceName(int source) {
        switch (source) {
            case -10: return "MANIFEST";
            case 100: return "API";
            default: return "OTHER";
        }
    }
}
